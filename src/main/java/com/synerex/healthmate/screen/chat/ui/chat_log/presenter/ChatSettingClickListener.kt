/*
 * Runs the picked menu item for one message through the screen's message list view model; if that
 * model is gone, nothing happens. Copy also tells the model through onMessageCopied. Download
 * fetches on the IO dispatcher in the background. Any other item id is ignored.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.presenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.synerex.healthmate.screen.chat.datasource.common.enums.RoleSettingID
import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.downloadMessageMedia
import com.synerex.healthmate.util.view.ChatSettingView
import com.twilio.conversations.app.common.enums.DownloadState
import com.twilio.conversations.app.data.models.MessageListViewItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** A message's actions: copy its text, or download its picture to the device. */
internal class ChatSettingClickListener(
    private val message: MessageListViewItem,
    private val screen: ChatlogTwilloScreen
) : (ChatSettingView.ChatSettingModel) -> Unit {
    override fun invoke(model: ChatSettingView.ChatSettingModel) {
        val viewModel = screen.messageListViewModel ?: return
        when (model.id) {
            RoleSettingID.COPY.value -> {
                val clipboard = screen.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A null body is copied as empty text.
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.body ?: ""))
                viewModel.onMessageCopied.call()
            }
            // The status is set before the launch so the row shows downloading at once; a message
            // without a media file name is skipped with no status change.
            RoleSettingID.DOWNLOAD_IMAGE.value -> message.mediaFileName?.let { link ->
                viewModel.updateMessageMediaDownloadStatus(message.index, DownloadState.DOWNLOADING)
                GlobalScope.launch(Dispatchers.IO) { viewModel.downloadMessageMedia(link, message.index) }
            }
        }
    }
}
