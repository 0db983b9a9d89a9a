/*
 * In init three coroutines start on one Main scope: one turns each message list from the
 * repository into a new PagedList inside messagesResult, from which messageItems is mapped; one
 * feeds typing names; one watches the conversation for the current case and then reads its unique
 * name. User actions run on the same scope through messageListManager, most inside catching.
 * removeMessage acts on selectedMessageIndex, so a row must be selected first. onCleared cancels
 * the scope, stopping the collectors and any action still running.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel

import android.content.Context
import android.net.Uri
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.synerex.healthmate.screen.chat.datasource.common.enums.ActionStatus
import com.synerex.healthmate.util.SingleLiveEvent
import com.twilio.conversations.app.common.enums.ConversationsError
import com.twilio.conversations.app.common.enums.DownloadState
import com.twilio.conversations.app.common.extensions.ConversationsException
import com.twilio.conversations.app.data.localCache.entity.ParticipantDataItem
import com.twilio.conversations.app.data.models.MessageListViewItem
import com.twilio.conversations.app.data.models.RepositoryRequestStatus
import com.twilio.conversations.app.data.models.RepositoryResult
import com.twilio.conversations.app.manager.MessageListManager
import com.twilio.conversations.app.repository.ConversationsRepository
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import timber.log.Timber

/**
 * The chat log of one conversation: its messages as rows (all of them in one page), who is
 * typing, and the user's actions on it. Failures arrive as onMessageError.
 */
