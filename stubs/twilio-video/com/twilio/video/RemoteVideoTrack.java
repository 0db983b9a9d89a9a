// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// another participant's video as this one receives it.
package com.twilio.video;

public class RemoteVideoTrack extends VideoTrack {
    RemoteVideoTrack(String name) {
        super(name);
    }
}
