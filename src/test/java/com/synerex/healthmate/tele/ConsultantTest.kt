/*
 * Drives the telemedicine consultant screens inside a tab activity under BackendTestRunner, so
 * every screen loads its data over HTTP from the in-process backend and its seed. Each test starts
 * from the fresh account that setUp signs in. It opens a screen with openInTab and acts on views
 * through the row, rows, tap and text helpers. Before asserting what is shown, it lets posted work
 * run with idle, or moves the clock on with later so that replies and page loads arrive.
 */
package com.synerex.healthmate.tele

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.confirmDialog
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.idle
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.chat.datasource.common.injector
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.app.data.ConversationsClientWrapper
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultantListAllScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultingListDoctorScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultingtDoctorDetailScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The consultant careers, one career's consultants page by page, and a consultant's page. */
@RunWith(BackendTestRunner::class)
class ConsultantTest {
    @get:Rule val requests = RequestsInline(answersInline = false)

    @Before
    fun setUp() {
        // Points the profile, company and questions image paths at the backend and signs in a new
        // phone's account, so no test sees another's questions or wallet.
        teleSetUp()
    }

    /**
     * Reads the tvName text of row n; row lays the list out first so the holder is bound, and
     * fails with a null assertion if row n has no holder.
     */
    private fun RecyclerView.name(n: Int) = row(n).findViewById<TextView>(R.id.tvName).text.toString()

    @Test
    fun aCareerOpensItsConsultantsEachOnceAcrossPages() {
        // As the home page's "all" button opens it.
        val tab = openInTab(TeleConsultantListAllScreen.newInstance(""), TabOneContainActivity::class.java)
        val careers = tab.view<RecyclerView>(R.id.recycle_nofity)
        // Counts the adapter's items without Paginate's loading row, so this is the number of
        // seeded careers.
        assertEquals(3, careers.rows())
        assertEquals("General practitioner", careers.row(0).findViewById<TextView>(R.id.tvAptitude).text.toString())
        // The click swaps the screen in the tab; idle runs the posted transaction so shown(tab)
        // sees the new screen.
        careers.row(0).performClick()
        idle()
        assertTrue(shown(tab) is TeleConsultingListDoctorScreen)
        assertEquals("Consultants : General practitioner", tab.text(R.id.toolbar_title))
        val list = tab.view<RecyclerView>(R.id.recycle_list_doctor)
        assertEquals(15, list.rows())
        // Each round scrolls to the last loaded row, which asks for the next page, and gives the
        // reply 2 seconds of app clock. With 32 in pages of 15 the rows go 15, 30, 32, and the
        // third round shows that no further page is added.
        repeat(3) {
            list.scrollToPosition(list.rows() - 1)
            idle()
            later(2)
        }
        // 32 general practitioners in pages of 15, none twice.
        assertEquals(32, list.rows())
        // A page loaded twice in place of another would still give 32 rows but fewer than 32
        // distinct names.
        assertEquals(32, (0 until 32).map { list.name(it) }.toSet().size)
        assertEquals("Dr. Wichai Sukjai", list.name(31))
    }

    @Test
    fun aConsultantsPageShowsStatusPricesHoursAndTheWallet() {
        // Package 1 is bought and marked paid, so the wallet holds the 50 coins read from tv_coin
        // below.
        credit(1)
        // Argument 1 opens the same general-practitioner list that the first test reaches through
        // the careers list.
        val tab = openInTab(TeleConsultingListDoctorScreen.newInstance(1), TabOneContainActivity::class.java)
        tab.view<RecyclerView>(R.id.recycle_list_doctor).row(0).performClick()
        idle()
        assertTrue(shown(tab) is TeleConsultingtDoctorDetailScreen)
        assertEquals("Dr. Anan Sukjai", tab.text(R.id.tv_name))
        assertEquals("Online", tab.text(R.id.tv_msg))
        // Voice and video are priced per minute, while a question is a flat fee.
        assertEquals("5 per minute", tab.text(R.id.txtVoicePrice))
        assertEquals("8 per minute", tab.text(R.id.txtVideoPrice))
        assertEquals("20", tab.text(R.id.txtQAPrice))
        assertEquals("50", tab.text(R.id.tv_coin))
        // Monday's two hours and Wednesday's one, a row per day.
        val hours = tab.view<RecyclerView>(R.id.rec_servoce_time)
        // Hours are grouped by day: Monday's two slots and Wednesday's one give 2 outer rows, and
        // the first row's inner recTime list holds Monday's 2.
        assertEquals(2, hours.rows())
        assertEquals(2, hours.row(0).findViewById<RecyclerView>(R.id.recTime).rows())
    }

