/*
 * Creates a StatusTrackingPresenter for Koin. It resolves a TrackingUsecase and the status
 * tracking view model from the scope and passes them with the Android context.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.profile.usecase.TrackingUsecase
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking.StatusTrackingPresenter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking.StatusTrackingiewModel

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StatusTrackingPresenterDefinition : Function2<Scope, DefinitionParameters, StatusTrackingPresenter> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): StatusTrackingPresenter {
        val usecase = _this.get<TrackingUsecase>()
        // The type looked up here must be the exact class that StatusTrackingViewModelDefinition
        // returns. Otherwise the two definitions no longer connect and this lookup fails.
        val model = _this.get<StatusTrackingiewModel>()
        return StatusTrackingPresenter(
            usecase,
            model,
            _this.androidContext()
        )
    }
}
