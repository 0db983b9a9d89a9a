package com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the DetailTrackingPresenter from Koin, falling back to the default scope.
 */
class DetailTrackingPresenterInjector: Lambda<DetailTrackingPresenter>, () -> DetailTrackingPresenter {
    /**
     * Used only to reach the Koin instance in invoke.
     */
    private val callback: ComponentCallbacks
    private val qualifier: Qualifier?
    private val scope: Scope?
    private val parameters: ParametersDefinition?

    constructor(callback: ComponentCallbacks, qualifier: Qualifier? = null, scope: Scope? = null, parameters: ParametersDefinition? = null) : super(0) {
        this.callback = callback
        this.qualifier = qualifier
        this.scope = scope
        this.parameters = parameters
    }

    /**
     * Each call does a fresh Koin lookup and nothing is cached here. A null scope falls back to
     * Koin's root scope.
     */
    override fun invoke(): DetailTrackingPresenter {

        return with(callback.getKoin()) {
            scope?.get(DetailTrackingPresenter::class, qualifier, parameters) ?: get(DetailTrackingPresenter::class, qualifier, parameters)
        }
    }
}
