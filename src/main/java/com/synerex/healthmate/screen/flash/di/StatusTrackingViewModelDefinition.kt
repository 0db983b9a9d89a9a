/*
 * Each call returns a new StatusTrackingiewModel created with no arguments. It reads nothing from
 * the scope or the parameters, and is the type StatusTrackingPresenterDefinition resolves.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking.StatusTrackingiewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StatusTrackingViewModelDefinition : Function2<Scope, DefinitionParameters, StatusTrackingiewModel> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): StatusTrackingiewModel {
        return StatusTrackingiewModel()
    }
}
