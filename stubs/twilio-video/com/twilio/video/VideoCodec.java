// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// a video codec a participant prefers, known by its name.
package com.twilio.video;

public abstract class VideoCodec {
    public final String name;

    protected VideoCodec(String name) {
        this.name = name;
    }
}
