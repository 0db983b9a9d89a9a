/*
 * Each invoke call constructs a new AddDrugsPhamacyViewModel with no dependencies. Whether
 * instances are shared therefore depends only on how this function is registered with Koin.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddDrugsPhamacyViewModelDefinition : Function2<Scope, DefinitionParameters, AddDrugsPhamacyViewModel> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): AddDrugsPhamacyViewModel {
        return AddDrugsPhamacyViewModel()
    }
}
