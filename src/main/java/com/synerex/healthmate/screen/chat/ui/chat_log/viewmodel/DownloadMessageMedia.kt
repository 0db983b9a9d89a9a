/*
 * Fetches an image from a URL, saves it to a file and records the result against a message item.
 * On success, the message gets a download ID taken from the current time, a COMPLETED state with
 * the file's size, path and PNG type, and a success dialog. If fetching or saving returns null,
 * the state becomes ERROR.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.util.ImageUtil
import com.twilio.conversations.app.common.enums.DownloadState

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

internal suspend fun MessageListViewModel.downloadMessageMedia(
    fileName: String,
    messageIndex: Long
) {
    ImageUtil.BitmapformUrl(fileName, appContext)?.also {
        // The file is named from the current time in milliseconds. The size recorded below is
        // file.length() / 1000 by integer division, so a 2500-byte file is stored as 2.
        ImageUtil.saveImageFile(it, Calendar.getInstance().timeInMillis.toString(), appContext)
            ?.also { file ->
                // Record download ID
                val downloadId = Calendar.getInstance().timeInMillis.also { id ->
                    Timber.d("Download enqueued with ID: $id")
                }

                // Associate download ID with message item
                messageListManager.setMessageMediaDownloadId(messageIndex, downloadId)

                // Update message media download state and file details
                updateMessageMediaDownloadStatus(
                    messageIndex,
                    DownloadState.COMPLETED,
                    file.length() / 1000,
                    file.toString(),
                    "image/png",
                )

                // The dialog is built in a separate coroutine on the main dispatcher, which this
                // function does not wait for.
                GlobalScope.launch(Dispatchers.Main) {
                    // Show success
                    DialogBase(appContext).DialogSimple(
                        appContext.getString(R.string.success),
                        appContext.getString(R.string.download_complete),
                        null
                    )
                }
                // Returning here skips the ERROR update below, which runs only when the bitmap or
                // the saved file is null.
                return
            }
    }
    // Otherwise display a download error
    updateMessageMediaDownloadStatus(messageIndex, DownloadState.ERROR)
}
