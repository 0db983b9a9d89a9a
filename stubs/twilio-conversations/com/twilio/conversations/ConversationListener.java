// Stand-in for Twilio Conversations (com.twilio.conversations): what happens in a conversation,
// reported on the main thread.
package com.twilio.conversations;

public interface ConversationListener {
    default void onMessageAdded(Message message) {
    }

    default void onMessageUpdated(Message message) {
    }

    default void onMessageDeleted(Message message) {
    }

    default void onParticipantAdded(Participant participant) {
    }

    default void onTypingStarted(Conversation conversation, Participant participant) {
    }

    default void onTypingEnded(Conversation conversation, Participant participant) {
    }
}
