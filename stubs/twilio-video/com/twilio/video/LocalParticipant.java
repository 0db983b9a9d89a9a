// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// this device in a room: the tracks it publishes and its bitrate limits.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class LocalParticipant {
    private final Room room;
    private final String identity;
    final List<LocalAudioTrack> audioTracks;
    final List<LocalVideoTrack> videoTracks;
    private EncodingParameters encodingParameters;

    LocalParticipant(Room room, String identity, List<LocalAudioTrack> audioTracks,
                     List<LocalVideoTrack> videoTracks, EncodingParameters encodingParameters) {
        this.room = room;
        this.identity = identity;
        this.audioTracks = new ArrayList<>(audioTracks);
        this.videoTracks = new ArrayList<>(videoTracks);
        this.encodingParameters = encodingParameters;
    }

    public String getIdentity() {
        return identity;
    }

    public List<LocalVideoTrack> getLocalVideoTracks() {
        return new ArrayList<>(videoTracks);
    }

    public EncodingParameters getEncodingParameters() {
        return encodingParameters;
    }

    public void setEncodingParameters(EncodingParameters encodingParameters) {
        this.encodingParameters = encodingParameters;
    }

    /** Sends the track to the others in the room; false if it was published already. */
    public boolean publishTrack(LocalVideoTrack track) {
        if (videoTracks.contains(track)) return false;
        videoTracks.add(track);
        RoomService.published(room, track);
        return true;
    }

    public boolean unpublishTrack(LocalVideoTrack track) {
        if (!videoTracks.remove(track)) return false;
        RoomService.unpublished(room, track);
        return true;
    }
}
