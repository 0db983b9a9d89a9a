/*
 * Wraps callback-style conversations SDK calls as suspend functions. Each returns the result or
 * throws ConversationsException tagged with the ConversationsError of that operation. request
 * turns a CallbackListener into a value, and status turns a StatusListener into Unit. Each public
 * helper only picks the error tag and forwards its arguments.
 */
package com.twilio.conversations.app.common.extensions

import android.content.Context
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ErrorInfo
import com.twilio.conversations.Message
import com.twilio.conversations.StatusListener
import com.twilio.conversations.app.common.enums.ConversationsError
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** A failed chat request: what failed, and the service's own report when it gave one. */
class ConversationsException(val error: ConversationsError, val errorInfo: ErrorInfo? = null) :
    Exception(errorInfo?.message ?: error.name)

/**
 * Suspends until the SDK calls back, then resumes once with the result or with the ErrorInfo
 * wrapped. If the coroutine is cancelled first, the SDK call is not stopped and its later answer
 * is dropped.
 */
private suspend fun <T> request(error: ConversationsError, call: (CallbackListener<T>) -> Unit): T =
    suspendCancellableCoroutine { continuation ->
        call(object : CallbackListener<T> {
            override fun onSuccess(result: T) = continuation.resume(result)

            override fun onError(errorInfo: ErrorInfo) =
                continuation.resumeWithException(ConversationsException(error, errorInfo))
        })
    }

private suspend fun status(error: ConversationsError, call: (StatusListener) -> Unit) =
    suspendCancellableCoroutine<Unit> { continuation ->
        call(object : StatusListener {
            override fun onSuccess() = continuation.resume(Unit)

            override fun onError(errorInfo: ErrorInfo) =
                continuation.resumeWithException(ConversationsException(error, errorInfo))
        })
    }

/** Signs in with the token; returns once the client is there, or throws ConversationsException. */
suspend fun createAndSyncClient(context: Context, token: String): ConversationsClient =
    request(ConversationsError.TOKEN_ERROR) {
        // Uses default client properties; a failure to create the client with this token becomes
        // TOKEN_ERROR.
        ConversationsClient.create(context, token, ConversationsClient.Properties.newBuilder().createProperties(), it)
    }

suspend fun ConversationsClient.updateToken(token: String) =
    status(ConversationsError.TOKEN_ERROR) { updateToken(token, it) }

suspend fun ConversationsClient.getConversation(conversationSid: String): Conversation =
    request(ConversationsError.CONVERSATION_GET_FAILED) { getConversation(conversationSid, it) }

/**
 * Joining uses CONVERSATION_GET_FAILED as its error tag.
 */
suspend fun Conversation.join() = status(ConversationsError.CONVERSATION_GET_FAILED) { join(it) }

suspend fun Conversation.getLastMessages(count: Int): List<Message> =
    request(ConversationsError.CONVERSATION_GET_FAILED) { getLastMessages(count, it) }

suspend fun Conversation.setAllMessagesRead(): Long =
    request(ConversationsError.CONVERSATION_GET_FAILED) { setAllMessagesRead(it) }

suspend fun Conversation.removeMessageAt(index: Long) {
    // Runs two requests in order: it fetches the Message at that index, then removes it. Either
    // one failing throws with MESSAGE_REMOVE_FAILED.
    val message = request<Message>(ConversationsError.MESSAGE_REMOVE_FAILED) { getMessageByIndex(index, it) }
    status(ConversationsError.MESSAGE_REMOVE_FAILED) { removeMessage(message, it) }
}
