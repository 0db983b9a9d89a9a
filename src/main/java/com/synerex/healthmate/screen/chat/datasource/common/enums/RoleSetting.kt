package com.synerex.healthmate.screen.chat.datasource.common.enums

/** The two menus ChatSettingView shows: a message's actions, or the chat's settings. */
enum class RoleSetting(val value: Int) {
    MESSAGE_ROLE(0),
    SETTING_ROLE(1)
}
