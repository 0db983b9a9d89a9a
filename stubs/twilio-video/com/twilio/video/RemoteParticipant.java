// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// another participant in the room as this one sees it, and the tracks it published.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class RemoteParticipant {
    /** What happens to the participant's tracks; each has a default that does nothing. */
    public interface Listener {
        default void onAudioTrackPublished(RemoteParticipant p, RemoteAudioTrackPublication publication) {}

        default void onAudioTrackUnpublished(RemoteParticipant p, RemoteAudioTrackPublication publication) {}

        default void onAudioTrackSubscribed(RemoteParticipant p, RemoteAudioTrackPublication publication, RemoteAudioTrack track) {}

        default void onAudioTrackSubscriptionFailed(RemoteParticipant p, RemoteAudioTrackPublication publication, TwilioException e) {}

        default void onAudioTrackUnsubscribed(RemoteParticipant p, RemoteAudioTrackPublication publication, RemoteAudioTrack track) {}

        default void onAudioTrackEnabled(RemoteParticipant p, RemoteAudioTrackPublication publication) {}

        default void onAudioTrackDisabled(RemoteParticipant p, RemoteAudioTrackPublication publication) {}

        default void onVideoTrackPublished(RemoteParticipant p, RemoteVideoTrackPublication publication) {}

        default void onVideoTrackUnpublished(RemoteParticipant p, RemoteVideoTrackPublication publication) {}

        default void onVideoTrackSubscribed(RemoteParticipant p, RemoteVideoTrackPublication publication, RemoteVideoTrack track) {}

        default void onVideoTrackSubscriptionFailed(RemoteParticipant p, RemoteVideoTrackPublication publication, TwilioException e) {}

        default void onVideoTrackUnsubscribed(RemoteParticipant p, RemoteVideoTrackPublication publication, RemoteVideoTrack track) {}

        default void onVideoTrackEnabled(RemoteParticipant p, RemoteVideoTrackPublication publication) {}

        default void onVideoTrackDisabled(RemoteParticipant p, RemoteVideoTrackPublication publication) {}

        /**
         * RoomService never calls the data track callbacks, nor the enabled, disabled or audio
         * unpublished ones, so these never fire in this stub.
         */
        default void onDataTrackPublished(RemoteParticipant p, RemoteDataTrackPublication publication) {}

        default void onDataTrackUnpublished(RemoteParticipant p, RemoteDataTrackPublication publication) {}

        default void onDataTrackSubscribed(RemoteParticipant p, RemoteDataTrackPublication publication, RemoteDataTrack track) {}

        default void onDataTrackSubscriptionFailed(RemoteParticipant p, RemoteDataTrackPublication publication, TwilioException e) {}

        default void onDataTrackUnsubscribed(RemoteParticipant p, RemoteDataTrackPublication publication, RemoteDataTrack track) {}
    }

    private final String identity;
    final List<RemoteAudioTrackPublication> audio = new ArrayList<>();
    final List<RemoteVideoTrackPublication> video = new ArrayList<>();
    Listener listener;

    RemoteParticipant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public List<RemoteAudioTrackPublication> getRemoteAudioTracks() {
        return new ArrayList<>(audio);
    }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return new ArrayList<>(video);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
