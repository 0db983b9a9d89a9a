// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// why a room could not connect or was left.
package com.twilio.video;

public class TwilioException extends Exception {
    private final int code;

    public TwilioException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
