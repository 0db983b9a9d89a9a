// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here.
package com.twilio.video;

public class G722Codec extends AudioCodec {
    public G722Codec() {
        super("G722");
    }
}
