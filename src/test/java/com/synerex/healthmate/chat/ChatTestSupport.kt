package com.synerex.healthmate.chat

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.backend.area.ChatArea
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionStatus
import com.synerex.healthmate.screen.chat.datasource.common.injector
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ChatUsecase
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetConversationBODY
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.app.data.ConversationsClientWrapper
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pharmacy of the seed the user chats with (its account id is the chat's staff id). */
const val PHARMACY = 9201

/** Requests run at once on the calling thread, their answers come on the main looper; the chat's paths point at the stand-in. */
fun chatSetUp(phone: String) {
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "c4a7c0ffee0d15ea")
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    ConfigShare.addShareConfig(ConfigShare.companyPath, Backend.url() + "/company/")
    ConfigShare.addShareConfig(ConfigShare.accountProfilePathImage, Backend.url() + "/profile/")
    ConfigShare.addShareConfig(ConfigShare.pathChat, ChatArea.mediaDir().toUri().toString())
    signIn(phone)
}

fun chatTearDown() {
    RxJavaPlugins.reset()
}

/** Signs the phone's account in through the stand-in (registering it on first use), keeping the token as PinOTPScreen does. */
fun signIn(phone: String) {
    val api = APIService.instance
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
    if (api.requestLogin(phone).blockingFirst().body()!!.head.errorCode != "0") {
        api.requestOTPAPI(phone).blockingFirst()
        val pin = Backend.logLines().last { it.startsWith("OTP for $phone: ") }.substringAfter(": ")
        val verify = api.requestVerifyOTPAPI(phone, pin).blockingFirst().body()!!
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, verify.body.token)
        if (verify.body.accountCode == -1) {
            val register = """{"data":{"phone_no":"$phone","device_uuid":"${ConfigShare.getShareConfig(ConfigShare.deviceID)}","role":1,"name":"Mali"}}"""
            JsonUtil.instance.getErrorCode(api.registerUserAPI(register).blockingFirst().body()!!.string())
        }
    }
    ConfigShare.addShareConfig(ConfigShare.tokenLogin, api.requestLogin(phone).blockingFirst().body()!!.body.token)
    RxAndroidPlugins.reset()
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

fun idle() = shadowOf(Looper.getMainLooper()).idle()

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

/** Opens a screen in a Tab container the way the screens do, through startNewActivity. */
fun openInTab(screen: ScreenUnit): ActivityUnit {
    val host = Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get()
    host.startNewActivity(TabFiveContainActivity::class.java, screen)
    val opened = Robolectric.buildActivity(TabFiveContainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    idle()
    return opened
}

fun shown(activity: ActivityUnit) = activity.supportFragmentManager.findFragmentById(R.id.contian_view)

/** The rows a RecyclerView shows, laid out. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 20000)
    return (0 until childCount).map { getChildAt(it) }
}
