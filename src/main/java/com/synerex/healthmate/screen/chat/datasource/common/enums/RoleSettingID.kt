package com.synerex.healthmate.screen.chat.datasource.common.enums

/** The items of ChatSettingView's menus. */
enum class RoleSettingID(val value: Int) {
    COPY(0),
    DOWNLOAD_IMAGE(1),
    RESEND(2),
    REJECT_ORER(3),
    DELETE_ALL(4)
}
