// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// the source of a local video track (a camera). No frames are captured in the stand-in.
package tvi.webrtc;

public interface VideoCapturer {
}
