// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// an audio track another participant published; this one receives it once subscribed.
package com.twilio.video;

public class RemoteAudioTrackPublication {
    private final RemoteAudioTrack track;
    boolean subscribed;

    RemoteAudioTrackPublication(RemoteAudioTrack track) {
        this.track = track;
    }

    public String getTrackName() {
        return track.getName();
    }

    public boolean isTrackSubscribed() {
        return subscribed;
    }

    public RemoteAudioTrack getRemoteAudioTrack() {
        return subscribed ? track : null;
    }

    RemoteAudioTrack track() {
        return track;
    }
}
