/*
 * Robolectric tests, against the test backend, of the chat client's sign-in and of the chat log
 * opened other than from a pharmacy page: without a connection, from a consultant page, from a
 * list row, and for an unknown conversation. Each test gets a fresh account from chatSetUp. The
 * first two tests drive the login view model themselves and watch its LiveData with
 * observeForever, while the rest call chatSignIn first. open pushes a ChatlogTwilloScreen above a
 * CountingScreen host and idles.
 */
package com.synerex.healthmate.chat

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.area.ChatArea
import com.synerex.healthmate.core.CountingScreen
import com.synerex.healthmate.idle
import com.synerex.healthmate.model.ListConsultantItemData
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionChat
import com.synerex.healthmate.screen.chat.datasource.common.injector
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModelBody
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.app.common.enums.ConversationsError
import com.twilio.conversations.app.common.extensions.ConversationsException
import com.twilio.conversations.app.data.ConversationsClientWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(BackendTestRunner::class)
class ChatSignInTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @get:Rule val requests = RequestsInline(answersInline = false)

    @Before
    fun setUp() = chatSetUp("08640001" + (10 + counter++))

    /**
     * Clears the active network on Robolectric's shadow ConnectivityManager, so connectivity
     * checks see none.
     */
    private fun offline() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    private fun open(screen: ChatlogTwilloScreen): ChatlogTwilloScreen {
        val host = CountingScreen()
        openInTab(host)
        host.IntentFragment(screen)
        idle()
        return screen
    }

    @Test
    fun theChatSignsInAtStartAsTheAccount() {
        val login = injector.createLoginViewModel(app, ConversationsClientWrapper.INSTANCE)
        var signedIn = false
        login.onSignInSuccess.observeForever { signedIn = true }
        // The observer sets the flag, and idleUntil waits for it.
        login.signIn()
        idleUntil("signed in") { signedIn }
        // Sign-in stores the chat account name in ConfigShare.
        assertEquals("Mali", ConfigShare.getShareConfig(ConfigShare.accountChat))
    }

    @Test
    fun withoutAConnectionTheSignInAndSendingSayNoInternet() {
        val login = injector.createLoginViewModel(app, ConversationsClientWrapper.INSTANCE)
        var error: ConversationsException? = null
        login.onSignInError.observeForever { error = it }
        offline()
        login.signIn()
        // No idle runs before this check, so the error has to reach the observer while signIn is
        // still running.
        assertEquals(ConversationsError.NO_INTERNET_CONNECTION, error!!.error)

        val body = requestConversation(PHARMACY, ActionChat.PHAMACY.value, 0)
        // The chat is opened from a list-style body with flag 1 and without a sign-in, so the send
        // meets the offline check.
        val screen = open(ChatlogTwilloScreen.newInstance(GetListConversationModelBody(conversationSid = body.conversation, flag = 1, nameCompany = "Riverside Pharmacy")))
        screen.requireView().findViewById<EditText>(R.id.chatTextInput_editText).setText("Hello")
        screen.requireView().findViewById<View>(R.id.viewBtnSend).performClick()
        // The refused send shows the same no-internet alert as the offline picture in ChatLogTest.
        assertEquals(app.getString(R.string.not_connect_internet), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_detail).text)
    }

    @Test
    fun theConsultantPageOpensItsChatWithoutStartingACase() {
        chatSignIn()
        val body = requestConversation(31, ActionChat.TELEMEDICINE.value, 0)
        // false opens the chat without starting a case, which is why the log is checked empty
        // after loading.
        val screen = open(ChatlogTwilloScreen.newInstance(consultant = body, ListConsultantItemData(name = "Dr. Somchai Rattana"), false))
        assertEquals("Dr. Somchai Rattana", screen.requireView().findViewById<TextView>(R.id.tvNameConsualt).text)
        // conversationName turning non-null marks the load as done; messageItems then holds no
        // message, not even a case start.
        idleUntil("the conversation loaded") { screen.messageListViewModel?.conversationName?.value != null }
        assertEquals(0, screen.messageListViewModel!!.messageItems.value!!.size)
    }

    @Test
    fun theUnreadBadgeClearsOnceTheChatIsRead() {
        chatSignIn()
        val sid = requestConversation(PHARMACY, ActionChat.PHAMACY.value, 0).conversation!!
        ChatArea.postFromStaff(sid, "Your order is ready.", null)
        val presenter = get<ChatListPresenter>(ChatListPresenter::class.java)
        // Asks the presenter whether any message is unread; the answer stays null if the callback
        // never ran during idle.
        fun unread(): Boolean? {
            var answer: Boolean? = null
            presenter.getUnreadMessagesCheck { answer = it.data?.unreadMessages }
            idle()
            return answer
        }
        // The staff message counts as unread until the chat is opened.
        assertTrue(unread()!!)

        var row: GetListConversationModelBody? = null
        // single fails if the account has anything other than exactly one conversation.
        presenter.requestListConversation { row = it.data?.body?.single() }
        idle()
        open(ChatlogTwilloScreen.newInstance(row!!))
        // Opening the chat marks its messages read, so the check turns false.
        idleUntil("read") { unread() == false }
    }

    @Test
    fun aConversationTheServiceDoesNotKnowIsReported() {
        chatSignIn()
        // A sid the chat service holds no conversation under.
        open(ChatlogTwilloScreen.newInstance(GetListConversationModelBody(conversationSid = "CHgone", flag = 1, nameCompany = "Gone")))
        // Waiting for any toast first, then checking its text, keeps a late error from being
        // missed.
        idleUntil("reported") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.chat_error_conversation), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Shared by every test of this class, so each setUp gets a new account id.
     */
    companion object {
        var counter = 0
    }
}
