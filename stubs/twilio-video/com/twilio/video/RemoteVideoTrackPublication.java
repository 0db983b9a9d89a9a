// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// a video track another participant published; this one receives it once subscribed.
package com.twilio.video;

public class RemoteVideoTrackPublication {
    private final RemoteVideoTrack track;
    private final String sid;
    boolean subscribed;

    RemoteVideoTrackPublication(RemoteVideoTrack track, String sid) {
        this.track = track;
        this.sid = sid;
    }

    public String getTrackSid() {
        return sid;
    }

    public String getTrackName() {
        return track.getName();
    }

    public boolean isTrackSubscribed() {
        return subscribed;
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return subscribed ? track : null;
    }

    RemoteVideoTrack track() {
        return track;
    }
}
