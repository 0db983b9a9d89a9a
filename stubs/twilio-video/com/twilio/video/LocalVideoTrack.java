// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// the camera's track: made from a capturer, switched on and off, released when done.
package com.twilio.video;

import android.content.Context;

import tvi.webrtc.VideoCapturer;

public class LocalVideoTrack extends VideoTrack {
    private static int made;
    private final VideoCapturer capturer;
    private boolean enabled;
    private boolean released;

    private LocalVideoTrack(boolean enabled, VideoCapturer capturer) {
        super("camera-" + (++made));
        this.enabled = enabled;
        this.capturer = capturer;
    }

    public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer capturer) {
        return capturer == null ? null : new LocalVideoTrack(enabled, capturer);
    }

    public VideoCapturer getVideoCapturer() {
        return capturer;
    }

    public boolean isEnabled() {
        return enabled && !released;
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