    @Test
    fun aChatStartedFromTheConsultantsPageOpensTheChatLog() {
        credit(1)
        // The chat sign-in MainContainActivity makes at the app's start.
        injector.createLoginViewModel(RuntimeEnvironment.getApplication(), ConversationsClientWrapper.INSTANCE).signIn()
        // Waits for at most 100 seconds of app clock, one second at a time, and stops once the
        // chat client exists.
        repeat(100) { if (!ConversationsClientWrapper.INSTANCE.isClientCreated) later(1) }
        val tab = openInTab(TeleConsultingtDoctorDetailScreen.newInstance(DOCTOR, null), TabOneContainActivity::class.java)
        // The tap opens a confirmation dialog that carries the case price.
        tab.tap(R.id.layoutMessageChat)
        // A case costs the consultant's real-time chat price.
        assertEquals("10", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvCoinPrescription).text.toString())
        confirmDialog()
        // Six seconds of app clock let the case creation and the chat opening finish before the
        // chat log screen is checked.
        later(6)
        assertTrue(shown(tab) is ChatlogTwilloScreen)
    }

    @Test
    fun theStatusShownIsTheConsultantsOwn() {
        // These two are active today (status_active_date 1) but busy and offline.
        assertEquals("Busy", openInTab(TeleConsultingtDoctorDetailScreen.newInstance(BUSY_DOCTOR, null), TabOneContainActivity::class.java).text(R.id.tv_msg))
        // The second consultant is also active today and shows Offline.
        assertEquals("Offline", openInTab(TeleConsultingtDoctorDetailScreen.newInstance(7131, null), TabOneContainActivity::class.java).text(R.id.tv_msg))
    }

    @Test
    fun theSearchBoxFiltersTheLoadedConsultantsByName() {
        val tab = openInTab(TeleConsultingListDoctorScreen.newInstance(1), TabOneContainActivity::class.java)
        val list = tab.view<RecyclerView>(R.id.recycle_list_doctor)
        val box = tab.view<EditText>(R.id.etSarch)
        // Any case, anywhere in the name, among the first page's 15.
        box.setText("CHAI")
        idle()
        assertEquals(listOf("Dr. Chaiya Sukjai", "Dr. Ekachai Sukjai"), (0 until list.rows()).map { list.name(it) })
        // Dr. Wichai Sukjai is on the third page, not loaded yet.
        box.setText("Wichai")
        idle()
        // With no match the list is empty and the data_empty view shows.
        assertEquals(0, list.rows())
        assertEquals(View.VISIBLE, tab.view<View>(R.id.data_empty).visibility)
        // The box's close button clears it: every loaded consultant again.
        tab.tap(R.id.toolbarMenuClose)
        assertEquals(15, list.rows())
        assertEquals(View.GONE, tab.view<View>(R.id.data_empty).visibility)
    }

    @Test
    fun aListTheServerRefusesShowsItsAlertAndTheEmptyView() {
        // The session has ended.
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
        val tab = openInTab(TeleConsultingListDoctorScreen.newInstance(1), TabOneContainActivity::class.java)
        assertEquals(tab.getString(R.string.error_api90), dialogText())
        assertEquals(0, tab.view<RecyclerView>(R.id.recycle_list_doctor).rows())
        assertEquals(View.VISIBLE, tab.view<View>(R.id.data_empty).visibility)
    }
}
