/*
 * Builds a TrackingDataSourceRemote for Koin. It is given the IServiceFlash taken from the
 * resolving scope as its API service.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.conection.IServiceFlash
import com.synerex.healthmate.screen.flash.ui.profile.datasource.remote.TrackingDataSourceRemote
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * RemoteSource Tracking Definition
 */
internal object TrackingDataSourceRemoteDefinition : (Scope, DefinitionParameters) -> TrackingDataSourceRemote {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackingDataSourceRemote {
        // The service lookup happens on every invoke, so an unbound IServiceFlash fails here.
        return TrackingDataSourceRemote(
            apiService = scope.get<IServiceFlash>()
        )
    }
}
