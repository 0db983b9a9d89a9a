/*
 * Robolectric tests of the conversation list and its search screen, run by BackendTestRunner
 * against a backend the tests seed themselves. Before each test, setUp makes a fresh account and
 * two pharmacy conversations, each holding one staff message. A test then opens ChatListScreen in
 * a tab and works its views by id. The list, names and delete helpers read the RecyclerView of
 * whatever screen the tab shows at that moment, so they serve both the list and the search screen
 * when given that screen's list id. Dialogs are confirmed through btn_ok, and idle() runs queued
 * work before each assertion.
 */
package com.synerex.healthmate.chat

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.area.ChatArea
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.idle
import com.synerex.healthmate.laidOutRows
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionChat
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListScreen
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListSearchScreen
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.tele.credit
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(BackendTestRunner::class)
class ChatListTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var tab: ActivityUnit

    @get:Rule val requests = RequestsInline(answersInline = false)

    @Before
    fun setUp() {
        // The counter gives each test in this JVM its own id: the first test gets 0863000110, the
        // second 0863000111.
        chatSetUp("08630001" + (10 + counter++))
        // Two pharmacies have written to the user.
        for ((pharmacy, text) in listOf(9201 to "Your order is ready.", 9203 to "We open at nine.")) {
            // The conversation sid is what postFromStaff needs to write into it; !! fails setUp at
            // once if none came back.
            val sid = requestConversation(pharmacy, ActionChat.PHAMACY.value, 0).conversation!!
            ChatArea.postFromStaff(sid, text, null)
        }
    }

    /**
     * Reads the rows of list id on the screen the tab shows now; shown(tab)!! fails the test if
     * the tab shows no screen.
     */
    private fun list(id: Int) = shown(tab)!!.requireView().findViewById<RecyclerView>(id).laidOutRows()

    /**
     * Rows without a tvName view, such as a loading row, are dropped rather than failing the
     * lookup.
     */
    private fun names(id: Int) = list(id).mapNotNull { it.findViewById<TextView>(R.id.tvName)?.text?.toString() }

    private fun delete(id: Int, name: String) {
        // first throws if no row carries that name, so a misspelt or already removed name fails
        // here.
        list(id).first { it.findViewById<TextView>(R.id.tvName).text == name }.findViewById<View>(R.id.viewDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        idle()
    }

    @Test
    fun conversationsShowWithTheirLastMessageAndUnreadCount() {
        tab = openInTab(ChatListScreen.newInstance(""))
        // Row 0 is 9203's conversation, the one posted to last in setUp, as its last message below
        // shows.
        assertEquals(listOf("Central Care Pharmacy", "Riverside Pharmacy"), names(R.id.chatList))
        val row = list(R.id.chatList)[0]
        assertEquals("We open at nine.", row.findViewById<TextView>(R.id.tvLastMeassage).text)
        // Each conversation holds one unread staff message, so the badge reads 1.
        assertEquals("1", row.findViewById<TextView>(R.id.numBadge).text)

        // A row opens its chat log.
        row.findViewById<View>(R.id.view).performClick()
        idle()
        // The chat log replaces the list in the same tab.
        assertTrue(shown(tab) is ChatlogTwilloScreen)
    }

    @Test
    fun aConversationIsDeletedUnlessItsCaseIsOpen() {
        tab = openInTab(ChatListScreen.newInstance(""))
        delete(R.id.chatList, "Riverside Pharmacy")
        assertEquals(listOf("Central Care Pharmacy"), names(R.id.chatList))

        // A conversation whose case is open stays, with the reason.
        credit(1)
        // With a coin credited, 9203's conversation, listed as Central Care Pharmacy, gets an open
        // case, which is what blocks its deletion next.
        startCase(requestConversation(9203, ActionChat.PHAMACY.value, 1).conversation!!)
        delete(R.id.chatList, "Central Care Pharmacy")
        // The refusal comes as a dialog whose tv_detail holds not_remove_conversation, and the row
        // stays.
        assertEquals(app.getString(R.string.not_remove_conversation), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_detail).text)
        assertEquals(listOf("Central Care Pharmacy"), names(R.id.chatList))
    }

    @Test
    fun searchFindsConversationsByNameAndReloadsAfterADelete() {
        tab = openInTab(ChatListScreen.newInstance(""))
        shown(tab)!!.requireView().findViewById<View>(R.id.imgSearch).performClick()
        idle()
        val search = shown(tab) as ChatListSearchScreen
        // Lower-case "central" still finds "Central Care Pharmacy", so the match ignores case.
        search.requireView().findViewById<EditText>(R.id.etdSearch).setText("central")
        idle()
        assertEquals(listOf("Central Care Pharmacy"), names(R.id.chat_list_search))

        delete(R.id.chat_list_search, "Central Care Pharmacy")
        // After the delete the search list is empty and its empty view shows, so the search
        // reloads rather than keeping its old rows.
        assertEquals(emptyList<String>(), names(R.id.chat_list_search))
        assertEquals(View.VISIBLE, search.requireView().findViewById<View>(R.id.viewEmpty).visibility)
    }

    @Test
    fun aListTheServerRefusesShowsItsAlertAndStopsPaging() {
        // The session has ended.
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
        tab = openInTab(ChatListScreen.newInstance(""))
        // The refused list reports itself as an alert with this string.
        assertEquals(app.getString(R.string.error_api157), dialogText())
        // No rows, nor Paginate's loading row.
        assertEquals(emptyList<View>(), list(R.id.chatList))
    }

    /**
     * Shared by every test of this class in one JVM, so each setUp gets a new account id; the
     * other chat test classes use other prefixes.
     */
    companion object {
        var counter = 0
    }
}
