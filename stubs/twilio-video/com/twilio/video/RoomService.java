// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// the room service, in this process instead of the cloud. Everyone who connects to a room name
// meets the others there: each sees the others join and leave, and receives the tracks they
// publish (subscribed at once when automatic subscription is on). Each room hears its events on
// the looper it was connected from.
package com.twilio.video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RoomService {
    private static final Map<String, List<Room>> ROOMS = new HashMap<>();
    private static int trackSids;

    private RoomService() {
    }

    static void join(Room room) {
        room.handler.post(() -> {
            if (room.state != Room.State.CONNECTING) return;
            String name = room.getName();
            String token = room.options.accessToken;
            if (name == null || name.isEmpty() || token == null || token.isEmpty()) {
                room.state = Room.State.DISCONNECTED;
                // Code 0 is a fixed value here, not one of the service's numbered error codes.
                room.listener.onConnectFailure(room, new TwilioException(0, "a room name and an access token are needed"));
                return;
            }
            List<Room> members;
            synchronized (ROOMS) {
                members = ROOMS.computeIfAbsent(name, n -> new ArrayList<>());
                for (Room other : members) room.remote.put(other.local().getIdentity(), seenBy(room, other.local()));
                members = new ArrayList<>(members);
                ROOMS.get(name).add(room);
            }
            room.state = Room.State.CONNECTED;
            room.listener.onConnected(room);
            for (RemoteParticipant p : room.getRemoteParticipants()) tracksArrive(room, p);
            for (Room other : members) {
                RemoteParticipant p = seenBy(other, room.local());
                other.handler.post(() -> {
                    if (other.state != Room.State.CONNECTED || room.state != Room.State.CONNECTED) return;
                    other.remote.put(p.getIdentity(), p);
                    other.listener.onParticipantConnected(other, p);
                    tracksArrive(other, p);
                });
            }
        });
    }

    static void leave(Room room) {
        if (room.state == Room.State.DISCONNECTED) return;
        room.state = Room.State.DISCONNECTED;
        List<Room> others = new ArrayList<>();
        synchronized (ROOMS) {
            List<Room> members = ROOMS.get(room.getName());
            if (members != null && members.remove(room)) others.addAll(members);
        }
        String identity = room.local().getIdentity();
        room.handler.post(() -> room.listener.onDisconnected(room, null));
        for (Room other : others) {
            other.handler.post(() -> {
                RemoteParticipant p = other.remote.remove(identity);
                if (p != null) other.listener.onParticipantDisconnected(other, p);
            });
        }
    }

    static void published(Room room, LocalVideoTrack track) {
        for (Room other : othersOf(room)) {
            // Each observer gets its own SID from one process-wide counter, so one track shows a
            // different short MT SID to each participant, while the real service gives a published
            // track one SID that every participant sees.
            RemoteVideoTrackPublication publication = new RemoteVideoTrackPublication(new RemoteVideoTrack(track.getName()), "MT" + (++trackSids));
            other.handler.post(() -> {
                RemoteParticipant p = other.remote.get(room.local().getIdentity());
                if (p == null) return;
                p.video.add(publication);
                videoArrives(other, p, publication);
            });
        }
    }

    static void unpublished(Room room, LocalVideoTrack track) {
        for (Room other : othersOf(room)) {
            other.handler.post(() -> {
                RemoteParticipant p = other.remote.get(room.local().getIdentity());
                if (p == null) return;
                for (RemoteVideoTrackPublication publication : new ArrayList<>(p.video)) {
                    if (!publication.getTrackName().equals(track.getName())) continue;
                    p.video.remove(publication);
                    if (publication.subscribed && p.listener != null) {
                        p.listener.onVideoTrackUnsubscribed(p, publication, publication.track());
                    }
                    publication.subscribed = false;
                    if (p.listener != null) p.listener.onVideoTrackUnpublished(p, publication);
                }
            });
        }
    }

    private static List<Room> othersOf(Room room) {
        synchronized (ROOMS) {
            List<Room> others = new ArrayList<>(ROOMS.getOrDefault(room.getName(), new ArrayList<>()));
            others.remove(room);
            return others;
        }
    }

    /** The participant as the observer sees it, with a publication for each of its tracks. */
    private static RemoteParticipant seenBy(Room observer, LocalParticipant participant) {
        RemoteParticipant p = new RemoteParticipant(participant.getIdentity());
        for (LocalAudioTrack track : participant.audioTracks) {
            p.audio.add(new RemoteAudioTrackPublication(new RemoteAudioTrack(track.getName())));
        }
        for (LocalVideoTrack track : participant.videoTracks) {
            p.video.add(new RemoteVideoTrackPublication(new RemoteVideoTrack(track.getName()), "MT" + (++trackSids)));
        }
        return p;
    }

    /** Tells the observer of each track the participant published, subscribing as its options say. */
    private static void tracksArrive(Room observer, RemoteParticipant p) {
        for (RemoteAudioTrackPublication publication : p.getRemoteAudioTracks()) {
            if (p.listener != null) p.listener.onAudioTrackPublished(p, publication);
            // Subscription happens at once on the observer's looper with no failure path, so the
            // SubscriptionFailed callbacks never fire here, while the real service negotiates
            // media first and can report a failed subscription.
            if (observer.options.automaticSubscription) {
                publication.subscribed = true;
                if (p.listener != null) p.listener.onAudioTrackSubscribed(p, publication, publication.track());
            }
        }
        for (RemoteVideoTrackPublication publication : p.getRemoteVideoTracks()) {
            videoArrives(observer, p, publication);
        }
    }

    private static void videoArrives(Room observer, RemoteParticipant p, RemoteVideoTrackPublication publication) {
        if (p.listener != null) p.listener.onVideoTrackPublished(p, publication);
        if (observer.options.automaticSubscription) {
            publication.subscribed = true;
            if (p.listener != null) p.listener.onVideoTrackSubscribed(p, publication, publication.track());
        }
    }
}
