/*
 * Resolves a ChatListPresenter from Koin on each invocation, using the Koin instance reached
 * through the given ComponentCallbacks.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import android.content.ComponentCallbacks

import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** @param params Function building the injection parameters */
class ChatListPresenterInject(private val callbacks: ComponentCallbacks,
                               private val qualifier: Qualifier?, private val scope: Scope?,
                               private val params: ParametersDefinition?
) : () -> ChatListPresenter {
    override fun invoke(): ChatListPresenter {
        val instance = callbacks.getKoin()
        // When no scope was supplied, the lookup falls back to Koin's default scope. The qualifier
        // and parameter builder are passed through unchanged.
        return instance.get(ChatListPresenter::class, qualifier, scope
            ?: instance.defaultScope, params)
    }
}
