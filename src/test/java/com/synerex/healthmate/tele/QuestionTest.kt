/*
 * Tests the question flow that starts from a consultant's detail page. Each test signs in a new
 * account and credits coin package 1, worth 50 coins. askDoctor then opens DOCTOR's page and taps
 * its Q&A entry. The tests send or reject a question there and check the outcome in the app and on
 * the server. direct calls the API as the signed-in account to read the wallet and the history,
 * which the screens don't show at that point.
 */
package com.synerex.healthmate.tele

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.confirmDialog
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.direct
import com.synerex.healthmate.idle
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.phase4.telemedicien.TeleAddCreateQuestion
import com.synerex.healthmate.screen.phase4.telemedicien.TeleAdvisorQuestionDetail
import com.synerex.healthmate.screen.phase4.telemedicien.TeleAdvisorQuestionListScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultingtDoctorDetailScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.util.ActivityUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A question asked from a consultant's page, the list of one's questions and a question's detail. */
@RunWith(BackendTestRunner::class)
class QuestionTest {
    @get:Rule val requests = RequestsInline(answersInline = false)

    @Before
    fun setUp() {
        teleSetUp()
        // Every test starts with 50 coins, and each question costs the consultant's Q&A price of
        // 20.
        credit(1)
    }

    /**
     * Returns the tab with the question form shown; the assertion makes a later failure point at
     * the form, not at the page that opens it.
     */
    private fun askDoctor(): ActivityUnit {
        val tab = openInTab(TeleConsultingtDoctorDetailScreen.newInstance(DOCTOR, null), TabOneContainActivity::class.java)
        tab.tap(R.id.layoutQA)
        assertTrue(shown(tab) is TeleAddCreateQuestion)
        return tab
    }

    @Test
    fun aQuestionSentIsListedAndShownWithItsDuration() {
        val tab = askDoctor()
        tab.view<EditText>(R.id.ext_input_question).setText("A dry cough every night for two weeks now")
        // txtWeek sets weeks as the unit, and row 2 of the number list picks 3, which tv_day then
        // shows.
        tab.tap(R.id.txtWeek)
        tab.view<RecyclerView>(R.id.recycleListNum).row(2).findViewById<View>(R.id.text).performClick()
        assertEquals("3", tab.text(R.id.tv_day))
        tab.tap(R.id.bt_send)
        confirmDialog()
        assertTrue(shown(tab) is TeleConsultingtDoctorDetailScreen)
        // One question at 20 coins takes the wallet from 50 to 30.
        assertEquals("30", direct { it.coinMywallet().blockingFirst() }.body()!!.BODY!!.tankoonCoin)

        // As the profile page opens the user's questions.
        val list = openInTab(TeleAdvisorQuestionListScreen.newInstance(0, true), TabFiveContainActivity::class.java)
        assertEquals(View.GONE, list.view<View>(R.id.fab_new_message).visibility)
        val questions = list.view<RecyclerView>(R.id.recycle_message_list_doctor)
        assertEquals(1, questions.rows())
        // The list shows first and last name separated by a tab character.
        assertEquals("Dr. Anan\tSukjai", questions.row(0).findViewById<TextView>(R.id.tvName).text.toString())
        questions.row(0).performClick()
        idle()
        assertTrue(shown(list) is TeleAdvisorQuestionDetail)
        // The detail puts the chosen duration ("Sick for 3 week") in front of the question text.
        assertEquals("Sick for 3 week A dry cough every night for two weeks now", list.text(R.id.text_name_qustion))
    }

    @Test
    fun aQuestionUnder30CharactersIsNotSent() {
        val tab = askDoctor()
        // These are 21 characters, under the 30 the form needs; the 41-character question above
        // passes.
        tab.view<EditText>(R.id.ext_input_question).setText("Headache since Monday")
        tab.tap(R.id.bt_send)
        assertEquals("Please describe your symptoms in at least 30 characters.", dialogText())
        assertTrue(shown(tab) is TeleAddCreateQuestion)
        // The account's history of type 1 stays empty, which shows that nothing reached the
        // server.
        assertEquals(0, direct { it.historyTwillio(0, 1).blockingFirst() }.body()!!.BODY!!.size)
    }

    @Test
    fun aQuestionRefusedForTooFewCoinsShowsAnErrorAndStays() {
        val tab = askDoctor()
        // The wallet is spent from another device while the question is typed.
        val elsewhere = """{"question":"Back pain when I bend down to lift things","advisor_id":$DOCTOR}"""
        // Two questions at 20 coins each take the wallet from 50 to 10, below the price of the
        // next one.
        repeat(2) { direct { it.requesCreate_question(elsewhere.toRequestBody("application/json".toMediaType())).blockingFirst() } }
        tab.view<EditText>(R.id.ext_input_question).setText("A dry cough every night for two weeks now")
        tab.tap(R.id.bt_send)
        // The server's refusal shows the error_api150 text, and the form stays open with the text
        // still typed.
        assertEquals(tab.getString(R.string.error_api150), dialogText())
        assertTrue(shown(tab) is TeleAddCreateQuestion)
    }
}
