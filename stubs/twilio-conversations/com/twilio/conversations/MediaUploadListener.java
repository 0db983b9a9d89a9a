// Stand-in for Twilio Conversations (com.twilio.conversations): progress of a media upload.
package com.twilio.conversations;

public interface MediaUploadListener {
    void onStarted();

    void onProgress(long uploadedBytes);

    void onCompleted(String mediaSid);

    void onFailed(ErrorInfo errorInfo);
}
