package com.synerex.healthmate.screen.chat.datasource.common.enums

/** The ways a consultant or pharmacy can be reached, each with its own price. */
enum class TypeService {
    VIDEO_CALL,
    QA,
    CALL,
    CHAT
}
