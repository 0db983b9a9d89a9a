/*
 * Handles a tap on a chat setting by its id: one id sends the case rejection through the screen,
 * the other removes the conversation through the presenter and acts on its result.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.presenter

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.chat.datasource.common.enums.RoleSettingID
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.view.ChatSettingView

/** The chat's settings: reject the open case, or delete the whole chat and leave it. */
internal class SettingRoleClickListener(private val screen: ChatlogTwilloScreen) :
        (ChatSettingView.ChatSettingModel) -> Unit {
    override fun invoke(model: ChatSettingView.ChatSettingModel) {
        when (model.id) {
            RoleSettingID.REJECT_ORER.value -> screen.sendRejectCase()
            RoleSettingID.DELETE_ALL.value -> {
                // Puts the screen's conversation sid in the presenter's view model before the
                // removal is asked for.
                screen.presenter.viewModel.conversationId = screen.conversationSid
                screen.presenter.removeConversation {
                    // Status SUCCESS with 0 leaves the chat screen; with 2 an alert is shown; any
                    // other result does nothing.
                    if (it.status == Status.SUCCESS && it.data == 0) {
                        screen.goback(false)
                    } else if (it.status == Status.SUCCESS && it.data == 2) {
                        DialogBase(screen.requireContext()).DialogSimple(
                            screen.getString(R.string.noti_alert),
                            screen.getString(R.string.not_remove_conversation),
                            null
                        )
                    }
                }
            }
        }
    }
}
