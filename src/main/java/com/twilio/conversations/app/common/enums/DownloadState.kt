package com.twilio.conversations.app.common.enums

/** How far the download of a message's picture to the device has come. */
enum class DownloadState(val value: Int) {
    NOT_STARTED(0),
    DOWNLOADING(1),
    COMPLETED(2),
    ERROR(3);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: NOT_STARTED
    }
}
