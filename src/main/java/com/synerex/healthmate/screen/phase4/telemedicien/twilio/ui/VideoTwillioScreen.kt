/*
 * Runs a one-to-one video consultation call on the Twilio Video SDK inside a fragment. On view
 * creation it asks the shared view model to create a room; a successful answer stores the access
 * token and call limit, prepares camera and microphone tracks, and loops a ringtone while the
 * other side is awaited. The room and participant listeners move the local preview into a
 * thumbnail when remote video arrives, start the on-screen call timer and stop the ringtone.
 * Hang-up, timeouts, participant departure, disconnection and destruction lead to onGoback. It
 * runs once until the next successful room answer resets its guard, tears the call down, reports
 * completion through the view model, and leaves saved audio settings for onDestroy to restore.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.util.CameraCapturerCompat
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.viewmodel.TwilioConnectViewModel
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.AudioCodec
import com.twilio.video.ConnectOptions
import com.twilio.video.EncodingParameters
import com.twilio.video.G722Codec
import com.twilio.video.H264Codec
import com.twilio.video.IsacCodec
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.OpusCodec
import com.twilio.video.PcmaCodec
import com.twilio.video.PcmuCodec
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoCodec
import com.twilio.video.VideoTrack
import com.twilio.video.Vp8Codec
import com.twilio.video.Vp9Codec

import kotlinx.android.synthetic.main.activity_video.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import tvi.webrtc.VideoSink

/**
 * The fragment owns the Room, the local tracks, the ringtone player and the AudioSwitch. Most view
 * work goes through requireView(), so those callbacks expect the view to still exist when they
 * fire.
 */
class VideoTwillioScreen : ScreenUnit() {
    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored
     * there.
     */
    private val CAMERA_MIC_PERMISSION_REQUEST_CODE = 1
    private val logTag = "VideoActivity"
    /**
     * Local tracks are built only once camera and microphone are both granted. The video track is
     * released and nulled in onPause and rebuilt in onResume, while the audio track lives until
     * onDestroy.
     */
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null
    /**
     * Taken from the room in onConnected and cleared in onDisconnected; while it is null,
     * publishing in initelocalCemeraAndVoice does nothing.
     */
    private var localParticipant: LocalParticipant? = null
    /**
     * The renderer currently showing the local camera: primaryVideoView before remote video
     * arrives, thumbnailVideoView after. It stays uninitialized until the first successful room
     * answer, hence the isInitialized check before it is used.
     */
    private lateinit var localVideoView: VideoSink
    /**
     * Set by onDestroy so that onDisconnected skips rebuilding the controls for a view that is
     * going away.
     */
    private var disconnectedFromOnDestroy: Boolean = false
    /**
     * Identity of the single remote participant on screen; removeRemoteParticipant ignores
     * everyone else.
     */
    private var participantIdentity: String? = null
    private var rootView: View? = null
    /**
     * Volume-key stream the activity used before the call, restored in onDestroy.
     */
    private var savedVolumeControlStream: Int? = null
    /**
     * Invoked by onGoback with the room name and whether the call actually started; it is skipped
     * while the room or its name is null.
     */
    var callbackStopCall: ((String?, Boolean) -> Unit)? = null
    /**
     * Wait timer started by connectToRoom; if no remote video arrives within its 50 seconds it
     * ends the call. startCall and onGoback cancel it.
     */
    var timerCount: CountDownTimer? = null
    /**
     * Call limit from the room answer; zero or less means timeDefualt is used instead.
     * showTimeCallwithConsualt treats it as seconds.
     */
    var timeCall: Int = 0
    /**
     * Becomes true only when a remote video track is subscribed; callComplete uses it to decide
     * whether the prescription dialog may appear.
     */
    private var flagStartCall = false

    /**
     * Room events drive the call lifecycle; later participants arrive through
     * onParticipantConnected.
     */
    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            Logging.e("room", "onConnected ${room.name}")
            localParticipant = room.localParticipant
            activityMain.title = room.name

