// Stand-in for Twilio Conversations (com.twilio.conversations): the callback of a request that
// answers only whether it succeeded.
package com.twilio.conversations;

public interface StatusListener {
    void onSuccess();

    default void onError(ErrorInfo errorInfo) {
    }
}
