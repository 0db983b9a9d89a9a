package com.synerex.healthmate.screen.phase4.telemedicien.twilio.util

import android.content.Context
import tvi.webrtc.VideoCapturer

/**
 * The camera a local video track captures from: front or back, switched on request.
 */
class CameraCapturerCompat(context: Context, source: Source) : VideoCapturer {

    enum class Source { FRONT_CAMERA, BACK_CAMERA }

    var cameraSource: Source? = source
        private set

    fun switchCamera() {
        cameraSource = if (cameraSource == Source.FRONT_CAMERA) Source.BACK_CAMERA else Source.FRONT_CAMERA
    }
}
