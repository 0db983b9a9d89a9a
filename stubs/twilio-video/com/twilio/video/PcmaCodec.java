// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here.
package com.twilio.video;

public class PcmaCodec extends AudioCodec {
    public PcmaCodec() {
        super("PCMA");
    }
}
