/*
 * Supplies a ConversationListViewModel scoped to the given fragment, so it can serve as a lazy
 * ViewModel-producing function.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synerex.healthmate.screen.chat.ui.chat_log.viewmodel.ConversationListViewModel
import com.twilio.conversations.app.common.extensions.BaseViewModelFactory

class ConversationListViewModelProvider(private val fragment: Fragment,
                                         private val creator: (() -> ViewModel)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // With no creator, the default ViewModelProvider factory builds the model. Otherwise
        // BaseViewModelFactory wraps the creator, and ViewModelProvider uses that factory only
        // when the fragment's store holds no instance yet.
        return if (creator == null) {
            ViewModelProvider(fragment).get(ConversationListViewModel::class.java)
        } else {
            ViewModelProvider(
                fragment, BaseViewModelFactory(creator)
            ).get(ConversationListViewModel::class.java)
        }
    }
}
