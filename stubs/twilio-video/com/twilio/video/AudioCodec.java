// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// an audio codec a participant prefers, known by its name.
package com.twilio.video;

public abstract class AudioCodec {
    public final String name;

    protected AudioCodec(String name) {
        this.name = name;
    }
}
