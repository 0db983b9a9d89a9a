/*
 * Builds a TrackingUsecase for Koin by taking the local and remote tracking data sources from the
 * resolving scope. TrackingDataSourceRemote in turn needs an IServiceFlash bound.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.profile.datasource.local.TrackingSourceLocal
import com.synerex.healthmate.screen.flash.ui.profile.datasource.remote.TrackingDataSourceRemote
import com.synerex.healthmate.screen.flash.ui.profile.usecase.TrackingUsecase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Usecase Tracking Definition
 */
internal object TrackingUsecaseDefinition : (Scope, DefinitionParameters) -> TrackingUsecase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackingUsecase {
        // Both lookups run on each invoke; a missing binding for either source makes Koin throw
        // before the use case is built.
        return TrackingUsecase(
            dataSourceLocal = scope.get<TrackingSourceLocal>(),
            dataSourceRemote = scope.get<TrackingDataSourceRemote>()
        )
    }
}