@OptIn(InternalCoroutinesApi::class)
class MessageListViewModel(
    internal val appContext: Context,
    private val conversationSid: String,
    private val currentCaseId: Int,
    private val conversationsRepository: ConversationsRepository,
    internal val messageListManager: MessageListManager,
) : ViewModel() {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; Main lets every block
     * set LiveData values directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val messagesResult = MutableLiveData<RepositoryResult<*>>()

    val conversationName = MutableLiveData<String>()

    /**
     * Transformations.map yields LiveData of whatever PagedListMapper returns; the cast, unchecked
     * at runtime, types it as a PagedList of rows.
     */
    @Suppress("UNCHECKED_CAST")
    val messageItems: LiveData<PagedList<MessageListViewItem>> =
        Transformations.map(messagesResult, PagedListMapper()) as LiveData<PagedList<MessageListViewItem>>

    val typingParticipantsList = MutableLiveData<List<String>>()
    val onMessageError = SingleLiveEvent<ConversationsError>()
    val onMessageSent = SingleLiveEvent<Unit>()
    val onMessageCopied = SingleLiveEvent<Unit>()
    val onShowRemoveMessageDialog = SingleLiveEvent<Unit>()
    val onMessageRemoved = SingleLiveEvent<Unit>()

    /**
     * Starts at -1, meaning nothing selected; only setSelectedMessageIndex changes it.
     */
    var selectedMessageIndex: Long = -1
        private set

    init {
        scope.launch {
            MessagesByCaseIdFlow(conversationsRepository.getMessages(conversationSid)).collect {
                // Each emission builds a fresh PagedList, so observers get a new list object, not
                // an updated one; the request status is a default RepositoryRequestStatus.
                messagesResult.value = RepositoryResult(it.asPagedList(), RepositoryRequestStatus())
            }
        }
        scope.launch {
            TypingIndicatorNamesFlow(conversationsRepository.getTypingParticipants(conversationSid), this@MessageListViewModel)
                .collect { typingParticipantsList.value = it }
        }
        scope.launch {
            // If watch throws, the name is not read and the error goes to onMessageError.
            catching {
                conversationsRepository.watch(conversationSid, currentCaseId)
                conversationName.value = conversationsRepository.conversation(conversationSid)?.uniqueName
            }
        }
    }

    /**
     * Logs a ConversationsException and posts its error code; any other exception leaves the block
     * uncaught.
     */
    private suspend fun catching(block: suspend () -> Unit) = try {
        block()
    } catch (e: ConversationsException) {
        Timber.w(e)
        onMessageError.value = e.error
    }

    private fun newUuid() = UUID.randomUUID().toString()

    fun sendTextMessageAPI(caseId: Int, text: String, body: RequestBody) = scope.launch {
        catching {
            messageListManager.sendTextMessage(caseId, text, ActionStatus.TEXT.value, newUuid(), body)
            // Signals only after sendTextMessage returns without throwing.
            onMessageSent.call()
        }
    }

    fun sendEndStartCase(action: Int, caseId: Int, text: String, body: RequestBody) = scope.launch {
        catching { messageListManager.sendEndStartCase(action, caseId, text, newUuid(), body) }
    }

    fun sendMediaMessage(caseId: Int, uri: String, stream: InputStream, fileName: String, mimeType: String, body: RequestBody) =
        scope.launch {
            catching { messageListManager.sendMediaMessage(caseId, uri, stream, fileName, mimeType, newUuid(), body) }
        }

    fun resendTextMessage(caseId: Int, message: MessageListViewItem) = scope.launch {
        val callback = MessageResendCallback(this@MessageListViewModel, message)
        // The callback gets true when the retry returned and false when it threw; this path posts
        // nothing to onMessageError.
        callback(
            try {
                // A null body is retried as an empty string, with the message's own action and
                // uuid.
                messageListManager.retrySendTextMessage(caseId, message.body ?: "", message.action, message.uuid)
                true
            } catch (e: ConversationsException) {
                false
            }
        )
    }

    fun resendMediaMessage(
        caseId: Int, uri: String, stream: InputStream, fileName: String?, mimeType: String?, uuid: String, body: RequestBody
    ) = scope.launch {
        // Reuses the given uuid rather than a new one.
        catching { messageListManager.retrySendMediaMessage(caseId, uri, stream, mimeType, uuid, body) }
    }

    fun typing() = scope.launch { messageListManager.typing() }

    fun setSelectedMessageIndex(index: Long) {
        selectedMessageIndex = index
    }

    fun removeMessage() = scope.launch {
        catching {
            messageListManager.removeMessage(selectedMessageIndex)
            onMessageRemoved.call()
        }
    }

    /** Where the picture of a stored message can be had; an IOException while it isn't stored. */
    fun getMediaTemporaryUrl(mediaFileName: String?): Uri? {
        if (mediaFileName == null || !mediaFileName.contains("://")) throw IOException("media not stored: $mediaFileName")
        return Uri.parse(mediaFileName)
    }

    fun updateMessageMediaDownloadStatus(
        messageIndex: Long, downloadState: DownloadState, downloadedBytes: Long? = null,
        downloadedLocation: String? = null, mimeType: String? = null
    ) = conversationsRepository.updateMessageMediaDownloadStatus(
        conversationSid, messageIndex, downloadState.value, downloadedBytes, downloadedLocation, mimeType
    )

    /** Whether the download downloadId of the message is still running. */
    fun updateMessageMediaDownloadState(messageIndex: Long, downloadId: Long): Boolean {
        val message = conversationsRepository.getMessage(conversationSid, messageIndex) ?: return false
        // True only when the stored download id matches and its state is still DOWNLOADING; an
        // unknown index or another download gives false.
        return message.mediaDownloadId == downloadId && message.mediaDownloadState == DownloadState.DOWNLOADING.value
    }

    /**
     * An empty friendly name falls back to the identity.
     */
    fun getTypingIndicatorName(participant: ParticipantDataItem): String =
        participant.friendlyName.ifEmpty { participant.identity }

    override fun onCleared() {
        scope.cancel()
    }
}

/** All the rows in one page, so the whole list is there at once. */
private fun List<MessageListViewItem>.asPagedList(): PagedList<MessageListViewItem> {
    val rows = this
    // Serves this fixed list: the initial load returns every row at position 0 with the total
    // count, and loadRange slices by start position and size.
    val source = object : PositionalDataSource<MessageListViewItem>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<MessageListViewItem>) =
            callback.onResult(rows, 0, rows.size)

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<MessageListViewItem>) =
            callback.onResult(rows.drop(params.startPosition).take(params.loadSize))
    }
    // Page size and initial hint equal the row count, at least 1 since the config rejects a
    // smaller page size; 40 rows give pages of 40, an empty list pages of 1.
    val config = PagedList.Config.Builder()
        .setPageSize(maxOf(1, size))
        .setInitialLoadSizeHint(maxOf(1, size))
        .setEnablePlaceholders(false)
        .build()
    // Range loads run inline on the asking thread; notifications are posted to the main thread.
    return PagedList.Builder(source, config)
        .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
        .setFetchExecutor(Executor { it.run() })
        .build()
}
