/*
 * Builds an AddDrugsPhamacyPresenter whenever Koin asks for one. The object is the two-argument
 * definition function: it pulls the use case and the view model from the calling scope, then adds
 * the Android context Koin was started with.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyPresenter
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyViewModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.usecase.QuickOrderPharmacyUsecase

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddDrugsPhamacyPresenterDefinition : Function2<Scope, DefinitionParameters, AddDrugsPhamacyPresenter> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): AddDrugsPhamacyPresenter {
        // Both lookups go through the same scope, so creation fails here if either type has no
        // definition reachable from it.
        val usecase = _this.get<QuickOrderPharmacyUsecase>()
        val model = _this.get<AddDrugsPhamacyViewModel>()
        return AddDrugsPhamacyPresenter(
            usecase,
            model,
            _this.androidContext()
        )
    }
}
