package com.synerex.healthmate.tele

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.backend.Billing
import com.synerex.healthmate.direct
import com.synerex.healthmate.idle
import com.synerex.healthmate.laidOut
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.viewmodel.TwilioConnectViewModel
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Room
import com.twilio.video.Video
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tvi.webrtc.VideoCapturer

/** Consultants of the seed: an online general practitioner, the busy one, a pharmacist (no video). */
const val DOCTOR = 7101
const val BUSY_DOCTOR = 7132

/** The paths point at the stand-in; a new account signs in as PinOTPScreen does. Returns its phone. */
fun teleSetUp(): String {
    ConfigShare.addShareConfig(ConfigShare.accountProfilePathImage, Backend.url() + "/profile/")
    ConfigShare.addShareConfig(ConfigShare.companyPath, Backend.url() + "/company/")
    ConfigShare.addShareConfig(ConfigShare.questionsPath, Backend.url() + "/questions/")
    return newPhone().also { signIn(it) }
}

/** Buys a coin package as the app does and pays its bill as only a test may: the wallet gains its coins. */
fun credit(coinPackage: Int = 1) {
    val order = direct { it.requestBuyCoin(coinPackage).blockingFirst() }.body()!!.BODY!!.coinOrderId!!
    Billing.markPaid(order)
}

/** Runs the app's clock (and what it posted) on by the given seconds. */
fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds))

/** A view of the screen shown now (the screens under it keep their own views with the same ids). */
fun <T : View> ActivityUnit.view(id: Int): T = (shown(this) as ScreenUnit).requireView().findViewById<T>(id)!!

fun ActivityUnit.text(id: Int) = view<TextView>(id).text.toString()

fun ActivityUnit.tap(id: Int) {
    view<View>(id).performClick()
    idle()
}

/** The rows of a list, less Paginate's loading row. */
fun RecyclerView.rows(): Int {
    val a = adapter!!
    val wrapped = runCatching { a.javaClass.getDeclaredMethod("getWrappedAdapter").apply { isAccessible = true }.invoke(a) as RecyclerView.Adapter<*> }
    return wrapped.getOrDefault(a).itemCount
}

/** Lays a list out at a phone's size, so its rows are bound; row n then is its view. */
fun RecyclerView.row(n: Int): View = laidOut(40000).findViewHolderForAdapterPosition(n)!!.itemView

/** The room the call screen was given by the backend (its view model is the activity's). */
fun ActivityUnit.callRoom(): String = getViewModel<TwilioConnectViewModel>().resCreateRoom.value!!.roomsId!!

/** The account's completed calls of a type (2 voice, 3 video), newest first, as the app reads them. */
fun calls(type: Int) = direct { it.historyTwillio(0, type).blockingFirst() }.body()!!.BODY!!

/** The consultant's own app joins the room, publishing a microphone (and a camera for video). */
fun consultantJoins(roomName: String, video: Boolean = false): Room {
    val ctx = RuntimeEnvironment.getApplication()
    val options = ConnectOptions.Builder("consultant-$roomName").roomName(roomName)
        .audioTracks(listOf(LocalAudioTrack.create(ctx, true)))
    if (video) options.videoTracks(listOf(LocalVideoTrack.create(ctx, true, object : VideoCapturer {})))
    val room = Video.connect(ctx, options.build(), object : Room.Listener {})
    idle()
    return room
}
