// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here.
package com.twilio.video;

public class Vp9Codec extends VideoCodec {
    public Vp9Codec() {
        super("VP9");
    }
}
