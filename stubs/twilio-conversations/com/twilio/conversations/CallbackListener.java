// Stand-in for Twilio Conversations (com.twilio.conversations), which no registry here serves:
// the callback of a request that answers with a value.
package com.twilio.conversations;

public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
