/*
 * The kind of a chat message, stored as an Int; unknown values read as TEXT.
 */
package com.twilio.conversations.app.common.enums

enum class MessageType(val value: Int) {
    TEXT(0),
    MEDIA(1);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: TEXT
    }
}
