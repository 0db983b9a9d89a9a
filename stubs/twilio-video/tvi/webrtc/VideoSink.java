// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// what a video track draws its frames into (a VideoView). No frames are made in the stand-in.
package tvi.webrtc;

public interface VideoSink {
}
