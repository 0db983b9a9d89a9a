// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// another participant's data track (the stand-in publishes none).
package com.twilio.video;

public class RemoteDataTrack {
}
