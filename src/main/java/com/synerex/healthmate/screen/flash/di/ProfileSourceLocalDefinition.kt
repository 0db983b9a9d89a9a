/*
 * Koin definition function that returns a new ProfileSourceLocal on every call. It takes nothing
 * from the scope or the definition parameters, so it resolves without any other registration.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.profile.datasource.local.ProfileSourceLocal

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileSourceLocalDefinition : Function2<Scope, DefinitionParameters, ProfileSourceLocal> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): ProfileSourceLocal {
        return ProfileSourceLocal()
    }
}
