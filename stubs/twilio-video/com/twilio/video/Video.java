// Stand-in for Twilio Video (com.twilio:video-android), whose native media engine can't load here:
// joining a room. The room service is in this process (RoomService): everyone who connects to
// the same room name meets there.
package com.twilio.video;

import android.content.Context;

public final class Video {
    private Video() {
    }

    /** Joins the room the options name; the listener hears how it goes on the caller's looper. */
    public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener listener) {
        Room room = new Room(connectOptions, listener);
        RoomService.join(room);
        return room;
    }
}
