/*
 * Finds the voice call screen's views by id in the fragment's view on each read. When the fragment
 * has no view, view!! throws NullPointerException, not the IllegalStateException of the
 * requireView-based screens.
 */
package kotlinx.android.synthetic.main.sc_voice_call

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.synerex.healthmate.R
import com.synerex.healthmate.util.view.DRChronometer
import com.wang.avi.AVLoadingIndicatorView

// The views of layout sc_voice_call, found by id in the view of the fragment they are read from.

val Fragment.stopCall: ImageView get() = view!!.findViewById(R.id.stop_call)
val Fragment.progressCall: AVLoadingIndicatorView get() = view!!.findViewById(R.id.progress_call)
val Fragment.tvShow: TextView get() = view!!.findViewById(R.id.tv_show)
val Fragment.timerCalling: DRChronometer get() = view!!.findViewById(R.id.timerCalling)
/**
 * Ids here are snake_case (mute_action_fab, change_input_call), while the video layout's similar
 * properties use camelCase ids.
 */
val Fragment.muteActionFab: ImageView get() = view!!.findViewById(R.id.mute_action_fab)
val Fragment.changeInputCall: ImageView get() = view!!.findViewById(R.id.change_input_call)
val Fragment.viewChangeInputCall: FrameLayout get() = view!!.findViewById(R.id.view_change_input_call)
val Fragment.onProgress: RelativeLayout get() = view!!.findViewById(R.id.onProgress)
