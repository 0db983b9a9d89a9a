/*
 * Builds a ProfilePresenter for Koin: as a function of scope and parameters, it can be given
 * directly as a definition. It takes its use case, view model and Android context from the scope
 * that resolves it.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfilePresenter
import com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfileViewModel
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ProfileUsecase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Presenter Profile Definition
 */
internal object ProfilePresenterDefinition : (Scope, DefinitionParameters) -> ProfilePresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfilePresenter {
        // Each dependency is looked up when invoke runs, so a missing binding or unset Android
        // context fails at this call.
        return ProfilePresenter(
            useCase = scope.get<ProfileUsecase>(),
            viewModel = scope.get<ProfileViewModel>(),
            context = scope.androidContext()
        )
    }
}
