package com.twilio.conversations.app.common.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.synerex.healthmate.R
import com.twilio.conversations.app.common.enums.ConversationsError

/** The text the user is shown for a chat error. */
fun Context.getErrorMessage(error: ConversationsError): String = getString(
    when (error) {
        ConversationsError.NO_INTERNET_CONNECTION -> R.string.not_connect_internet
        ConversationsError.TOKEN_ERROR -> R.string.chat_error_sign_in
        ConversationsError.CONVERSATION_GET_FAILED -> R.string.chat_error_conversation
        ConversationsError.MESSAGE_SEND_FAILED -> R.string.send_error_dialog_message_default
        ConversationsError.MESSAGE_REMOVE_FAILED -> R.string.chat_error_remove
        ConversationsError.UNKNOWN -> R.string.chat_error_unknown
    }
)

/** One column of what the uri names, e.g. its OpenableColumns.DISPLAY_NAME; null when absent. */
fun ContentResolver.getString(uri: Uri, column: String): String? =
    query(uri, arrayOf(column), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(column)) else null
    }
