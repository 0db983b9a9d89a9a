/*
 * Looks up a PharmacyStorePresenter in Koin whenever invoked, via the Koin instance obtained from
 * the supplied ComponentCallbacks.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** @param params Function building the injection parameters */
class PharmacyStorePresenterInject(private val callbacks: ComponentCallbacks,
                                    private val qualifier: Qualifier?,
                                    private val scope: Scope?, private val params: ParametersDefinition?
) : () -> PharmacyStorePresenter {
    override fun invoke(): PharmacyStorePresenter {
        val instance = callbacks.getKoin()
        // A null scope means the lookup uses Koin's default scope. The qualifier and the
        // parameters function are forwarded untouched.
        return instance.get(PharmacyStorePresenter::class, qualifier, scope
            ?: instance.defaultScope, params)
    }
}
