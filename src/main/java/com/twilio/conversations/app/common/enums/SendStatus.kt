package com.twilio.conversations.app.common.enums

/**
 * Where a message stands: SENDING while its request runs, SENT once the server took it (this
 * user's messages), ERROR when that failed, UNDEFINED for messages of others.
 */
enum class SendStatus(val value: Int) {
    UNDEFINED(0),
    SENDING(1),
    SENT(2),
    ERROR(3);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: UNDEFINED
    }
}
