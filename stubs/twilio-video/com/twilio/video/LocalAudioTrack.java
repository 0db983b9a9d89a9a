// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// the microphone's track: made on, switched on and off, released when done. No sound is recorded.
package com.twilio.video;

import android.content.Context;

public class LocalAudioTrack {
    private static int made;
    private final String name = "microphone-" + (++made);
    private boolean enabled;
    private boolean released;

    private LocalAudioTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public static LocalAudioTrack create(Context context, boolean enabled) {
        return new LocalAudioTrack(enabled);
    }

    public String getName() {
        return name;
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
