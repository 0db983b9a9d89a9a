package com.synerex.healthmate.chat

import android.os.Looper
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.idle
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionStatus
import com.synerex.healthmate.screen.chat.datasource.common.injector
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ChatUsecase
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationBODY
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter
import com.synerex.healthmate.signIn
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.app.data.ConversationsClientWrapper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pharmacy of the seed the user chats with (its account id is the chat's staff id). */
const val PHARMACY = 9201

/** The chat's paths point at the stand-in; the phone's account signs in. */
fun chatSetUp(phone: String) {
    ConfigShare.addShareConfig(ConfigShare.companyPath, Backend.url() + "/company/")
    ConfigShare.addShareConfig(ConfigShare.accountProfilePathImage, Backend.url() + "/profile/")
    signIn(phone)
}

/** The chat sign-in MainContainActivity does at the app's start. */
fun chatSignIn() {
    injector.createLoginViewModel(RuntimeEnvironment.getApplication(), ConversationsClientWrapper.INSTANCE).signIn()
    idleUntil { ConversationsClientWrapper.INSTANCE.isClientCreated }
}

/** What the pharmacy page does before it opens the chat: get_conversation (0 creates it, 1 only checks). */
fun requestConversation(staffId: Int, flag: Int, check: Int): GetConversationBODY {
    val presenter = get<ChatListPresenter>(ChatListPresenter::class.java)
    presenter.viewModel.staffID = staffId
    presenter.viewModel.flagCall = flag
    presenter.viewModel.statusCall = check
    var body: GetConversationBODY? = null
    presenter.requestCreateConversation { body = it.data?.BODY }
    idle()
    return body!!
}

/** Starts a case in the conversation as the chat log's start-case button does. */
fun startCase(conversationSid: String) {
    val usecase = get<ChatUsecase>(ChatUsecase::class.java)
    usecase.requestSendMessage(usecase.setParamRespBody(1, "Start case", conversationSid, ActionStatus.START_CASE.value, null)) {}
    idle()
}

/** Runs the main looper (and lets the chat's background work go on) until the condition holds. */
fun idleUntil(what: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}
