/*
 * Creates a PrescripOrderListPresenter for Koin. It resolves a PrescripUsecase and a
 * PrescripOrderListViewModel from the calling scope and passes them, in that order, together with
 * the Android context.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListPresenter
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListViewModel
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.PrescripUsecase

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrescripOrderListPresenterDefinition : Function2<Scope, DefinitionParameters, PrescripOrderListPresenter> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): PrescripOrderListPresenter {
        // This use case comes from the pharmacy prescription package rather than the quick-order
        // one. This definition therefore needs that package's definitions to be resolvable from
        // the same scope.
        val usecase = _this.get<PrescripUsecase>()
        val model = _this.get<PrescripOrderListViewModel>()
        return PrescripOrderListPresenter(
            usecase,
            model,
            _this.androidContext()
        )
    }
}
