/*
 * Watches a download cursor for content changes and asks the view model to update the message's
 * media download state on each change. Once that call returns false, the observer unregisters
 * itself and then closes the cursor, so no further callbacks reach a closed cursor.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import android.database.ContentObserver
import android.database.Cursor
import android.os.Handler

import timber.log.Timber

internal class MessageDownloadObserver(
    private val model: MessageListViewModel,
    private val messageIndex: Long,
    private val downloadId: Long,
    private val downloadCursor: Cursor,
    handler: Handler
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        if (!model.updateMessageMediaDownloadState(messageIndex, downloadId)) {
            Timber.d("Download $downloadId completed")
            downloadCursor.unregisterContentObserver(this)
            downloadCursor.close()
        }
    }
}
