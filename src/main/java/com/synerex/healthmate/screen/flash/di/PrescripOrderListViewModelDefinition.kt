/*
 * Each call returns a new PrescripOrderListViewModel built with no arguments. Nothing is read from
 * the scope, so sharing or reuse is decided solely by how Koin registers this function.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrescripOrderListViewModelDefinition : Function2<Scope, DefinitionParameters, PrescripOrderListViewModel> {
    override fun invoke(_this: Scope, definitionParameters: DefinitionParameters): PrescripOrderListViewModel {
        return PrescripOrderListViewModel()
    }
}
