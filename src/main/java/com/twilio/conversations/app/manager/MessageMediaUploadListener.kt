/*
 * Forwards media upload callbacks to the repository under the message uuid, so the stored message
 * follows the upload, and logs each event with the uri or error through Timber.
 */
package com.twilio.conversations.app.manager

import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.MediaUploadListener
import timber.log.Timber

internal class MessageMediaUploadListener(
    private val uri: String,
    private val manager: MessageListManagerImpl,
    private val messageUuid: String
) : MediaUploadListener {

    override fun onStarted() {
        Timber.d("Upload started for $uri")

        // Only the uuid is passed, so every other status parameter keeps its default.
        manager.conversationsRepository.updateMessageMediaUploadStatus(messageUuid)
    }

    override fun onProgress(uploadedBytes: Long) {
        Timber.d("Upload progress for $uri: $uploadedBytes bytes")
        manager.conversationsRepository.updateMessageMediaUploadStatus(messageUuid, uploadedBytes = uploadedBytes)
    }

    override fun onCompleted(mediaSid: String) {
        Timber.d("Upload for $uri complete: $mediaSid")
        // The positional false fills the second parameter. The send handlers pass the same value
        // once an upload is done.
        manager.conversationsRepository.updateMessageMediaUploadStatus(messageUuid, false)
    }

    override fun onFailed(errorInfo: ErrorInfo) {
        Timber.d("Upload failed: $errorInfo")
    }
}
