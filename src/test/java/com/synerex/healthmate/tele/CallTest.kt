/*
 * Tests voice and video consultations started from a consultant's detail page, the coin check that
 * gates them, and the history and prescription screens that follow. setUp runs teleSetUp before
 * each test. Most tests then add coins with credit(1), open the page and tap a call button. later
 * advances time so the call screens' timers run, and consultantJoins brings the other side into
 * the room the tab reports. Results are checked through the call records from calls, the wallet
 * balance read through the API, dialog texts and the screen left showing. The traced amounts
 * assume 50 coins after credit(1).
 */
package com.synerex.healthmate.tele

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.area.TelemedicineArea
import com.synerex.healthmate.confirmDialog
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.direct
import com.synerex.healthmate.idle
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyCoinHistoryScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultingListDoctorScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultingtDoctorDetailScreen
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui.VideoTwillioScreen
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui.VoiceTwillioScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.PrescripDetailScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFScreen
import com.synerex.healthmate.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Voice and video calls with a consultant, opened from the consultant's page, and the coin check before them. */
@RunWith(BackendTestRunner::class)
class CallTest {
    @get:Rule val requests = RequestsInline(answersInline = false)

    @Before
    fun setUp() {
        teleSetUp()
    }

    private fun doctorPage() = openInTab(TeleConsultingtDoctorDetailScreen.newInstance(DOCTOR, "doctor_7101.png"), TabOneContainActivity::class.java)

    /**
     * The balance comes back as a string, so it is compared with strings such as "25".
     */
    private fun wallet() = direct { it.coinMywallet().blockingFirst() }.body()!!.BODY!!.tankoonCoin

