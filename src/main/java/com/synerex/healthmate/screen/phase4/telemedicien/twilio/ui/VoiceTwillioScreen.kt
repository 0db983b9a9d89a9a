/*
 * Runs an outgoing voice call screen on top of the Twilio Video SDK. When the view is created, it
 * asks the shared view model to create a room from the fragment arguments. A success response
 * (statusID 0) stores the talk time and access token, routes the volume keys to the voice-call
 * stream and prepares the microphone track. It then shows the allowed talk time, starts a looping
 * ringtone and, one second later, connects to the room. The room and participant listeners drive
 * the call from there: remote audio subscription starts the visible timer, while timeout, hang-up,
 * the remote participant leaving or disconnection each lead to onGoback. onGoback reports
 * completion to the view model, which may lead to prescription or coin dialogs before the fragment
 * is removed, and onDestroy restores the saved audio settings.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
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
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.telemedicien.TeleBuyListCoinScreen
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
import com.twilio.video.Vp8Codec
import com.twilio.video.Vp9Codec

import kotlinx.android.synthetic.main.sc_voice_call.*
import kotlinx.android.synthetic.main.sc_voice_call.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VoiceTwillioScreen : ScreenUnit() {

    /**
     * Returns true whatever the argument; the flag is not read.
     */
    override fun onBackDetect(answerEven: Boolean): Boolean = true

    /**
     * Only a true flag ends the call; false is ignored.
     */
    override fun onFinshScreen(isFinish: Boolean) {
        if (isFinish) {
            onGoback()
        }
    }

    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.sc_voice_call, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(screenTag, rootView)

        // Caller image and name are read before initConsualt so it can fill the header; a missing
        // argument leaves the field empty, and that part of the header is then skipped.
        arguments?.getString(MsgProperties.IMAGE)?.let {
            imgCaller = it
        }
        arguments?.getString(MsgProperties.NAME)?.let {
            nameCaller = it
        }
        initConsualt()

        // The room is only created when a receiver id argument exists; without one there is no
        // room, ringtone or connection, and only the header is shown. The `!!` on arguments holds
        // because this let only runs on a non-null bundle.
        arguments?.getString(MsgProperties.RECEIVER_ID)?.let {
            val Type = arguments!!.getInt(MsgProperties.TYPE)
            val accountid = arguments!!.getInt(MsgProperties.AccountId)
            viewModel.createRoom(accountid, Type, it)

            // Only statusID 0 moves the call forward; any other status is ignored here and the
            // screen stays as it is.
            viewModel.resCreateRoom.observe(viewLifecycleOwner, Observer {
                if (it.statusID == 0) {

                    // A null time becomes 0, which makes showTimeCallwithConsualt and startCalling
                    // fall back to timeDefualt.
                    timeCall = it.timeCall ?: 0
                    flagStartCall = false
                    // Re-arms the one-shot guard so onGoback can tear down this call exactly once.
                    isgoBack = true
                    accessToken = it.accessToken.toString()

                    // The previous stream is kept so onDestroy can give it back; during the call
                    // the volume keys adjust the voice-call stream.
                    savedVolumeControlStream = activityMain.volumeControlStream
                    activityMain.volumeControlStream = AudioManager.STREAM_VOICE_CALL

                    // The permission request answers asynchronously, so the next call only creates
                    // the microphone track if permission was already held; otherwise the track is
                    // created once the grant arrives.
                    requestPermissionForCameraAndMicrophone()
                    initelocalCemeraAndVoice()
                    showTimeCallwithConsualt()
                    setRingtone()

                    // The delay suspends without blocking the main thread. GlobalScope is not tied
                    // to this fragment, so isAdded stops a connection after the screen was removed
                    // during the wait; a null roomsId skips connecting.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(1000)
                        if (!isAdded) return@launch
                        connectToRoom(it.roomsId ?: return@launch)
                    }

                }

            })

            // A failed room creation is logged and shown as a simple alert; the screen stays open
            // with no ringtone or timer.
            viewModel.errorCreateRoom.observe(viewLifecycleOwner, Observer {
                Logging.e("room voice", "errorCreateRoom " + it)
                DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api95),null)
            })
        }
    }

    /**
     * One-shot guard for onGoback: true on creation and after each successful room creation, false
     * once teardown has started.
     */
    var isgoBack: Boolean = true

    /**
     * Hides the status bar and action bar, wires the call controls, then loads the caller's
     * header. The image URL is the stored companyPath string directly followed by imgCaller, with
     * no separator added.
     */
    private fun initConsualt() {
        activityMain.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activityMain.supportActionBar?.hide()
        initializeUI()

        if (imgCaller.isNotEmpty()) {
            context?.let {
                Glide.with(it).load((ConfigShare.getShareConfig(ConfigShare.companyPath)
                    as String) + imgCaller)
                    .apply(ImageUtil.imageCirclePersonnalProfile).into(view!!.imgProfileConsult)
            }
        }

        if (nameCaller.isNotEmpty()) {
            view!!.tvNameConsult.text = nameCaller
        }
    }

    private var imgCaller = ""
    private var nameCaller = ""
    /**
     * audioManager and the saved values below stay null until setRingtone runs; onDestroy only
     * restores what was actually saved.
     */
    private var audioManager: AudioManager? = null
    private var soundAlert: MediaPlayer? = null
    private var savedMusicVolume: Int? = null
    private var savedAudioMode: Int? = null

    /**
     * Plays the looping ringtone at half the music stream's maximum, for example a maximum of 15
     * gives 15 × 0.5 = 7.5, truncated to 7. The `?:` keeps the first saved volume and mode if this
     * runs again, so onDestroy restores the originals rather than values already changed here. The
     * ringtone plays until startCalling or onGoback stops it.
     */
    private fun setRingtone() {
        soundAlert = MediaPlayer.create(context!!, R.raw.caller)
        audioManager = activityMain.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolumeAlarm: Int = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val xetVolumeLevel = 0.5F
        var percent: Int = (maxVolumeAlarm * xetVolumeLevel).toInt()
        savedMusicVolume = savedMusicVolume ?: audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        savedAudioMode = savedAudioMode ?: audioManager!!.mode
        audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, percent, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
        audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager!!.isSpeakerphoneOn = false
        soundAlert?.isLooping = true
        soundAlert?.start()
    }

    /**
     * Koin shares this view model with the activity, so its LiveData outlives the fragment; each
     * observer here is bound to viewLifecycleOwner.
     */
    private val viewModel: TwilioConnectViewModel by sharedViewModel()
    private val screenTag = "VoiceTwillioScreen"

    /**
     * Matched in onRequestPermissionsResult to recognise this screen's request.
     */
    private val CAMERA_MIC_PERMISSION_REQUEST_CODE = 1
    private var savedVolumeControlStream: Int? = null
    /**
     * Assigned only in the room-creation success observer; connectToRoom is reached only from that
     * observer, after the assignment.
     */
    private lateinit var accessToken: String

    /**
     * Lazy because requireContext needs the fragment to be attached when first read.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    /**
     * Maps the "audio_codec" preference to a codec, defaulting to Opus. Matching is
     * case-sensitive: "PCMU" selects PCMU, but "pcmu" falls to the else branch and gives Opus.
     */
    private fun getAudioCodec(): AudioCodec {
        val audioCodecName =
            sharedPreferences.getString("audio_codec", "opus")
        return when (audioCodecName) {
            "PCMU" -> PcmuCodec()
            "PCMA" -> PcmaCodec()
            "G722" -> G722Codec()
            "opus" -> OpusCodec()
            "isac" -> IsacCodec()
            else -> OpusCodec()
        }
    }

    /**
     * Maps the "video_codec" preference; only "VP8" reads the simulcast flag, and any unknown name
     * gives a VP8 codec built with its default constructor.
     */
    private fun getVideoCodec(): VideoCodec {
        val videoCodecName =
            sharedPreferences.getString("video_codec", "VP8")

        return when (videoCodecName) {
            "VP8" -> {
                val simulcast = sharedPreferences.getBoolean(
                    "vp8_simulcast", false
                )
                Vp8Codec(simulcast)
            }
            "VP9" -> Vp9Codec()
            "H264" -> H264Codec()
            else -> Vp8Codec()
        }
    }

    /**
     * Defaults to true, so remote tracks are subscribed automatically; that subscription is what
     * fires onAudioTrackSubscribed and starts the call timer.
     */
    private fun getEnableAutomaticSubscription(): Boolean {
        return sharedPreferences.getBoolean("enable_automatic_subscription", true)
    }

    /**
     * Both limits come from string preferences defaulting to "0"; Integer.parseInt throws
     * NumberFormatException on non-numeric text.
     */
    private fun getEncodingParameters(): EncodingParameters {
        val maxAudioBitrate = Integer.parseInt(
            sharedPreferences.getString("sender_max_audio_bitrate", "0") ?: "0"
        )

        val maxVideoBitrate = Integer.parseInt(sharedPreferences.getString("sender_max_video_bitrate", "0") ?: "0")
        return EncodingParameters(maxAudioBitrate, maxVideoBitrate)
    }

    /**
     * Created on first use; initializeUI starts it, connectToRoom activates it, and onDestroy
     * stops it.
     */
    private val audioDeviceSelector: AudioSwitch by lazy {
        AudioSwitch(this.requireContext())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Each result is folded in with `and`, so a single denial means the track is not created
        // and a toast is shown.
        if (requestCode == CAMERA_MIC_PERMISSION_REQUEST_CODE) {
            var permissionsGranted = true
            for (grantResult in grantResults) {
                permissionsGranted = permissionsGranted and (grantResult == PackageManager.PERMISSION_GRANTED)
            }

            if (!permissionsGranted) {
                Toast.makeText(
                    context,
                    R.string.permissions_needed,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                createAudioAndVideoTracks()
            }
        }
    }

    /**
     * Creates an enabled microphone track only when none exists and microphone permission is held;
     * otherwise the existing value is kept. Encoding parameters reach the local participant only
     * after onConnected, since localParticipant is null before that.
     */
    fun initelocalCemeraAndVoice() {
        localAudioTrack = if (localAudioTrack == null && checkPermissionForCameraAndMicrophone()) {
            LocalAudioTrack.create(requireContext(), true)
        } else {
            localAudioTrack
        }
        localParticipant?.setEncodingParameters(getEncodingParameters())

    }

    override fun onResume() {
        super.onResume()
        // rootView is set in onCreateView, so this skips the work if no view was ever created.
        if (rootView != null) {
            initelocalCemeraAndVoice()
            room?.let {
            }
        }
    }

    /**
     * Order matters: ringtone and audio settings are restored first, then the room is
     * disconnected. The flag is set so that onDisconnected, when it arrives, skips deactivating
     * audio and rewiring views that are being destroyed.
     */
    override fun onDestroy() {
        audioDeviceSelector.stop()
        soundAlert?.release()
        soundAlert = null
        audioManager?.let { am ->
            savedMusicVolume?.let { am.setStreamVolume(AudioManager.STREAM_MUSIC, it, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE) }
            savedAudioMode?.let { am.mode = it }
        }
        savedVolumeControlStream?.let {
            activityMain.volumeControlStream = savedVolumeControlStream!!
        }
        room?.disconnect()
        disconnectedFromOnDestroy = true
        localAudioTrack?.release()
        super.onDestroy()
    }

    /**
     * If a rationale should be shown, only a toast appears and no request is made; otherwise only
     * RECORD_AUDIO is requested.
     */
    private fun requestPermissionForCameraAndMicrophone() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activityMain,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            Toast.makeText(
                context,
                R.string.permissions_needed,
                Toast.LENGTH_LONG
            ).show()
        } else {
            ActivityCompat.requestPermissions(
                activityMain, arrayOf(
                    Manifest.permission.RECORD_AUDIO
                ), CAMERA_MIC_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Only the microphone result decides the returned value.
     */
    private fun checkPermissionForCameraAndMicrophone(): Boolean {
        val resultCamera = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        )
        val resultMic = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        )
        return resultMic == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Replaces localAudioTrack with a new enabled microphone track; reached after the permission
     * grant.
     */
    private fun createAudioAndVideoTracks() {
        // Share your microphone
        localAudioTrack =
            LocalAudioTrack.create(requireContext(), true)
    }

    /**
     * Gives the stop button its icon and the hang-up handler.
     */
    private fun setDisconnectAction() {
        stopCall.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_stop_call
            )
        )
        stopCall.setOnClickListener(disconnectClickListener())
    }

    /**
     * Activates audio routing, then builds the connection with the token, a fixed region and the
     * room name. The local track is added only if it exists by now, so if permission arrived later
     * the room is joined without it. Video.connect returns the Room at once and reports the
     * outcome to roomListener; the 50-second unanswered timer starts right after.
     */
    private fun connectToRoom(roomName: String) {
        audioDeviceSelector.activate()
        val connectOptionsBuilder = ConnectOptions.Builder(accessToken)
            .region("sg1")
            .roomName(roomName)

        localAudioTrack?.let { connectOptionsBuilder.audioTracks(listOf(it)) }

        connectOptionsBuilder.preferAudioCodecs(listOf(getAudioCodec()))
        connectOptionsBuilder.preferVideoCodecs(listOf(getVideoCodec()))
        connectOptionsBuilder.encodingParameters(getEncodingParameters())
        connectOptionsBuilder.enableAutomaticSubscription(getEnableAutomaticSubscription())

        room = Video.connect(requireContext(), connectOptionsBuilder.build(), roomListener)
        stopWaitCall()
    }

    /**
     * Unanswered-call timer; cancelled in startCalling when remote audio arrives and in onGoback.
     */
    private var timerCount: CountDownTimer? = null

    /**
     * Set by whoever opens this screen; onGoback passes it the room name and whether remote audio
     * was ever received.
     */
    var callbackStopCall: ((roomid: String, isSeccessCall: Boolean) -> Unit)? = null


    /**
     * Becomes true in startCalling; decides whether the prescription dialog is offered and is the
     * callback's second argument.
     */
    private var flagStartCall: Boolean = false

    /**
     * The listener already runs on the main thread, but launch dispatches the coroutine, so the
     * progress indicator appears after onGoback returns.
     */
    private fun disconnectClickListener(): View.OnClickListener {
        return View.OnClickListener {
            GlobalScope.launch(Dispatchers.Main) {
                onProgress.visibility = View.VISIBLE
            }
            onGoback()
        }

    }

    /**
     * Fallback talk time in seconds (900 s = 15 minutes) when the server gives no positive time.
     */
    val timeDefualt = 900

    // Ends the call if nobody answers within 50 seconds
    fun stopWaitCall() {
        // 50f.toLong() is 50, so the countdown lasts 50,000 ms; ticks every second do nothing.
        timerCount = object : CountDownTimer(1000 * 50f.toLong(), 1000) {
            override fun onFinish() {
                onGoback()
            }

            override fun onTick(p0: Long) {

            }
        }
        timerCount!!.start()
    }

    /**
     * Allowed talk time in seconds, taken from the room-creation response.
     */
    var timeCall = 0

    /**
     * Shows the allowed time as hours and minutes; leftover seconds are dropped. For example, 3900
     * gives hours 1 and minutes 300 / 60 = 5, shown as "1 hours 5 minute", while 0 falls back to
     * 900 and shows "15 minute".
     */
    fun showTimeCallwithConsualt() {

        val totalSecond = if (timeCall > 0) {
            timeCall
        } else {
            timeDefualt
        }
        val minutes = totalSecond % (60 * 60) / 60
        val hours = totalSecond / (60 * 60)
        val showTimecall = if (hours > 0) {
            "${hours} ${resources.getString(R.string.hours)} ${minutes} ${resources.getString(R.string.minute)}"
        } else {
            "${minutes} ${resources.getString(R.string.minute)}"
        }
        val toast = Toast.makeText(
            activityMain.applicationContext,
            resources.getString(R.string.you_can_talk)+"  " + showTimecall,
            Toast.LENGTH_LONG
        )

        toast.show()
    }

    /**
     * Runs at most once per call because isgoBack is cleared first. It stops the ringtone and both
     * timers, then completes the room; when room is null the completion callback is skipped.
     */
    fun onGoback() {
        if (isgoBack == true) {
            soundAlert?.stop()
            isgoBack = false
            timerCount?.cancel()
            timerCalling?.stop()
            callComplete()
            val name = room?.name ?: return
            callbackStopCall?.let {
                it(name, flagStartCall)
            }
        }
    }

    /**
     * Disconnects, then closes at once if there is no room name. Otherwise it reports completion
     * with the timer view's current time. The response offers a prescription dialog, with a null
     * price shown as 0.0 formatted by NumberUtil.comma, only when a prescription is requested and
     * the call actually started; every other path removes the fragment.
     */
    private fun callComplete() {
        room?.disconnect()
        if (room?.name.isNullOrEmpty()) {
            RemoveCurrentFragment()
            return
        }
        room?.name?.let {
            viewModel.completeRoom(it, timerCalling.currenttime)
        }
        viewModel.resCompleteRoom.observe(viewLifecycleOwner, Observer {

            if (it.prescriptionRequest == true) {
                if (flagStartCall) {
                    DialogBase(requireContext()).DialogCoinPX(
                        NumberUtil.comma(it.prescriptionRequestPrice?.toDouble() ?: 0.0),
                        object : DialogBase.OnClickDialog {
                            override fun onClickPositive() {
                                it.roomId?.let {
                                    viewModel.requesPrescription(it)
                                }
                            }

                            override fun onClickNegative() {
                                RemoveCurrentFragment()
                            }
                        })
                } else {
                    RemoveCurrentFragment()
                }
            } else {
                RemoveCurrentFragment()
            }

        })
        // On a completion error, a retry dialog resends the same room name with the timer's
        // current value.
        viewModel.errorCompleteRoom.observe(viewLifecycleOwner, Observer {
            DialogBase(requireContext()).DialogRefesh(getString(R.string.noti_alert),
                getString(R.string.refresh_repeat),
                object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                        room?.name?.let {
                            viewModel.completeRoom(it, timerCalling.currenttime)
                        }
                    }
                })
        })

        // statusId 0 (a prescription accepted) closes the screen; anything else, including null,
        // offers to buy coins. Both answers close this screen, and the positive one also opens the
        // coin list.
        viewModel.respPrescription.observe(viewLifecycleOwner, Observer {

            if (it?.statusId == 0) {
                RemoveCurrentFragment()
            } else {

                DialogBase(requireContext()).DialogYesNo(
                    getString(R.string.excume),
                    getString(R.string.coins_is_zero),
                    object : DialogBase.OnClickDialog {
                        override fun onClickPositive() {
                            RemoveCurrentFragment()
                            IntentFragment( TeleBuyListCoinScreen.newInstance(""))
                        }

                        override fun onClickNegative() {
                            RemoveCurrentFragment()

                        }
                    })

            }
        })

        // On a prescription error, the retry sends the room name again.
        viewModel.errorrescription.observe(viewLifecycleOwner, Observer {
            DialogBase(requireContext()).DialogRefesh(getString(R.string.noti_alert),
                getString(R.string.refresh_repeat),
                object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                        room?.name?.let { viewModel.requesPrescription(it) }

                    }
                })
        })
    }

    /**
     * Set as soon as connectToRoom calls Video.connect; its name identifies the call to the view
     * model and the callback.
     */
    private var room: Room? = null
    /**
     * Identity of the last remote participant added; only that participant's departure ends the
     * call.
     */
    private var participantIdentity: String? = null

    private fun addRemoteParticipant(remoteParticipant: RemoteParticipant) {
        participantIdentity = remoteParticipant.identity
        remoteParticipant.remoteVideoTracks.firstOrNull()?.isTrackSubscribed
        // The listener is what delivers audio subscription events to startCalling.
        remoteParticipant.setListener(participantListener)
    }

    private fun removeRemoteParticipant(remoteParticipant: RemoteParticipant) {
        // Departures of any other participant are ignored.
        if (remoteParticipant.identity != participantIdentity) {
            return
        }

        onGoback()

    }

    /**
     * Non-null only between onConnected and onDisconnected.
     */
    private var localParticipant: LocalParticipant? = null

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            Logging.e("room", "onConnected " + room.name)
            localParticipant = room.localParticipant
            activityMain.title = room.name

            // Picks up a participant who was already in the room when we joined; later arrivals
            // come through onParticipantConnected.
            room.remoteParticipants.firstOrNull()?.let { addRemoteParticipant(it) }

        }

        override fun onReconnected(room: Room) {
            Logging.e("room", "onReconnected " + room.name)

        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            Logging.e("room", "onReconnecting " + room.name)
        }

        // Only audio routing is released here; onGoback is not called, so the 50-second unanswered
        // timer is what eventually closes the screen.
        override fun onConnectFailure(room: Room, e: TwilioException) {
            Logging.e("room", "onConnectFailure " + room.name)
            audioDeviceSelector.deactivate()

        }

        // onGoback is a no-op if teardown already ran. Controls are re-initialised only when the
        // disconnect did not come from onDestroy.
        override fun onDisconnected(room: Room, e: TwilioException?) {
            Logging.e("room", "onDisconnected " + room.name)
            localParticipant = null
            onGoback()
            if (!disconnectedFromOnDestroy) {
                audioDeviceSelector.deactivate()
                initializeUI()
            }

        }

        override fun onParticipantConnected(room: Room, participant: RemoteParticipant) {

            Logging.e("room", "onParticipantConnected " + room.name)

            addRemoteParticipant(participant)

        }

        override fun onParticipantDisconnected(room: Room, participant: RemoteParticipant) {
            Logging.e("room", "onParticipantDisconnected " + room.name)

            removeRemoteParticipant(participant)

        }

        override fun onRecordingStarted(room: Room) {
            Logging.e("room", "onRecordingStarted " + room.name)

            Log.d(screenTag, "onRecordingStarted")
        }

        override fun onRecordingStopped(room: Room) {

            Logging.e("room", "onRecordingStopped " + room.name)

            Log.d(screenTag, "onRecordingStopped")
        }
    }

    /**
     * Called when the remote side's audio is subscribed. It stops the ringtone, swaps the progress
     * view for the timer, cancels the unanswered timer and starts the call timer. The timer view's
     * stop is given the allowed seconds, or timeDefualt when there are none, together with a
     * callback that calls onGoback.
     */
    private fun startCalling() {
        soundAlert?.stop()
        timerCalling.visibility = View.VISIBLE

        progressCall.visibility = View.GONE
        tvShow.visibility = View.VISIBLE

        var timeShowCall = 0
        timerCount?.cancel()

        timerCalling.start()

        timeShowCall = if (timeCall > 0) {
            timeCall
        } else {
            timeDefualt
        }

        timerCalling?.stop(timeShowCall) {
            onGoback()
        }

        flagStartCall = true

    }

    /**
     * Only audio subscription and failed video subscription do anything here; every other callback
     * is empty.
     */
    private val participantListener = object : RemoteParticipant.Listener {
        override fun onAudioTrackDisabled(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) {
        }

        override fun onAudioTrackEnabled(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) {
        }

        override fun onAudioTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) {
        }

        override fun onAudioTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack
        ) {
            // Receiving remote audio is treated as the callee having answered.
            startCalling()
        }

        override fun onAudioTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            twilioException: TwilioException
        ) {
        }

        override fun onAudioTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication
        ) {
        }

        override fun onAudioTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteAudioTrackPublication: RemoteAudioTrackPublication,
            remoteAudioTrack: RemoteAudioTrack
        ) {
        }

        override fun onDataTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication
        ) {
        }

        override fun onDataTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack
        ) {
        }

        override fun onDataTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            twilioException: TwilioException
        ) {
        }

        override fun onDataTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication
        ) {
        }

        override fun onDataTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteDataTrackPublication: RemoteDataTrackPublication,
            remoteDataTrack: RemoteDataTrack
        ) {
        }

        override fun onVideoTrackDisabled(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
        }

        override fun onVideoTrackEnabled(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
        }

        override fun onVideoTrackPublished(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
        }

        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
        }

        override fun onVideoTrackSubscriptionFailed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            twilioException: TwilioException
        ) {
            // Logs participant identity, track sid and name, and the exception's code and message.
            Log.i(
                screenTag,
                String.format(
                    "onVideoTrackSubscriptionFailed: " +
                            "[RemoteParticipant: identity=%s], " +
                            "[RemoteVideoTrackPublication: sid=%s, name=%s]" +
                            "[TwilioException: code=%d, message=%s]",
                    remoteParticipant.identity,
                    remoteVideoTrackPublication.trackSid,
                    remoteVideoTrackPublication.trackName,
                    twilioException.code,
                    twilioException.message
                )
            )
        }

        override fun onVideoTrackUnpublished(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication
        ) {
        }

        override fun onVideoTrackUnsubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
        }
    }

    /**
     * The microphone track; the mute button toggles it and onDestroy releases it.
     */
    private var localAudioTrack: LocalAudioTrack? = null
    /**
     * Set in onDestroy so a later onDisconnected does not touch views being torn down.
     */
    private var disconnectedFromOnDestroy: Boolean = false

    /**
     * Called from initConsualt and again from onDisconnected. The start callback refreshes the
     * icon whenever the selected device changes. The earpiece is chosen first when available,
     * otherwise null is passed to selectDevice.
     */
    private fun initializeUI() {
        viewChangeInputCall.setOnClickListener { showAudioDevices() }

        muteActionFab.setOnClickListener(muteClickListener())

        audioDeviceSelector.start { audioDevices, audioDevice ->
            updateAudioDeviceIcon(audioDevice)
        }

        var initialDevice: AudioDevice? =
            audioDeviceSelector.availableAudioDevices.firstOrNull { it is AudioDevice.Earpiece }

        audioDeviceSelector.selectDevice(initialDevice)

        setDisconnectAction()
    }

    private fun updateAudioDeviceIcon(selectedAudioDevice: AudioDevice?) {
        // The earpiece, and no device at all, both use the phone-link icon.
        val audioDeviceMenuIcon = when (selectedAudioDevice) {
            is AudioDevice.BluetoothHeadset -> R.drawable.ic_bluetooth_white_24dp
            is AudioDevice.WiredHeadset -> R.drawable.ic_headset_mic_white_24dp
            is AudioDevice.Speakerphone -> R.drawable.ic_volume_up_white_24dp
            else -> R.drawable.ic_phonelink_ring_white_24dp
        }
        changeInputCall.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                audioDeviceMenuIcon
            )
        )

    }

    /**
     * Opens only while a device is selected. The dialog pre-checks the current device by index,
     * and picking one dismisses the dialog, updates the icon and switches routing.
     */
    private fun showAudioDevices() {
        val availableAudioDevices: List<AudioDevice> =
            audioDeviceSelector.availableAudioDevices

        audioDeviceSelector.selectedAudioDevice?.let { selectedDevice ->
            val selectedDeviceIndex = availableAudioDevices.indexOf(selectedDevice)

            val audioDeviceNames = ArrayList<CharSequence>()
            for (device in availableAudioDevices) {
                audioDeviceNames.add(device.name)
            }

            AlertDialog.Builder(requireContext())
                .setTitle(R.string.room_screen_select_device)
                .setSingleChoiceItems(
                    audioDeviceNames.toTypedArray<CharSequence>(),
                    selectedDeviceIndex
                ) { dialog, index ->
                    dialog.dismiss()
                    val selectedAudioDevice = availableAudioDevices[index]
                    updateAudioDeviceIcon(selectedAudioDevice)
                    audioDeviceSelector.selectDevice(selectedAudioDevice)
                }.create().show()
        }
    }

    companion object {
        val TAG: String = VoiceTwillioScreen::class.java.simpleName
        /**
         * Packs the arguments read in onViewCreated; reciveType is stored as RECEIVER_ID, and its
         * presence is what triggers room creation.
         */
        fun newInstance(
            accountId: Int,
            type: Int,
            imgCaller: String,
            nameCaller: String,
            reciveType: String
        ): VoiceTwillioScreen {
            val fragmentHome = VoiceTwillioScreen()
            val b = Bundle()
            b.putInt(MsgProperties.AccountId, accountId)
            b.putInt(MsgProperties.TYPE, type)
            b.putString(MsgProperties.IMAGE, imgCaller)
            b.putString(MsgProperties.NAME, nameCaller)
            b.putString(MsgProperties.RECEIVER_ID, reciveType)

            fragmentHome.arguments = b
            return fragmentHome
        }
    }

    /**
     * Flips the track's enabled state and uses the new state to pick the icon. For example, an
     * enabled track becomes disabled and shows ic_mic_off. With no track, nothing changes.
     */
    private fun muteClickListener(): View.OnClickListener {
        return View.OnClickListener {
            val AudioEnable = localAudioTrack?.let {
                (!(it.isEnabled)).also { enable ->
                    localAudioTrack?.enable(enable)
                }
            } ?: return@OnClickListener

            val icon = if (AudioEnable) {
                R.drawable.ic_mic_on
            } else {
                R.drawable.ic_mic_off
            }
            muteActionFab.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    icon
                )
            )
        }
    }
}
