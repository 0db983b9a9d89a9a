package com.synerex.healthmate.screen.chat.datasource.common.enums

/**
 * Who a conversation is with, sent as the "flag" of get_conversation; the list reads flag 1 as a
 * company (pharmacy) and 2 as a staff member (consultant).
 */
enum class ActionChat(val value: Int) {
    PHAMACY(1),
    TELEMEDICINE(2)
}
