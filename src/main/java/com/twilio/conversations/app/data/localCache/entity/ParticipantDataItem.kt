package com.twilio.conversations.app.data.localCache.entity

/** A member of a conversation, as the typing indicator names it. */
data class ParticipantDataItem(
    val sid: String,
    val conversationSid: String,
    val identity: String,
    val friendlyName: String = "",
)
