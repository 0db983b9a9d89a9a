/*
 * Finds the views of the video call layout by id each time one of these properties is read. It
 * searches the view it is read from and that view's children, and it caches nothing. If a view is
 * missing from that tree, or has another class, the read throws.
 */
package kotlinx.android.synthetic.main.activity_video.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.synerex.healthmate.R
import com.synerex.healthmate.util.view.DRChronometer
import com.twilio.video.VideoView

// The views of layout activity_video (with content_video), found by id in the view they are read from.

val View.reconnectingProgressBar: ProgressBar get() = findViewById(R.id.reconnectingProgressBar)
val View.callWaitView: View get() = findViewById(R.id.callWaitView)
val View.imgProfileConsult: ImageView get() = findViewById(R.id.imgProfileConsult)
val View.tvNameConsult: TextView get() = findViewById(R.id.tvNameConsult)
/**
 * The property names here are camelCase, but the ids of the two video views use underscores, so
 * search the layout for primary_video_view and thumbnail_video_view.
 */
val View.primaryVideoView: VideoView get() = findViewById(R.id.primary_video_view)
val View.thumbnailVideoView: VideoView get() = findViewById(R.id.thumbnail_video_view)
val View.connectActionFab: ImageView get() = findViewById(R.id.connectActionFab)
val View.switchCameraActionFab: ImageView get() = findViewById(R.id.switchCameraActionFab)
val View.localVideoActionFab: ImageView get() = findViewById(R.id.localVideoActionFab)
val View.muteActionFab: ImageView get() = findViewById(R.id.muteActionFab)
val View.viewChangeInputCall: FrameLayout get() = findViewById(R.id.viewChangeInputCall)
val View.changeInputCall: ImageView get() = findViewById(R.id.changeInputCall)
val View.timerCalling: DRChronometer get() = findViewById(R.id.timerCalling)
