/*
 * Creates a ProfileDataSourceRemote from the IServiceFlash found in the scope. That service is its
 * only constructor argument, so unlike the presenter definitions this one needs no Android
 * context.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.conection.IServiceFlash
import com.synerex.healthmate.screen.flash.ui.profile.datasource.remote.ProfileDataSourceRemote

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileDataSourceRemoteDefinition : Function2<Scope, DefinitionParameters, ProfileDataSourceRemote> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): ProfileDataSourceRemote {
        // Resolution fails at this point if no IServiceFlash definition is reachable from the
        // scope.
        val flash = _this.get<IServiceFlash>()
        return ProfileDataSourceRemote(
            flash
        )
    }
}
