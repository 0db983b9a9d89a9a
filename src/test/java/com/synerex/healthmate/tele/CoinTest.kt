/*
 * Tests coin packages, the bills their purchase opens, and the coin and consultation history.
 * setUp runs teleSetUp. The buy list is opened either from a consultant page's menu or directly in
 * the fifth tab container, a package row is tapped, and the bill screen, a dialog or the wallet
 * read through the API is checked. Coins arrive only when Billing marks a package's bill paid. The
 * history test first fills the backend through direct API calls with one credit, sixteen unpaid
 * purchases and two questions.
 */
package com.synerex.healthmate.tele

import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.backend.Billing
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.synerex.healthmate.direct
import com.synerex.healthmate.idle
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyCoinHistoryScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultingListDoctorScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultingtDoctorDetailScreen
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import com.synerex.healthmate.shown
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Coin packages and their purchase, and the coin and consultation history. */
@RunWith(BackendTestRunner::class)
class CoinTest {
    @get:Rule val requests = RequestsInline(answersInline = false)

    @Before
    fun setUp() {
        teleSetUp()
    }

    private fun wallet() = direct { it.coinMywallet().blockingFirst() }.body()!!.BODY!!.tankoonCoin

    @Test
    fun aPackageOpensTheBillOfItsOwnOrderAndOnlyAPaidBillAddsCoins() {
        val tab = openInTab(TeleConsultingtDoctorDetailScreen.newInstance(DOCTOR, null), TabOneContainActivity::class.java)
        tab.tap(R.id.btn_menu_coin)
        assertTrue(shown(tab) is TeleBuyListCoinScreen)
        val packages = tab.view<RecyclerView>(R.id.recycle_nofity)
        // The wallet starts at 0 after teleSetUp.
        assertEquals(3, packages.rows())
        assertEquals("0", tab.text(R.id.tv_coin_wallet))
        packages.row(0).findViewById<View>(R.id.lay_btn_coin).performClick()
        idle()
        val first = shown(tab) as BillScreen
        // Leaving the first bill lets the second package open a bill of its own.
        first.goback(false)
        idle()
        packages.row(1).findViewById<View>(R.id.lay_btn_coin).performClick()
        idle()
        val second = shown(tab) as BillScreen
        assertNotEquals(first.orderId, second.orderId)
        // The first bill's fragment was removed, so only the second is left.
        assertEquals(1, tab.supportFragmentManager.fragments.count { it is BillScreen })
        // The bills are unpaid: no coins until the payment goes through.
        assertEquals("0", wallet())
        Billing.markPaid(second.orderId.toInt())
        // Paying only the second bill adds its package's 100 coins. The first bill stays unpaid
        // and adds nothing.
        assertEquals("100", wallet())
    }

    @Test
    fun historyShowsTheWalletSpendingAndEveryPurchase() {
        credit(1)
        // The sixteen purchases stay unpaid and add no coins. With the credit they make the 17
        // purchases the history lists.
        for (i in 1..16) direct { it.requestBuyCoin(1).blockingFirst() }
        val question = """{"question":"A dry cough every night for two weeks now","condition_duration":2,"condition_duration_type_id":2,"advisor_id":$DOCTOR,"images":[]}"""
        for (i in 1..2) direct { it.requesCreate_question(question.toRequestBody("application/json".toMediaTypeOrNull())).blockingFirst() }
        // As the consultant list's menu opens it.
        val tab = openInTab(TeleConsultingListDoctorScreen.newInstance(1), TabOneContainActivity::class.java)
        tab.tap(R.id.btn_menu_coin)
        assertTrue(shown(tab) is TeleBuyCoinHistoryScreen)
        // Two questions at 20 coins each spend 40, so 50 − 40 = 10 stays in the wallet.
        assertEquals("10", tab.text(R.id.tv_coin_wallet))
        assertEquals("40", tab.text(R.id.txtMsgPrice))
        assertEquals("40", tab.text(R.id.tvSummaryCoin))
        // The newest 15 entries hold the 2 questions; the next page holds the rest of the 17 purchases.
        val coins = tab.view<RecyclerView>(R.id.recycle_list_log_histoty)
        // The first page holds 15 entries, two of them questions, so 15 − 2 = 13 purchase rows
        // show.
        assertEquals(13, coins.rows())
        // Scrolling to the last row loads the next page; the two seconds let its answer arrive
        // before counting all 17.
        coins.scrollToPosition(12)
        idle()
        later(2)
        assertEquals(17, coins.rows())
        // The questions tab.
        tab.tap(R.id.rel_rel_chat)
        assertEquals(2, tab.view<RecyclerView>(R.id.recycle_list_log_histoty).rows())
        // Back to Coins after the chats: only Coins is marked, and only its caption is bold.
        tab.tap(R.id.rel_chat)
        tab.tap(R.id.rel_rel_coin)
        val tabs = mapOf(R.id.viewcoin to R.id.txt_coin_name, R.id.view_chat to R.id.txt_chat, R.id.view_call to R.id.txt_call,
            R.id.view_video_call to R.id.txt_video_call, R.id.view_chat_his to R.id.txt_chat_his)
        assertEquals(listOf(R.id.viewcoin), tabs.keys.filter { tab.view<View>(it).visibility == View.VISIBLE })
        // Bold is tested as a bit of the typeface style, so only the coin caption may carry it.
        assertEquals(listOf(R.id.txt_coin_name), tabs.values.filter { (tab.view<TextView>(it).typeface.style and Typeface.BOLD) != 0 })
    }

    @Test
    fun aWrongPromotionCodeOnACoinBillIsRefused() {
        val tab = openInTab(TeleBuyListCoinScreen.newInstance(""), TabFiveContainActivity::class.java)
        tab.view<RecyclerView>(R.id.recycle_nofity).row(0).findViewById<View>(R.id.lay_btn_coin).performClick()
        idle()
        tab.view<EditText>(R.id.edt_promo_code).setText("NOPE")
        tab.tap(R.id.send_code)
        // The refusal message repeats the code that was entered.
        assertEquals("The promotion code NOPE can't be used.", dialogText())
    }

    @Test
    fun aPurchaseTheServerRefusesShowsItsAlertAndOpensNoBill() {
        // As the profile's wallet opens it; the session ends before a package is tapped.
        val tab = openInTab(TeleBuyListCoinScreen.newInstance(""), TabFiveContainActivity::class.java)
        // Clearing the login token makes the server refuse the purchase, so its error_api96 alert
        // shows and the list stays on screen.
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
        tab.view<RecyclerView>(R.id.recycle_nofity).row(0).findViewById<View>(R.id.lay_btn_coin).performClick()
        idle()
        assertEquals(tab.getString(R.string.error_api96), dialogText())
        assertTrue(shown(tab) is TeleBuyListCoinScreen)
    }
}
