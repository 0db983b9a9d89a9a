// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// another participant's sound as this one receives it.
package com.twilio.video;

public class RemoteAudioTrack {
    private final String name;

    RemoteAudioTrack(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
