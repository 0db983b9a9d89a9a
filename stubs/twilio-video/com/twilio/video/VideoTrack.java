// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// a video track and the views (sinks) it draws into.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

import tvi.webrtc.VideoSink;

public abstract class VideoTrack {
    private final String name;
    private final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    public List<VideoSink> getSinks() {
        return new ArrayList<>(sinks);
    }
}
