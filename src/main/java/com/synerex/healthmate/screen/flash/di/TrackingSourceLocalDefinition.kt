/*
 * Builds a TrackingSourceLocal for Koin, with no dependencies taken from the scope.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.profile.datasource.local.TrackingSourceLocal
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * LocalSource Tracking Definition
 */
internal object TrackingSourceLocalDefinition : (Scope, DefinitionParameters) -> TrackingSourceLocal {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackingSourceLocal {
        // Every invoke constructs a new instance; whether it is shared depends on how the module
        // registers this definition.
        return TrackingSourceLocal()
    }
}
