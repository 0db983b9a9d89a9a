/*
 * Builds a ProfileUsecase for Koin from a local and a remote profile data source, both resolved
 * from the calling scope.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.profile.datasource.local.ProfileSourceLocal
import com.synerex.healthmate.screen.flash.ui.profile.datasource.remote.ProfileDataSourceRemote
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ProfileUsecase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Usecase Profile Definition
 */
internal object ProfileUsecaseDefinition : (Scope, DefinitionParameters) -> ProfileUsecase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileUsecase {
        // Both sources must already be bound in the scope; Koin resolves them in argument order,
        // local first, and throws if either is missing.
        return ProfileUsecase(
            dataSourceLocal = scope.get<ProfileSourceLocal>(),
            dataSourceRemote = scope.get<ProfileDataSourceRemote>()
        )
    }
}
