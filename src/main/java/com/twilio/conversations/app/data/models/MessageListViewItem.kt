package com.twilio.conversations.app.data.models

import android.net.Uri
import com.twilio.conversations.app.common.enums.Directions
import com.twilio.conversations.app.common.enums.DownloadState
import com.twilio.conversations.app.common.enums.MessageType
import com.twilio.conversations.app.common.enums.SendStatus

/**
 * A row of the chat log. dateCreated is the text shown under the message; mediaFileName names
 * the picture: its link once stored, the picked file's name before; authorChanged tells that the
 * previous message of the same case came from someone else.
 */
data class MessageListViewItem(
    val uuid: String,
    val index: Long,
    val sid: String,
    val author: String,
    val body: String?,
    val dateCreated: String,
    val direction: Directions,
    val sendStatus: SendStatus,
    val errorCode: Int,
    val type: MessageType,
    val action: Int,
    val caseId: Int,
    val authorChanged: Boolean,
    val mediaFileName: String?,
    val mediaType: String?,
    val mediaUploadUri: Uri?,
    val mediaDownloadState: DownloadState,
)
