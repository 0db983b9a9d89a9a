package com.synerex.healthmate.chat

import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.core.CountingScreen
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionChat
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionStatus
import com.synerex.healthmate.screen.chat.datasource.common.injector
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter
import com.synerex.healthmate.screen.chat.ui.chat_log.adapter.MessageListAdapter
import com.synerex.healthmate.screen.chat.ui.chat_log.presenter.ChatlogTwilloScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy
import com.twilio.conversations.app.common.enums.SendStatus
import com.twilio.conversations.app.data.ConversationsClientWrapper
import com.twilio.conversations.app.data.models.MessageListViewItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment

@RunWith(BackendTestRunner::class)
class ChatLogTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var screen: ChatlogTwilloScreen

    @Before
    fun setUp() {
        chatSetUp("08620001" + (10 + counter++))
        chatSignIn()
    }

    @After
    fun tearDown() = chatTearDown()

    /** As the pharmacy page does: create the conversation, join it, open the chat log with a new case. */
    private fun openFromPharmacy(): ChatlogTwilloScreen {
        val body = requestConversation(PHARMACY, ActionChat.PHAMACY.value, 0)
        injector.createConversationListViewModel(app, ConversationsClientWrapper.INSTANCE).joinConversation(body.conversation!!)
        val host = CountingScreen()
        openInTab(host)
        screen = ChatlogTwilloScreen.newInstance(body, DetailPharmacy(nameCompany = "Riverside Pharmacy", accountId = PHARMACY, picture = "p.png"), true)
        host.IntentFragment(screen)
        idle()
        return screen
    }

    private fun view(id: Int) = screen.requireView().findViewById<View>(id)

    private fun log(): List<MessageListViewItem> =
        ((view(R.id.messageList) as RecyclerView).adapter as MessageListAdapter).currentList?.toList() ?: emptyList()

    private fun type(text: String) {
        screen.requireView().findViewById<EditText>(R.id.chatTextInput_editText).setText(text)
        view(R.id.viewBtnSend).performClick()
    }

    @Test
    fun chatOpenedFromThePharmacyStartsACaseAndSendsText() {
        openFromPharmacy()
        assertEquals("Riverside Pharmacy", (view(R.id.tvNameConsualt) as TextView).text)
        idleUntil("the case started") { log().any { it.action == ActionStatus.START_CASE.value && it.sendStatus == SendStatus.SENT } }
        assertEquals(app.getString(R.string.end_case), (view(R.id.tvEndCase) as TextView).text)

        type("Is this in stock?")
        idleUntil("the text sent") { log().any { it.body == "Is this in stock?" && it.sendStatus == SendStatus.SENT } }
        // The conversation list's last message is the one just sent.
        val presenter = get<ChatListPresenter>(ChatListPresenter::class.java)
        var last: String? = null
        presenter.requestListConversation { last = it.data?.body?.first()?.getMessages()?.body?.messages }
        assertEquals("Is this in stock?", last)
    }

    companion object {
        var counter = 0
    }
}
