// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// what a participant joins a room with: its access token (the stand-in takes it as the
// participant's identity), the room's name and the tracks it publishes.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class ConnectOptions {
    final String accessToken;
    final String roomName;
    final String region;
    final List<LocalAudioTrack> audioTracks;
    final List<LocalVideoTrack> videoTracks;
    final List<AudioCodec> preferredAudioCodecs;
    final List<VideoCodec> preferredVideoCodecs;
    final EncodingParameters encodingParameters;
    final boolean automaticSubscription;

    private ConnectOptions(Builder b) {
        accessToken = b.accessToken;
        roomName = b.roomName;
        region = b.region;
        audioTracks = new ArrayList<>(b.audioTracks);
        videoTracks = new ArrayList<>(b.videoTracks);
        preferredAudioCodecs = b.preferredAudioCodecs;
        preferredVideoCodecs = b.preferredVideoCodecs;
        encodingParameters = b.encodingParameters;
        automaticSubscription = b.automaticSubscription;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRegion() {
        return region;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName;
        private String region = "gll";
        private List<LocalAudioTrack> audioTracks = new ArrayList<>();
        private List<LocalVideoTrack> videoTracks = new ArrayList<>();
        private List<AudioCodec> preferredAudioCodecs = new ArrayList<>();
        private List<VideoCodec> preferredVideoCodecs = new ArrayList<>();
        private EncodingParameters encodingParameters = new EncodingParameters(0, 0);
        private boolean automaticSubscription = true;

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) {
            this.roomName = roomName;
            return this;
        }

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
            this.audioTracks = audioTracks;
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
            this.videoTracks = videoTracks;
            return this;
        }

        public Builder preferAudioCodecs(List<AudioCodec> codecs) {
            this.preferredAudioCodecs = codecs;
            return this;
        }

        public Builder preferVideoCodecs(List<VideoCodec> codecs) {
            this.preferredVideoCodecs = codecs;
            return this;
        }

        public Builder encodingParameters(EncodingParameters encodingParameters) {
            this.encodingParameters = encodingParameters;
            return this;
        }

        public Builder enableAutomaticSubscription(boolean enable) {
            this.automaticSubscription = enable;
            return this;
        }

        /**
         * This stub builds with no checks at all, while the Twilio Video builder throws when the
         * access token is null or empty.
         */
        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
