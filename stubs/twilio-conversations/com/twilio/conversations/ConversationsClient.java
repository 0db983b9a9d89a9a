// Stand-in for Twilio Conversations (com.twilio.conversations): the signed-in client. It takes
// its identity and its service from the access token, reports itself connected and synchronized,
// and hands out the conversations of that service (see Service). Callbacks come on the main thread.
package com.twilio.conversations;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationsClient {
    public enum SynchronizationStatus { STARTED, CONVERSATIONS_COMPLETED, COMPLETED, FAILED }

    public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DENIED, ERROR, FATAL_ERROR }

    public static class Properties {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    Service service;
    private boolean shutdown;
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final List<ConversationsClientListener> listeners = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ConversationsClient(Service service) {
        this.service = service;
    }

    public static void create(Context context, String token, Properties properties, CallbackListener<ConversationsClient> listener) {
        MAIN.post(() -> {
            Service service = token == null || token.isEmpty() ? null : Service.fromToken(token);
            if (service == null) listener.onError(new ErrorInfo(20101, "Invalid Access Token"));
            else listener.onSuccess(new ConversationsClient(service));
        });
    }

    public String getMyIdentity() {
        return service.identity;
    }

    boolean isShutdown() {
        return shutdown;
    }

    public void addListener(ConversationsClientListener listener) {
        listeners.add(listener);
        // Every new listener is told at once that the client is connected and fully synchronized,
        // whatever the service's state, where the library reports these states as they change.
        MAIN.post(() -> {
            listener.onConnectionStateChange(ConnectionState.CONNECTED);
            listener.onClientSynchronization(SynchronizationStatus.COMPLETED);
        });
    }

    public void removeListener(ConversationsClientListener listener) {
        listeners.remove(listener);
    }

    public void getConversation(String sid, CallbackListener<Conversation> listener) {
        MAIN.post(() -> {
            Conversation conversation = conversations.get(sid);
            if (conversation == null) conversation = new Conversation(this, sid);
            try {
                conversation.sync();
                conversations.put(sid, conversation);
                listener.onSuccess(conversation);
            } catch (IOException e) {
                listener.onError(new ErrorInfo(50350, e.getMessage()));
            }
        });
    }

    public void updateToken(String token, StatusListener listener) {
        MAIN.post(() -> {
            service = Service.fromToken(token);
            listener.onSuccess();
        });
    }

    public void shutdown() {
        shutdown = true;
        listeners.clear();
        conversations.clear();
    }
}