    @Test
    fun voiceCallReportsItsDurationAndAsksForThePrescription() {
        credit(1)
        val tab = doctorPage()
        tab.tap(R.id.layoutCallPhone)
        assertTrue(shown(tab) is VoiceTwillioScreen)
        later(1)
        consultantJoins(tab.callRoom())
        // The call timer appears only once the consultant has joined.
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.timerCalling).visibility)
        later(65)
        tab.tap(R.id.stop_call)
        // 65 s are two started minutes at 5 coins; the consultant offers a prescription for 15.
        val call = calls(2)[0]
        assertEquals("00:01:05", call.duration)
        assertEquals(10, call.coin)
        // Accepting the offer puts the prescription in REQUESTING and charges for it: 50 − 10 for
        // the call − 15 = 25 coins.
        confirmDialog()
        assertEquals("REQUESTING", calls(2)[0].prescription!!.prescriptionRequest_status)
        assertEquals("25", wallet())
        assertTrue(shown(tab) is TeleConsultingtDoctorDetailScreen)
    }

    @Test
    fun videoCallStartsWhenTheConsultantsVideoArrives() {
        credit(1)
        // Camera and microphone are granted first, because the video call publishes both tracks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val tab = doctorPage()
        tab.tap(R.id.layoutVideoCall)
        assertTrue(shown(tab) is VideoTwillioScreen)
        later(1)
        val consultant = consultantJoins(tab.callRoom(), video = true)
        // The consultant's app receives the patient's camera and microphone.
        val patient = consultant.remoteParticipants.single()
        assertEquals(1, patient.remoteVideoTracks.size)
        assertEquals(1, patient.remoteAudioTracks.size)
        // When the consultant's video arrives, the waiting view goes away and the thumbnail
        // appears.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.callWaitView).visibility)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.thumbnail_video_view).visibility)
        later(30)
        tab.tap(R.id.connectActionFab)
        assertEquals("00:00:30", calls(3)[0].duration)
        assertEquals(8, calls(3)[0].coin)
        // No prescription: the screen closes.
        confirmDialog(yes = false)
        assertTrue(shown(tab) is TeleConsultingtDoctorDetailScreen)
    }

    @Test
    fun anUnansweredCallEndsAfter50SecondsAndCostsNothing() {
        credit(1)
        val tab = doctorPage()
        tab.tap(R.id.layoutCallPhone)
        // One second past the 50-second limit. The unanswered call is recorded with zero duration,
        // and the wallet keeps all 50 coins.
        later(51)
        assertEquals("00:00:00", calls(2)[0].duration)
        assertEquals("50", wallet())
        assertTrue(shown(tab) is TeleConsultingtDoctorDetailScreen)
    }

    @Test
    fun callsAndQuestionsAreRefusedWhileTheWalletLacksCoins() {
        // No credit here, so the wallet is empty.
        var tab = doctorPage()
        tab.tap(R.id.layoutCallPhone)
        assertEquals("Not enough coins. Please buy coins first.", dialogText())
        assertTrue(shown(tab) is TeleConsultingtDoctorDetailScreen)
        tab.tap(R.id.layoutQA)
        assertEquals("Not enough coins. Please buy coins first.", dialogText())
        // Confirming the refusal opens the coin list.
        confirmDialog()
        assertTrue(shown(tab) is TeleBuyListCoinScreen)
        // The backend refuses them too.
        assertEquals(1, direct { it.createRoomTwillio(DOCTOR, 1, "ADVISOR").blockingFirst() }.body()!!.BODY!!.statusID)
        // A busy consultant can't be called, whatever the wallet holds.
        credit(1)
        // Called with null as the image name, unlike doctorPage.
        tab = openInTab(TeleConsultingtDoctorDetailScreen.newInstance(BUSY_DOCTOR, null), TabOneContainActivity::class.java)
        tab.tap(R.id.layoutCallPhone)
        assertEquals("The consultant is busy right now", dialogText())
        // The backend tells the two refusals apart by statusID: 1 with no coins, 2 for a busy
        // consultant.
        assertEquals(2, direct { it.createRoomTwillio(BUSY_DOCTOR, 1, "ADVISOR").blockingFirst() }.body()!!.BODY!!.statusID)
    }

    @Test
    fun aPrescriptionTheWalletCantPayOffersToBuyCoins() {
        credit(1)
        val tab = doctorPage()
        tab.tap(R.id.layoutCallPhone)
        later(1)
        consultantJoins(tab.callRoom())
        // Eight minutes after joining costs 40 coins, leaving 10, which is less than the
        // prescription's 15.
        later(8 * 60)
        tab.tap(R.id.stop_call)
        // 8 minutes cost 40 of the 50 coins; the prescription's 15 can't be paid.
        confirmDialog()
        assertEquals("Not enough coins. Please buy coins first.", dialogText())
        assertEquals("10", wallet())
        // Confirming the refusal opens the coin list.
        confirmDialog()
        assertTrue(shown(tab) is TeleBuyListCoinScreen)
    }

    @Test
    fun theHistorysVoiceTabListsACompletedCall() {
        credit(1)
        val tab = doctorPage()
        tab.tap(R.id.layoutCallPhone)
        later(1)
        consultantJoins(tab.callRoom())
        later(65)
        tab.tap(R.id.stop_call)
        confirmDialog()
        // The history, as the consultant list's menu opens it: the voice tab's dot and its row.
        val history = openInTab(TeleConsultingListDoctorScreen.newInstance(1), TabOneContainActivity::class.java)
        history.tap(R.id.btn_menu_coin)
        assertTrue(shown(history) is TeleBuyCoinHistoryScreen)
        // The voice tab's red dot marks that it has a record.
        assertEquals(View.VISIBLE, history.view<View>(R.id.red_c).visibility)
        // Questions has none and shows "No data"; the voice tab's row hides it again.
        history.tap(R.id.rel_rel_chat)
        assertEquals(View.VISIBLE, history.view<View>(R.id.viewEmpty).visibility)
        history.tap(R.id.rel_rel_call)
        assertEquals(View.GONE, history.view<View>(R.id.viewEmpty).visibility)
        val calls = history.view<RecyclerView>(R.id.recycle_list_log_histoty)
        assertEquals(1, calls.rows())
        val row = calls.row(0)
        assertEquals("Dr. Anan Sukjai", row.findViewById<TextView>(R.id.tvName).text.toString())
        // The history row shows the call's 00:01:05 as minutes and seconds, 01:05.
        assertEquals("01:05", row.findViewById<TextView>(R.id.txtTimeSecond).text.toString())
        assertEquals("10", row.findViewById<TextView>(R.id.tvCoin).text.toString())
        // The prescription has been requested but not issued, so the status shows request_rx.
        assertEquals(history.getString(R.string.request_rx), row.findViewById<TextView>(R.id.tvStatus).text.toString())
        // The video tab has none.
        history.tap(R.id.rel_video_call)
        assertEquals(0, history.view<RecyclerView>(R.id.recycle_list_log_histoty).rows())
        assertEquals(View.VISIBLE, history.view<View>(R.id.viewEmpty).visibility)
    }

    @Test
    fun theHistoryOpensThePrescriptionTheConsultantIssuedAndItsPdf() {
        credit(1)
        val tab = doctorPage()
        tab.tap(R.id.layoutCallPhone)
        later(1)
        val room = tab.callRoom()
        consultantJoins(room)
        later(65)
        tab.tap(R.id.stop_call)
        confirmDialog()
        val drugs = """[{"id": "1", "medicine_name": "Cetirizine 10 mg", "quantity": 7, "medicine_scale_type": "tablet",
            "description": "For the allergy", "medicine_utilizations": [{"name": "dose", "medicine_utilization": "1 tablet", "utilization_value": 1}]}]"""
        // The consultant issues a one-drug prescription for the call's room, so the history row
        // changes from a request to an issued prescription.
        TelemedicineArea.consultantPrescribes(room, "Runny nose and sneezing", drugs)

        val history = openInTab(TeleConsultingListDoctorScreen.newInstance(1), TabOneContainActivity::class.java)
        history.tap(R.id.btn_menu_coin)
        history.tap(R.id.rel_rel_call)
        // The issued prescription: its price instead of the request's status, and the row opens it.
        val row = history.view<RecyclerView>(R.id.recycle_list_log_histoty).row(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.viewCoinIncome).visibility)
        // The row is clicked directly and the looper run with idle.
        row.performClick()
        idle()
        assertTrue(shown(history) is PrescripDetailScreen)
        assertEquals("Dr. Anan Sukjai", history.text(R.id.tvNameDoctor))
        assertEquals("Runny nose and sneezing", history.text(R.id.tvSymtomRXDetail))
        val list = history.view<RecyclerView>(R.id.recListDrugs)
        assertEquals(1, list.rows())
        assertEquals("Cetirizine 10 mg", list.row(0).findViewById<TextView>(R.id.tvNameDrug).text.toString())

        history.tap(R.id.viewListDrugs)
        assertTrue(shown(history) is PrescripPDFScreen)
        // The issued prescription renders as a one-page PDF.
        assertEquals(1, history.view<PDFView>(R.id.pdfViewer).pageCount)
    }
}
