/*
 * Creates a SearchDrugHistoryPresenter for Koin. It looks up the quick-order pharmacy use case and
 * a SearchDrugHistoryViewModel in the calling scope, then passes both with the Android context to
 * the presenter.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryPresenter
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryViewModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.usecase.QuickOrderPharmacyUsecase

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchDrugHistoryPresenterDefinition : Function2<Scope, DefinitionParameters, SearchDrugHistoryPresenter> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): SearchDrugHistoryPresenter {
        // This is the same QuickOrderPharmacyUsecase type that AddDrugsPhamacyPresenterDefinition
        // requests. Whether both presenters receive one shared instance depends on how that use
        // case is registered.
        val usecase = _this.get<QuickOrderPharmacyUsecase>()
        val model = _this.get<SearchDrugHistoryViewModel>()
        return SearchDrugHistoryPresenter(
            usecase,
            model,
            _this.androidContext()
        )
    }
}
