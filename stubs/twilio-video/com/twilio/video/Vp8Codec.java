// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// VP8, sent in several qualities at once when simulcast is on.
package com.twilio.video;

public class Vp8Codec extends VideoCodec {
    public final boolean simulcast;

    public Vp8Codec() {
        this(false);
    }

    public Vp8Codec(boolean simulcast) {
        super("VP8");
        this.simulcast = simulcast;
    }
}
