// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here.
package com.twilio.video;

public class H264Codec extends VideoCodec {
    public H264Codec() {
        super("H264");
    }
}
