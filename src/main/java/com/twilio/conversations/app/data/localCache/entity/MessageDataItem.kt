package com.twilio.conversations.app.data.localCache.entity

/**
 * One message of a conversation as the device keeps it: what the service says of it (sid, index,
 * author, body, date, the body's action and case) and what only this device knows (the uuid it
 * was sent under, its send status and error, the picked file, upload and download progress).
 */
data class MessageDataItem(
    val messageSid: String,
    val conversationSid: String,
    val participantSid: String,
    val messageType: Int,
    val author: String,
    val dateCreated: Long,
    val body: String?,
    val indexInConversation: Long,
    val attributes: String,
    val directionValue: Int,
    val _sendStatusValue: Int,
    val messageUuid: String,
    val action: Int,
    val currentCaseID: Int,
    val mediaLink: String? = null,
    val mediaFileType: String? = null,
    val mediaUrl: String? = null,
    val mediaFileName: String? = null,
    val errorCode: Int = 0,
    val mediaUploading: Boolean = false,
    val mediaUploadedBytes: Long? = null,
    val mediaDownloadState: Int = 0,
    val mediaDownloadId: Long? = null,
    val mediaDownloadedBytes: Long? = null,
    val mediaDownloadLocation: String? = null,
)
