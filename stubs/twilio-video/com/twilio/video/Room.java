// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// one participant's place in a room: its state, itself, the others, and leaving.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Room {
    public enum State { CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED }

    /** What happens to the room; each has a default that does nothing. */
    public interface Listener {
        default void onConnected(Room room) {}

        default void onConnectFailure(Room room, TwilioException twilioException) {}

        default void onReconnecting(Room room, TwilioException twilioException) {}

        default void onReconnected(Room room) {}

        default void onDisconnected(Room room, TwilioException twilioException) {}

        default void onParticipantConnected(Room room, RemoteParticipant remoteParticipant) {}

        default void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant) {}

        default void onRecordingStarted(Room room) {}

        default void onRecordingStopped(Room room) {}
    }

    final ConnectOptions options;
    final Listener listener;
    final Handler handler;
    final Map<String, RemoteParticipant> remote = new LinkedHashMap<>();
    private final LocalParticipant localParticipant;
    State state = State.CONNECTING;

    Room(ConnectOptions options, Listener listener) {
        this.options = options;
        this.listener = listener;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        this.localParticipant = new LocalParticipant(this, options.accessToken, options.audioTracks, options.videoTracks, options.encodingParameters);
    }

    public String getName() {
        return options.roomName;
    }

    public State getState() {
        return state;
    }

    public LocalParticipant getLocalParticipant() {
        return state == State.CONNECTED ? localParticipant : null;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remote.values());
    }

    /** Leaves the room; the listener then hears onDisconnected and the others that this one left. */
    public void disconnect() {
        RoomService.leave(this);
    }

    LocalParticipant local() {
        return localParticipant;
    }
}
