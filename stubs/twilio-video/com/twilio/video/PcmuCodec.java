// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here.
package com.twilio.video;

public class PcmuCodec extends AudioCodec {
    public PcmuCodec() {
        super("PCMU");
    }
}
