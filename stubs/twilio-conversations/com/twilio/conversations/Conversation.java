// Stand-in for Twilio Conversations (com.twilio.conversations): one conversation, its
// participants and messages, kept in memory as the service last told them. While a listener is
// registered the conversation asks the service every second what changed and reports each added,
// changed or deleted message and each new participant, on the main thread.
package com.twilio.conversations;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Conversation {
    public enum UpdateReason { STATUS, LAST_MESSAGE, UNIQUE_NAME, FRIENDLY_NAME, ATTRIBUTES, LAST_READ_MESSAGE_INDEX }

    static final long POLL_MS = 1000;

    private final ConversationsClient client;
    private final String sid;
    private String uniqueName;
    private final List<Message> messages = new ArrayList<>();
    private final List<Participant> participants = new ArrayList<>();
    private final List<ConversationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::poll;

    Conversation(ConversationsClient client, String sid) {
        this.client = client;
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void addListener(ConversationListener listener) {
        listeners.add(listener);
        // Events reach listeners only through a one-second poll of the service, which the first
        // listener starts and removing the last listener stops; the library pushes them instead of
        // polling.
        if (listeners.size() == 1) main.postDelayed(poll, POLL_MS);
    }

    public void removeListener(ConversationListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) main.removeCallbacks(poll);
    }

    public void join(StatusListener listener) {
        main.post(() -> {
            try {
                client.service.call("POST", "/join", "sid", sid);
                sync();
                listener.onSuccess();
            } catch (IOException e) {
                listener.onError(new ErrorInfo(50400, e.getMessage()));
            }
        });
    }

    public Participant getParticipantByIdentity(String identity) {
        for (Participant participant : participants) {
            if (participant.getIdentity().equals(identity)) return participant;
        }
        return null;
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        main.post(() -> {
            trySync();
            listener.onSuccess(new ArrayList<>(messages.subList(Math.max(0, messages.size() - count), messages.size())));
        });
    }

    public void getMessageByIndex(long index, CallbackListener<Message> listener) {
        main.post(() -> {
            // Only the messages held from the last sync are searched, and the service is never
            // asked, so an index outside that copy answers error 50513, where the library fetches
            // the message.
            for (Message message : messages) {
                if (message.getMessageIndex() == index) {
                    listener.onSuccess(message);
                    return;
                }
            }
            listener.onError(new ErrorInfo(50513, "no message " + index));
        });
    }

    /** Marks every message read for this client's identity; answers the number left unread, 0. */
    public void setAllMessagesRead(CallbackListener<Long> listener) {
        main.post(() -> {
            long last = messages.isEmpty() ? -1 : messages.get(messages.size() - 1).getMessageIndex();
            try {
                if (client.service.connected()) {
                    client.service.call("POST", "/read", "sid", sid, "index", String.valueOf(last));
                }
                listener.onSuccess(0L);
            } catch (IOException e) {
                listener.onError(new ErrorInfo(50400, e.getMessage()));
            }
        });
    }

    /** Only the other participants hear of typing; this stand-in has none to tell. */
    public void typing() {
    }

    public void removeMessage(Message message, StatusListener listener) {
        main.post(() -> {
            try {
                if (client.service.connected()) {
                    client.service.call("POST", "/remove_message", "sid", sid, "index", String.valueOf(message.getMessageIndex()));
                }
                messages.remove(message);
                for (ConversationListener l : listeners) l.onMessageDeleted(message);
                listener.onSuccess();
            } catch (IOException e) {
                listener.onError(new ErrorInfo(50400, e.getMessage()));
            }
        });
    }

    private void poll() {
        if (listeners.isEmpty() || client.isShutdown()) return;
        trySync();
        main.postDelayed(poll, POLL_MS);
    }

    private void trySync() {
        try {
            sync();
        } catch (IOException e) {
            Log.w("Conversation", "sync of " + sid + " failed: " + e.getMessage());
        }
    }

    /** Takes the service's state of the conversation and reports what changed since the last. */
    void sync() throws IOException {
        if (!client.service.connected()) return;
        JSONObject body = client.service.call("GET", "/conversation", "sid", sid);
        uniqueName = body.optString("unique_name", uniqueName);
        JSONArray people = body.optJSONArray("participants");
        for (int i = 0; people != null && i < people.length(); i++) {
            JSONObject p = people.optJSONObject(i);
            // Participants are only ever added here: one who has left stays in the list and no
            // removal is reported, unlike the library, which reports deletions.
            if (getParticipantByIdentity(p.optString("identity")) == null) {
                Participant participant = new Participant(p.optString("sid"), p.optString("identity"));
                participants.add(participant);
                for (ConversationListener l : listeners) l.onParticipantAdded(participant);
            }
        }
        List<Message> fresh = new ArrayList<>();
        JSONArray rows = body.optJSONArray("messages");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject m = rows.optJSONObject(i);
            fresh.add(new Message(m.optString("sid"), m.optLong("index"), sid, m.optString("author"),
                    m.optString("participant_sid"), m.optString("body"), m.optString("attributes"),
                    new Date(m.optLong("date_created"))));
        }
        List<Message> old = new ArrayList<>(messages);
        messages.clear();
        messages.addAll(fresh);
        for (Message gone : old) {
            if (find(fresh, gone.getSid()) == null) for (ConversationListener l : listeners) l.onMessageDeleted(gone);
        }
        for (Message message : fresh) {
            Message before = find(old, message.getSid());
            for (ConversationListener l : listeners) {
                if (before == null) l.onMessageAdded(message);
                else if (!before.sameAs(message)) l.onMessageUpdated(message);
            }
        }
    }

    private static Message find(List<Message> list, String sid) {
        for (Message message : list) if (message.getSid().equals(sid)) return message;
        return null;
    }
}