            // Participants already in the room at connect time raise no onParticipantConnected
            // event, so the first of them is added here.
            room.remoteParticipants.firstOrNull()?.also { addRemoteParticipant(it) }
        }

        override fun onReconnected(room: Room) {
            Logging.e("room", "onReconnected ${room.name}")
            requireView().reconnectingProgressBar.visibility = View.GONE
        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            Logging.e("room", "onReconnecting ${room.name}")
            // The progress bar stays visible until onReconnected or onDisconnected hides it.
            requireView().reconnectingProgressBar.visibility = View.VISIBLE
        }

        override fun onConnectFailure(room: Room, e: TwilioException) {
            Logging.e("room", "onConnectFailure ${room.name}")
            // Releases the audio routing activated in connectToRoom, since no call will use it.
            audioDeviceSelector.deactivate()
        }

        override fun onDisconnected(room: Room, e: TwilioException?) {
            Logging.e("room", "onDisconnected ${room.name}")
            // Cleared so later publishing in initelocalCemeraAndVoice does not target a
            // participant of a closed room.
            localParticipant = null
            // Uses the nullable view because this can fire after the view is gone, for example
            // after onDestroy disconnects the room.
            view?.reconnectingProgressBar?.visibility = View.GONE
            // onGoback is guarded by isgoBack, so when the hang-up path has already run it this
            // call does nothing.
            onGoback()
            // Only a disconnect not caused by onDestroy resets the controls and moves the local
            // preview back to the full-screen view.
            if (!disconnectedFromOnDestroy) {
                audioDeviceSelector.deactivate()
                initializeUI()
                moveLocalVideoToPrimaryView()
            }
        }

        override fun onParticipantConnected(room: Room, participant: RemoteParticipant) {
            Logging.e("room", "onParticipantConnected ${room.name}")

            addRemoteParticipant(participant)
        }

        override fun onParticipantDisconnected(room: Room, participant: RemoteParticipant) {
            Logging.e("room", "onParticipantDisconnected ${room.name}")

            // removeRemoteParticipant also ends the call when the departing participant is the one
            // being shown.
            removeRemoteParticipant(participant)
        }

        override fun onRecordingStarted(room: Room) {
            Logging.e("room", "onRecordingStarted ${room.name}")

            Log.d(logTag, "onRecordingStarted")
        }

        override fun onRecordingStopped(room: Room) {
            Logging.e("room", "onRecordingStopped ${room.name}")

            Log.d(logTag, "onRecordingStopped")
        }
    }

    /**
     * Only video subscription events change anything here; every audio and data callback is a
     * no-op.
     */
    private val participantListener = object : RemoteParticipant.Listener {
        override fun onAudioTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) = Unit

        override fun onAudioTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack
        )  = Unit

        override fun onAudioTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            twilioException: TwilioException
        )  = Unit

        override fun onAudioTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) = Unit

        override fun onAudioTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack
        ) = Unit

        override fun onAudioTrackDisabled(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        )  = Unit

        override fun onAudioTrackEnabled(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) = Unit

        override fun onVideoTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        )  = Unit

        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            // Each subscribed remote video fills the main view and marks the call as started,
            // which stops the ringtone and starts the call timer.
            addRemoteParticipantVideo(remoteVideoTrack)
            startCall()
        }

        // Shown as a snackbar anchored to the hang-up button; the call itself continues.
        override fun onVideoTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            twilioException: TwilioException
        ) =
            Snackbar.make(
                requireView().connectActionFab,
                "Failed to subscribe to ${remoteParticipant.identity}",
                Snackbar.LENGTH_LONG
            ).show()

        override fun onVideoTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) = Unit

        // Detaches the remote video from the main view; the local preview is not moved back here.
        override fun onVideoTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) = removeParticipantVideo(remoteVideoTrack)

        override fun onVideoTrackDisabled(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) = Unit

        override fun onVideoTrackEnabled(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        )  = Unit

        override fun onDataTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication
        ) = Unit

        override fun onDataTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack
        )  = Unit

        override fun onDataTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            twilioException: TwilioException
        )  = Unit

        override fun onDataTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication
        ) = Unit

        override fun onDataTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack
        ) = Unit
    }

    /**
     * Front-camera capturer created on first use; the same instance is handed to every local video
     * track this fragment builds, and its cameraSource drives mirroring.
     */
    private val cameraCapturerCompat by lazy { CameraCapturerCompat(requireContext(), CameraCapturerCompat.Source.FRONT_CAMERA) }

    /**
     * Default shared preferences, read for codec, bitrate and subscription settings; absent keys
     * fall back to the defaults given at each read.
     */
    private val sharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }

    /**
     * Started in initializeUI, activated in connectToRoom, deactivated on connect failure or
     * disconnect, and stopped in onDestroy.
     */
    private val audioDeviceSelector by lazy { AudioSwitch(requireContext()) }
    private var isSpeakerPhoneEnabled = true


    /**
     * Koin's sharedViewModel scopes this view model to the hosting activity rather than to this
     * fragment.
     */
    internal val viewModel: TwilioConnectViewModel by sharedViewModel()

    /**
     * Matching is case-sensitive, so a missing, unknown or differently cased name such as "g722"
     * falls back to Opus.
     */
    private fun getAudioCodec(): AudioCodec {
        return when (sharedPreferences.getString(
            "audio_codec",
            "opus"
        )) {
            "G722" -> G722Codec()
            "PCMA" -> PcmaCodec()
            "PCMU" -> PcmuCodec()
            "isac" -> IsacCodec()
            "opus" -> OpusCodec()
            else -> OpusCodec()
        }
    }

    /**
     * Only the VP8 branch reads vp8_simulcast; an unknown name also yields VP8, built without the
     * simulcast argument.
     */
    private fun getVideoCodec(): VideoCodec {
        val videoCodecString = sharedPreferences.getString(
            "video_codec", "VP8"
        )

        return when (videoCodecString) {
            "VP8" -> {
                val simulcast =
                    sharedPreferences.getBoolean("vp8_simulcast", false)
                Vp8Codec(simulcast)
            }

            "VP9" -> Vp9Codec()
            "H264" -> H264Codec()
            else -> Vp8Codec()
        }
    }

    /**
     * Defaults to true when the preference was never set.
     */
    private fun getEnableAutomaticSubscription(): Boolean {
        return sharedPreferences.getBoolean(
            "enable_automatic_subscription",
            true
        )
    }

    /**
     * Bitrate caps are stored as strings; a missing key yields "0", which parses to 0. A stored
     * value that is not a whole number makes parseInt throw NumberFormatException out of the
     * caller.
     */
    private fun getEncodingParameters(): EncodingParameters {

        val maxAudioBitrate = Integer.parseInt(
            sharedPreferences.getString(
                "sender_max_audio_bitrate",
                "0"
            ) ?: "0"
        )
        val maxVideoBitrate = Integer.parseInt(
            sharedPreferences.getString(
                "sender_max_video_bitrate",
                "0"
            ) ?: "0"
        )

        return EncodingParameters(maxAudioBitrate, maxVideoBitrate)
    }

    /**
     * Falls back to the front camera whenever the capturer reports no source.
     */
    private fun getAvailableCameraSource(): CameraCapturerCompat.Source {
        return cameraCapturerCompat.cameraSource ?: CameraCapturerCompat.Source.FRONT_CAMERA
    }
    /**
     * One-shot guard for onGoback: true after each successful room answer, false once teardown has
     * run, so repeated exit events do nothing.
     */
    var isgoBack = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept so onResume can tell whether the view has been created yet.
        rootView = inflater.inflate(R.layout.activity_video, container, false)
        return rootView
    }
    /**
     * Caller avatar path and display name from the arguments; an empty string means not supplied,
     * and initConsualt then skips it.
     */
    private var imgCaller = ""
    private var nameCaller = ""
    private var receiverType = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(logTag, rootView)
        // A null argument leaves the empty default in place.
        if (arguments?.getString(MsgProperties.IMAGE) != null) {
            imgCaller = arguments?.getString(MsgProperties.IMAGE).toString()

        }
        if (arguments?.getString(MsgProperties.NAME) != null) {
            nameCaller = arguments?.getString(MsgProperties.NAME).toString()

        }
        // The controls are wired before room creation so hang-up and device buttons work while
        // waiting.
        initConsualt()
     // The room is created, and its result observers registered, only when this check passes;
     // otherwise the screen stays on the waiting view.
     if(arguments?.getString(MsgProperties.RECEIVER_ID)!=null && arguments?.getInt(MsgProperties.TYPE)!=null && arguments?.getInt(MsgProperties.AccountId)!=null){
         viewModel.createRoom(arguments?.getInt(MsgProperties.AccountId)!!,
             arguments?.getInt(MsgProperties.TYPE)!!,arguments?.getString(
                 MsgProperties.RECEIVER_ID)!!)



         viewModel.resCreateRoom.observe(viewLifecycleOwner, Observer {
             // Any non-zero statusID is ignored, leaving the waiting view on screen.
             if (it.statusID == 0) {
                 // A null limit becomes 0, which later selects timeDefualt.
                 this.timeCall = it.timeCall ?: 0
              // Reset per answer so the new call starts as not yet connected and onGoback can run
              // again.
              flagStartCall = false
                 isgoBack = true
                 // accessToken is lateinit and connectToRoom reads it, so connectToRoom called
                 // before a successful answer throws UninitializedPropertyAccessException.
                 accessToken = "${it.accessToken}"

                 // Named before initelocalCemeraAndVoice so the local camera renders full-screen
                 // while waiting.
                 localVideoView = requireView().primaryVideoView

                 // Switching to STREAM_VOICE_CALL makes the volume keys adjust call volume; the
                 // previous stream is restored in onDestroy.
                 savedVolumeControlStream = activityMain.volumeControlStream
                 activityMain.volumeControlStream = AudioManager.STREAM_VOICE_CALL
                 // When permissions are already granted the next call builds the tracks at once;
                 // otherwise they come from onRequestPermissionsResult.
                 requestPermissionForCameraAndMicrophone()
                 initelocalCemeraAndVoice()
                 showTimeCallwithConsualt()
                 setRingtone()
                 GlobalScope.launch(Dispatchers.Main)
                 {
                     onRoomCreatedCoroutine(it,this@VideoTwillioScreen)
                 }
             }
         })
         // Any room-creation error shows a simple alert; the screen is not closed here.
         viewModel.errorCreateRoom.observe(viewLifecycleOwner, Observer {
             Logging.e("room viedo", "errorCreateRoom $it")
             DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert), getString(R.string.error_api122), null)
         })
         }
            }
    private var alertDialog: AlertDialog? = null

    /**
     * Ringtone player and the audio state it overrides; the saved values are captured before the
     * first ring and restored in onDestroy.
     */
    private var audioManager: AudioManager? = null
    private var soundAlert: MediaPlayer? = null
    private var savedMusicVolume: Int? = null
    private var savedAudioMode: Int? = null
    /**
     * Plays a looping ringtone with the music stream at half its maximum, e.g. a maximum of 15
     * gives 7 because 7.5 is truncated. Releasing any earlier player first keeps a single player
     * alive.
     */
    private fun setRingtone() {
        soundAlert?.release()
        soundAlert = MediaPlayer.create(context, R.raw.caller)
        audioManager = activityMain.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = ((maxVolume?.toFloat() ?: 0f) * 0.5F).toInt()
        // The elvis keeps the first saved values across repeated calls, so onDestroy restores the
        // volume and mode from before the first ring rather than the lowered ones.
        savedMusicVolume = savedMusicVolume ?: audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        savedAudioMode = savedAudioMode ?: audioManager?.mode
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        // Communication mode with the speakerphone off is held while ringing; onGoback turns the
        // speakerphone back on and onDestroy restores the saved mode.
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager?.isSpeakerphoneOn = false
        soundAlert?.isLooping = true
        soundAlert?.start()
    }
    /**
     * Puts the activity in full screen, hides its action bar, wires the call controls and fills in
     * the caller avatar and name when they were supplied.
     */
    private fun initConsualt() {
        activityMain.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activityMain.supportActionBar?.hide()
        initializeUI()
        if (imgCaller.isNotEmpty()) {
            context?.apply {
                // The avatar URL is the stored companyPath value with imgCaller appended; the cast
                // fails if that value is not a String.
                Glide.with(this).load(
                    (ConfigShare.getShareConfig(ConfigShare.companyPath) as String) + imgCaller).apply(
                    ImageUtil.imageCirclePersonnalProfile
                )
                    .into(requireView().imgProfileConsult)

            }
        }
        if (nameCaller.isNotEmpty()) {
            requireView().tvNameConsult.text = nameCaller

        }
    }
    private lateinit var accessToken: String

    /**
     * Every entry in grantResults must be PERMISSION_GRANTED; an empty array leaves
     * permissionGranted true and also creates the tracks.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_MIC_PERMISSION_REQUEST_CODE) {
            var permissionGranted = true
            for (grantResult in grantResults) {
                permissionGranted = permissionGranted and (grantResult == PackageManager.PERMISSION_GRANTED)
            }

            if (permissionGranted) {
                    // The new tracks are not published here; they reach the room through
                    // connectToRoom's options or through the next initelocalCemeraAndVoice.
                    createAudioAndVideoTracks()
            } else {
                Toast.makeText(context, R.string.permissions_needed, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Creates each local track only when it is missing and both permissions are granted, otherwise
     * keeps the existing one. It then renders the video, publishes it if connected and reapplies
     * the bitrate caps. Called after the room answer and from onResume, which rebuilds the video
     * track released in onPause.
     */
    fun initelocalCemeraAndVoice() {
        // Share your microphone
        localAudioTrack =
            if (localAudioTrack == null && checkPermissionForCameraAndMicrophone()) {
                LocalAudioTrack.create(requireContext(), true)
            } else {
                localAudioTrack
            }
        // Share your camera

        localVideoTrack =
            if (localVideoTrack == null && checkPermissionForCameraAndMicrophone()) {
                LocalVideoTrack.create(
                    requireContext(),
                    true,
                    cameraCapturerCompat
                )
            } else {
                localVideoTrack
            }

// Render local video (once the room's answer has named the view: onResume comes first)
        if (::localVideoView.isInitialized) localVideoTrack?.addSink(localVideoView)

// Publish local media
        localVideoTrack?.let { localParticipant?.publishTrack(it) }

        localParticipant?.setEncodingParameters(getEncodingParameters())

    }

    /**
     * Skipped until the view has been inflated.
     */
    override fun onResume() {
        super.onResume()

        if (rootView != null) {
                initelocalCemeraAndVoice()


            // Resyncs the reconnecting indicator with the room state, since listener events may
            // have fired while paused.
            room?.also { room ->
                requireView().reconnectingProgressBar.visibility =
                    if (room.state == Room.State.RECONNECTING) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    /**
     * The camera is released while in the background; unpublishing first removes it from the room
     * so the remote side stops receiving it. The audio track stays published.
     */
    override fun onPause() {
        localVideoTrack?.let { localParticipant?.unpublishTrack(it) }
        localVideoTrack?.release()
        localVideoTrack = null
        super.onPause()
    }

    /**
     * Ends the call through onGoback, stops the ringtone, restores the saved music volume and
     * audio mode, stops audio routing and restores the volume-key stream. It then disconnects the
     * room, marks the disconnect as coming from here and releases the local tracks.
     */
    override fun onDestroy() {
        onGoback()
        soundAlert?.release()
        soundAlert = null
        audioManager?.let { am ->
            savedMusicVolume?.let { am.setStreamVolume(AudioManager.STREAM_MUSIC, it, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE) }
            savedAudioMode?.let { am.mode = it }
        }
        audioDeviceSelector.stop()

        savedVolumeControlStream?.also { activityMain.volumeControlStream = it }

        room?.disconnect()
        disconnectedFromOnDestroy = true

        localAudioTrack?.release()
        localVideoTrack?.release()
        super.onDestroy()
    }

    /**
     * If the system asks for a rationale for the camera or the microphone, only a toast appears
     * and no request is made; otherwise both permissions are requested together with
     * CAMERA_MIC_PERMISSION_REQUEST_CODE.
     */
    private fun requestPermissionForCameraAndMicrophone() = when {
        ActivityCompat.shouldShowRequestPermissionRationale(
            activityMain,
            Manifest.permission.CAMERA
        ) ->
            Toast.makeText(context, R.string.permissions_needed, Toast.LENGTH_LONG).show()

        ActivityCompat.shouldShowRequestPermissionRationale(
            activityMain,
            Manifest.permission.RECORD_AUDIO
        ) ->
            Toast.makeText(context, R.string.permissions_needed, Toast.LENGTH_LONG).show()

        else -> ActivityCompat.requestPermissions(
            activityMain,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            CAMERA_MIC_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * True only when both camera and microphone are granted.
     */
    private fun checkPermissionForCameraAndMicrophone(): Boolean {
        val resultCamera =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        val resultMic =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        return resultCamera == PackageManager.PERMISSION_GRANTED && resultMic == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Creates both tracks enabled, unconditionally replacing whatever localAudioTrack and
     * localVideoTrack held.
     */
    private fun createAudioAndVideoTracks() {
        // Share your microphone
        localAudioTrack = LocalAudioTrack.create(requireContext(), true)

        // Share your camera
        localVideoTrack = LocalVideoTrack.create(
            requireContext(),
            true,
            cameraCapturerCompat
        )
    }

    /**
     * Activates audio routing, builds connect options from the token, a fixed region and the room
     * name, and applies the codec, bitrate and subscription preferences. It then connects with
     * roomListener receiving room events and starts the 50-second wait timer.
     */
    internal fun connectToRoom(roomName: String) {
        audioDeviceSelector.activate()

        val connectOptionsBuilder = ConnectOptions.Builder(accessToken)
            .region("sg1")
            .roomName(roomName)

        // Tracks that are still null because permission was missing are simply left out of the
        // options.
        localAudioTrack?.also { connectOptionsBuilder.audioTracks(listOf(it)) }
        localVideoTrack?.also { connectOptionsBuilder.videoTracks(listOf(it)) }
        connectOptionsBuilder.preferAudioCodecs(listOf(getAudioCodec()))
        connectOptionsBuilder.preferVideoCodecs(listOf(getVideoCodec()))
        connectOptionsBuilder.encodingParameters(getEncodingParameters())
        connectOptionsBuilder.enableAutomaticSubscription(getEnableAutomaticSubscription())

        room = Video.connect(
            requireContext(),
            connectOptionsBuilder.build(),
            roomListener
        )
        stopWaitCall()
    }

    /**
     * Wires the camera, video and mute buttons, starts AudioSwitch with a device-change callback,
     * prefers the speakerphone and turns the connect button into hang-up. Called from initConsualt
     * and again after a disconnect not caused by onDestroy.
     */
    private fun initializeUI() {
        requireView().switchCameraActionFab.setOnClickListener(switchCameraClickListener())
        requireView().localVideoActionFab.setOnClickListener(localVideoClickListener())
        requireView().muteActionFab.setOnClickListener(muteClickListener())

        requireView().viewChangeInputCall.setOnClickListener { showAudioDevices() }
        audioDeviceSelector.start { audioDevices, audioDevice ->
            if (audioDevices.size > 2) {
                requireView().viewChangeInputCall.visibility = View.VISIBLE
            } else if (audioDevices.size <= 2) {
                requireView().viewChangeInputCall.visibility = View.GONE
            }
            /*
             * Update sound device icon when the available devices change
             */
            updateAudioDeviceIcon(audioDevice)
        }
        // find returns null when no speakerphone is listed, and that null is passed to
        // selectDevice.
        audioDeviceSelector.selectDevice(audioDeviceSelector.availableAudioDevices.find { it is AudioDevice.Speakerphone })

        setDisconnectAction()
    }
    /**
     * Shows the allowed talk time as a toast. Examples: 5400 gives 1 hour 30 minutes; 0 falls back
     * to 900, giving 15 minutes with no hour part; 150 gives 2 minutes because leftover seconds
     * are dropped.
     */
    fun showTimeCallwithConsualt() {
        val time = if (timeCall <= 0) timeDefualt else timeCall
        val minute = (time % 3600 / 60)
        val hour = time / 3600

        val strTime = if (hour > 0) {
            "$hour ${getString(R.string.hours)} $minute ${getString(R.string.minute)}"
        } else {
            "$minute ${getString(R.string.minute)}"
        }
        val text =  getString(R.string.you_can_talk)+"  "+strTime
        Toast.makeText(
            activityMain.applicationContext,text,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Offers every available device except the earpiece, and nothing at all while no device is
     * selected. If the selected device is the earpiece, indexOf gives -1 and no item is checked.
     * The names come from the same filtered list, so a dialog index maps straight back into
     * availableAudioDevices.
     */
    private fun showAudioDevices() {
        val availableAudioDevices = audioDeviceSelector.availableAudioDevices.let { devices ->
            ArrayList<AudioDevice>().apply {
                addAll(devices)
                remove(devices.find { it is AudioDevice.Earpiece })
            }
        }
        val selectedDevice = audioDeviceSelector.selectedAudioDevice

        if (selectedDevice != null) {
            val selectedDeviceIndex = availableAudioDevices.indexOf(selectedDevice)

            val audioDeviceNames =
                availableAudioDevices.filter { it !is AudioDevice.Earpiece }.map { it.name }

            AlertDialog.Builder(requireContext())
                .setTitle(R.string.room_screen_select_device)
                .setSingleChoiceItems(
                    audioDeviceNames.toTypedArray(),
                    selectedDeviceIndex
                ) { dialog, index ->
                    dialog.dismiss()
                    val selectedAudioDevice = availableAudioDevices[index]
                    updateAudioDeviceIcon(selectedAudioDevice)
                    audioDeviceSelector.selectDevice(selectedAudioDevice)
                }.create().show()
        }
    }

    /**
     * The earpiece, or no device, gets the generic phone icon.
     */
    private fun updateAudioDeviceIcon(selectedAudioDevice: AudioDevice?) {
        val audioDeviceMenuIcon = when (selectedAudioDevice) {
            is AudioDevice.BluetoothHeadset -> R.drawable.ic_bluetooth_white_24dp
            is AudioDevice.WiredHeadset -> R.drawable.ic_headset_mic_white_24dp
            is AudioDevice.Speakerphone -> R.drawable.ic_volume_up_white_24dp
            else -> R.drawable.ic_phonelink_ring_white_24dp
        }
        requireView().changeInputCall.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                audioDeviceMenuIcon
            )
        )
    }

    /**
     * Turns the connect button into a hang-up button that runs disconnectClickListener.
     */
    private fun setDisconnectAction() {
        requireView().connectActionFab.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_stop_call
            )
        )
        requireView().connectActionFab.setOnClickListener(disconnectClickListener())
    }

    /**
     * The UI handles one remote participant: a visible thumbnail means remote video already fills
     * the main view, so another participant only gets a snackbar. Otherwise it remembers the
     * identity, shows an already subscribed first video and registers participantListener for
     * later tracks.
     */
    private fun addRemoteParticipant(remoteParticipant: RemoteParticipant) {
        if (requireView().thumbnailVideoView.visibility == View.VISIBLE) {
            Snackbar.make(
                requireView().connectActionFab,
                "Multiple participants are not currently support in this UI",
                Snackbar.LENGTH_LONG
            )
                .setAction("Action", null).show()
            return
        }
        participantIdentity = remoteParticipant.identity

        remoteParticipant.remoteVideoTracks.firstOrNull()?.also {
            if (it.isTrackSubscribed) {
                it.remoteVideoTrack?.let { remoteVideoTrack -> addRemoteParticipantVideo(remoteVideoTrack) }
            }
        }

        remoteParticipant.setListener(participantListener)
    }

    /**
     * The local preview moves to the thumbnail first so the main view can hold the remote video,
     * which is never mirrored.
     */
    private fun addRemoteParticipantVideo(videoTrack: VideoTrack) {
        moveLocalVideoToThumbnailView()
        requireView().primaryVideoView.setMirror(false)
        videoTrack.addSink(requireView().primaryVideoView)
    }

    /**
     * Acts only while the thumbnail is hidden, so repeated calls do not add the sink twice; the
     * preview is mirrored only for the front camera.
     */
    private fun moveLocalVideoToThumbnailView() {
        if (requireView().thumbnailVideoView.visibility == View.GONE) {
            requireView().thumbnailVideoView.visibility= View.VISIBLE
            localVideoTrack?.apply {
                removeSink(requireView().primaryVideoView)
                addSink(requireView().thumbnailVideoView)
            }
            localVideoView = requireView().thumbnailVideoView
            requireView().thumbnailVideoView.setMirror(cameraCapturerCompat.cameraSource == CameraCapturerCompat.Source.FRONT_CAMERA)
        }
    }




     /**
      * Counts down 50000 ms with 1000 ms ticks that do nothing; when it finishes without being
      * cancelled, the call ends through onGoback.
      */
     fun stopWaitCall() {
        timerCount = object : CountDownTimer(50000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                onGoback()
            }
        }
        timerCount?.start()
    }

    /**
     * Returns true whatever answerEven is.
     */
    override fun onBackDetect(answerEven: Boolean): Boolean? {
        return true
    }

    /**
     * Only a true value ends the call.
     */
    override fun onFinshScreen(isFinish: Boolean) {
        if (isFinish) {
            onGoback()

        }
    }

    /**
     * One-shot teardown guarded by isgoBack: stops the ringtone, switches the speakerphone on and
     * stops both timers. With the view present it goes through callComplete, which also reports to
     * the server; without it the room is only disconnected. Last, callbackStopCall receives the
     * room name and flagStartCall.
     */
    fun onGoback() {
        if (isgoBack) {
            soundAlert?.stop()
            audioManager?.isSpeakerphoneOn = true
            isgoBack = false
            view?.timerCalling?.stop()
            timerCount?.cancel()
            if (view != null) callComplete() else room?.disconnect()
            room?.name?.also { roomName ->
                callbackStopCall?.invoke(roomName, flagStartCall)
            }

        }
    }

    /**
     * Runs on each remote video subscription: stops ringing, swaps the waiting view for the timer,
     * cancels the wait timer and starts the call timer. The timer gets the call limit, timeCall if
     * positive and timeDefualt otherwise, with onGoback as its end action.
     */
    fun startCall() {
        soundAlert?.stop()
        requireView().callWaitView.visibility= View.GONE
        requireView().timerCalling.visibility= View.VISIBLE
        timerCount?.cancel()
        requireView().timerCalling?.start()
        // This local shadows the timeDefualt property, so the property itself keeps its default.
        var timeDefualt = timeDefualt
        if (timeCall > 0) {
            timeDefualt = timeCall
        }
        requireView().timerCalling?.stop(timeDefualt){

            onGoback()}
        // Set after the timer starts so callComplete treats the call as having connected.
        flagStartCall= true
    }

    /**
     * Disconnects, then, when the room has a name, reports completion with the timer's current
     * value, and the answer decides between the prescription dialog and closing. Without a room
     * name the screen closes at once.
     */
    private fun callComplete() {
        room?.disconnect()
        if (room?.name.isNullOrEmpty().not()){
           room?.name?.also {
               viewModel.completeRoom(
                  it
                   , requireView().timerCalling.currenttime
               )

           }
               viewModel.resCompleteRoom.observe(viewLifecycleOwner, Observer
               {
                   // The prescription dialog appears only when the server requests one and the
                   // call had started; a null price is shown from 0.0.
                   if (it.prescriptionRequest == true) {
                     if (flagStartCall){
                         DialogBase(requireContext()).DialogCoinPX(
                             NumberUtil.comma(it.prescriptionRequestPrice?.toDouble() ?: 0.0),
                             PrescriptionCoinListener(it,this@VideoTwillioScreen)
                         )
                     }
                       else RemoveCurrentFragment()
                  } else {
                       RemoveCurrentFragment()
                   }
               })
               viewModel.errorCompleteRoom.observe(viewLifecycleOwner, Observer
               {
                   // A completion error offers a retry dialog instead of closing the screen.
                   DialogBase(requireContext()).DialogRefesh(
                       getString(R.string.noti_alert),
                       getString(R.string.refresh_repeat),
                       RefreshSimpleListener(this@VideoTwillioScreen)
                   )
               })
           }else{
           RemoveCurrentFragment()
       }
        // statusId 0 closes the screen; any other value, including a null response, shows the
        // yes/no dialog with the coins_is_zero message.
        viewModel.respPrescription.observe( viewLifecycleOwner, Observer{
            if(it?.statusId == 0) {
                RemoveCurrentFragment()
            }else{
                DialogBase(requireContext()).DialogYesNo(getString(R.string.excume)
                    , getString(R.string.coins_is_zero), CoinsZeroListener(this))
            }

        })
        viewModel.errorrescription.observe(viewLifecycleOwner, Observer
        {
            DialogBase(requireContext()).DialogRefesh(
                getString(R.string.noti_alert),
                getString(R.string.refresh_repeat),
                RefreshSimpleRetryListener(this@VideoTwillioScreen)
            )
        })
           }
    /**
     * Ignores anyone but the shown participant; for that one it detaches any subscribed video,
     * moves the local preview back to full screen and ends the call.
     */
    private fun removeRemoteParticipant(remoteParticipant: RemoteParticipant) {
        if (remoteParticipant.identity != participantIdentity) {
            return
        }

        remoteParticipant.remoteVideoTracks.firstOrNull()?.also {
            if (it.isTrackSubscribed) {
                it.remoteVideoTrack?.let { remoteVideoTrack -> removeParticipantVideo(remoteVideoTrack) }
            }
        }
        moveLocalVideoToPrimaryView()
        onGoback()

    }

    private fun removeParticipantVideo(videoTrack: VideoTrack) =
        videoTrack.removeSink(requireView().primaryVideoView)

    /**
     * Reverse of moveLocalVideoToThumbnailView, acting only while the thumbnail is visible.
     */
    private fun moveLocalVideoToPrimaryView() {
        if (requireView().thumbnailVideoView.visibility == View.VISIBLE) {
            requireView().thumbnailVideoView.visibility= View.GONE
            localVideoTrack?.apply {
                removeSink(requireView().thumbnailVideoView)
                addSink(requireView().primaryVideoView)
            }
            localVideoView = requireView().primaryVideoView
            requireView().primaryVideoView.setMirror(cameraCapturerCompat.cameraSource == CameraCapturerCompat.Source.FRONT_CAMERA)
        }
    }

    /**
     * Hang-up launches disconnectCoroutine on the main dispatcher and calls onGoback right away
     * without waiting for it.
     */
    private fun disconnectClickListener(): View.OnClickListener {
        return View.OnClickListener {
            GlobalScope.launch(Dispatchers.Main)
            {
                disconnectCoroutine(this@VideoTwillioScreen)
            }
            onGoback()
        }
    }

    /**
     * The source is read before switching, so the checks refer to the old camera: going from back
     * to front gives setMirror(true). The icon changes only while the preview is in the thumbnail.
     */
    private fun switchCameraClickListener(): View.OnClickListener {
        return View.OnClickListener {
            val cameraSource = cameraCapturerCompat.cameraSource
            cameraCapturerCompat.switchCamera()
                if (requireView().thumbnailVideoView.visibility == View.VISIBLE) {
                    requireView().thumbnailVideoView.setMirror(cameraSource == CameraCapturerCompat.Source.BACK_CAMERA)
                    val drawable =
                        if (cameraSource == CameraCapturerCompat.Source.BACK_CAMERA) R.drawable.ic_sw_cam else R.drawable.ic_sw_cam_font
                    requireView().switchCameraActionFab.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            drawable
                        )
                    )
                } else requireView().primaryVideoView.setMirror(cameraSource == CameraCapturerCompat.Source.BACK_CAMERA)
        }
    }

    /**
     * Toggles the camera track's enabled flag without releasing it and hides the switch-camera
     * button while the camera is off; nothing happens when there is no track.
     */
    private fun localVideoClickListener(): View.OnClickListener {
        return View.OnClickListener {

            localVideoTrack?.apply {
                val enable = !isEnabled
                enable(enable)
                val icon = if (enable) {
                    requireView().switchCameraActionFab.visibility = View.VISIBLE
                    R.drawable.ic_on_cam
                } else {
                    requireView().switchCameraActionFab.visibility = View.GONE
                    R.drawable.ic_set_cam
                }
                requireView().localVideoActionFab.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        icon
                    )
                )
            }
        }
    }

    /**
     * Toggles the microphone's enabled flag and updates the icon; nothing happens when there is no
     * audio track.
     */
    private fun muteClickListener(): View.OnClickListener {
        return View.OnClickListener {

            localAudioTrack?.apply {
                val enable = !isEnabled
                enable(enable)
                val icon = if (enable) {
                    R.drawable.ic_mic_on


                } else {
                    R.drawable.ic_mic_off
                }
                requireView().muteActionFab.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        icon
                    )
                )
            }
        }
    }

    /**
     * Set by connectToRoom and null before it; onResume, onGoback, callComplete and onDestroy all
     * handle the null case.
     */
    internal var room: Room? = null

    companion object {
        val TAG = VideoTwillioScreen::class.java.simpleName
        /**
         * The reciveType argument is stored under RECEIVER_ID, which onViewCreated needs before it
         * creates the room.
         */
        fun newInstance(accountId: Int, type: Int, imgCaller: String, nameCaller: String, reciveType: String): VideoTwillioScreen {
            val selectUserScreen = VideoTwillioScreen()
            val bundle = Bundle()
            bundle.putInt(MsgProperties.AccountId, accountId)
            bundle.putInt(MsgProperties.TYPE, type)
            bundle.putString(MsgProperties.IMAGE, imgCaller)
            bundle.putString(MsgProperties.NAME, nameCaller)
            bundle.putString(MsgProperties.RECEIVER_ID, reciveType)
            selectUserScreen.arguments = bundle
            return selectUserScreen
        }
    }
    /**
     * Default call limit in seconds: 15 * 60 = 900, shown as 15 minutes.
     */
    val timeDefualt = 15 * 60
}
