package com.twilio.conversations.app.common.enums

/** What went wrong in the chat; the code is what a failed message keeps as its error code. */
enum class ConversationsError(val code: Int) {
    UNKNOWN(0),
    NO_INTERNET_CONNECTION(1),
    TOKEN_ERROR(2),
    CONVERSATION_GET_FAILED(3),
    MESSAGE_SEND_FAILED(4),
    MESSAGE_REMOVE_FAILED(5)
}
