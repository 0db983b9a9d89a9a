package com.synerex.healthmate.screen.chat.datasource.common.enums

/**
 * What a chat message does, sent as the form field "action" and kept in the message body's
 * "action": a text, a picture, or the start, end or rejection of a case.
 */
enum class ActionStatus(val value: Int) {
    TEXT(0),
    IMAGE(1),
    START_CASE(2),
    END_CASE(3),
    REJECT_CASE(4)
}
