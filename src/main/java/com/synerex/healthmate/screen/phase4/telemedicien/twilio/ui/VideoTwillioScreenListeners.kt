package com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui

import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CompleteRoomBodyResp
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.model.BODYCreateRoom
import kotlinx.android.synthetic.main.activity_video.view.*
import kotlinx.coroutines.delay

// What VideoTwillioScreen does when a room is made, a call ends and its dialogs are answered.

/** Connects to the room a second after the backend made it; a room without an id is not joined. */
suspend fun onRoomCreatedCoroutine(room: BODYCreateRoom, screen: VideoTwillioScreen) {
    delay(1000)
    if (!screen.isAdded) return
    screen.connectToRoom(room.roomsId ?: return)
}

/** Shows the progress while the hang-up completes the room. */
suspend fun disconnectCoroutine(screen: VideoTwillioScreen) {
    screen.showProgressbar()
}

/** The prescription offer after a call: yes asks for it, no closes the call screen. */
class PrescriptionCoinListener(private val resp: CompleteRoomBodyResp, private val screen: VideoTwillioScreen) :
    DialogBase.OnClickDialog {
    override fun onClickPositive() {
        resp.roomId?.let { screen.viewModel.requesPrescription(it) }
    }

    override fun onClickNegative() {
        screen.RemoveCurrentFragment()
    }
}

/** Completing the room failed: OK sends the call's room and duration again. */
class RefreshSimpleListener(private val screen: VideoTwillioScreen) : DialogBase.OnClickDialogSimple {
    override fun onClickOK() {
        screen.room?.name?.let { screen.viewModel.completeRoom(it, screen.requireView().timerCalling.currenttime) }
    }
}

/** Asking for the prescription failed: OK asks again. */
class RefreshSimpleRetryListener(private val screen: VideoTwillioScreen) : DialogBase.OnClickDialogSimple {
    override fun onClickOK() {
        screen.room?.name?.let { screen.viewModel.requesPrescription(it) }
    }
}

/** Too few coins for the prescription: yes closes the call and opens the coin packages. */
class CoinsZeroListener(private val screen: VideoTwillioScreen) : DialogBase.OnClickDialog {
    override fun onClickPositive() {
        screen.RemoveCurrentFragment()
        screen.IntentFragment(TeleBuyListCoinScreen.newInstance(""))
    }

    override fun onClickNegative() {
        screen.RemoveCurrentFragment()
    }
}
