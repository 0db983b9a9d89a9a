// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// a data track another participant published (the stand-in publishes none).
package com.twilio.video;

public class RemoteDataTrackPublication {
}
