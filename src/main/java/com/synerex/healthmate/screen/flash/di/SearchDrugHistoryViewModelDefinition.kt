/*
 * Each invocation constructs a fresh SearchDrugHistoryViewModel without dependencies. How long an
 * instance lives, or whether it is reused, is set only by the Koin registration of this function.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchDrugHistoryViewModelDefinition : Function2<Scope, DefinitionParameters, SearchDrugHistoryViewModel> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): SearchDrugHistoryViewModel {
        return SearchDrugHistoryViewModel()
    }
}
