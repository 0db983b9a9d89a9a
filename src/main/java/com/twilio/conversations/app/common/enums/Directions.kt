package com.twilio.conversations.app.common.enums

/** OUTGOING: written by this user; INCOMING: by the other side. */
enum class Directions(val value: Int) {
    OUTGOING(0),
    INCOMING(1);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: INCOMING
    }
}
