/*
 * Registers the PDPA screen's dependencies with Koin. The service, local source, remote source and
 * use case are each built once and shared, while view models and presenters are built per request.
 */
package com.synerex.healthmate.screen.pdpa.di

import com.synerex.healthmate.screen.pdpa.conection.ApiPdpa
import com.synerex.healthmate.screen.pdpa.conection.IServicePDPA
import com.synerex.healthmate.screen.pdpa.datasource.local.PdpaSourceLocal
import com.synerex.healthmate.screen.pdpa.datasource.remote.PdpaDataSourceRemote
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaPresenter
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaViewModel
import com.synerex.healthmate.screen.pdpa.ui.list_pdpa.ListPdpaPresenter
import com.synerex.healthmate.screen.pdpa.ui.list_pdpa.ListPdpaViewModel
import com.synerex.healthmate.screen.pdpa.usecase.PdpaUsecase

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() is resolved by the type of the constructor parameter it fills. A missing definition
 * only fails when that instance is first requested, not when the module loads.
 */
val PDPAModule = module {
    //api manager
    single<IServicePDPA> { ApiPdpa.instance.getService() }
    //data local
    single<PdpaSourceLocal> { PdpaSourceLocal() }
    //data remote
    single<PdpaDataSourceRemote> { PdpaDataSourceRemote(get()) }
    //usecase
    single<PdpaUsecase> { PdpaUsecase(get(), get()) }

    viewModel<AcceptPdpaViewModel> { AcceptPdpaViewModel() }
    // A factory gives each injection a new presenter. androidContext() throws unless startKoin was
    // given an Android context.
    factory<AcceptPdpaPresenter> { AcceptPdpaPresenter(get(), get(), androidContext()) }

    viewModel<ListPdpaViewModel> { ListPdpaViewModel() }
    factory<ListPdpaPresenter> { ListPdpaPresenter(get(), get(), androidContext()) }
}
