/*
 * Creates a RatingTrackingPresenter for Koin. It resolves a TrackingUsecase and a
 * RatingTrackingViewModel from the scope and hands them to the constructor along with the Android
 * context.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.profile.usecase.TrackingUsecase
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingPresenter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingViewModel

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RatingTrackingPresenterDefinition : Function2<Scope, DefinitionParameters, RatingTrackingPresenter> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): RatingTrackingPresenter {
        // TrackingUsecase is imported from the profile use case package.
        // StatusTrackingPresenterDefinition resolves the same type, so both tracking presenters
        // depend on that one definition.
        val usecase = _this.get<TrackingUsecase>()
        val model = _this.get<RatingTrackingViewModel>()
        return RatingTrackingPresenter(
            usecase,
            model,
            _this.androidContext()
        )
    }
}
