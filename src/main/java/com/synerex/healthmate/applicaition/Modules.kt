/*
 * Declares the Koin dependency graph for the app: one shared APIService plus one factory per
 * screen ViewModel. Each ViewModel is built with its no-argument constructor, so none of them
 * receives the APIService from the container. The module has effect only after it is loaded into a
 * Koin context.
 */
package com.synerex.healthmate.applicaition

import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.AllCatagoryViewmodel
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.AllMainNurseTypeViewmodel
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.CartViewmodel
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.DeteailProductViewmodel
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.HomePhase4Viewmodel
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.PaymentProductViewmodel
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.PaymentServiceViewmodel
import com.synerex.healthmate.screen.phase4.add_address.AddAddressViewmodel
import com.synerex.healthmate.screen.phase4.viewmodel.MainOrderViewmodel
import com.synerex.healthmate.screen.phase4.viewmodel.ServiceMainNurseTypeListViewmodel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleAddCreateQuestionViewModel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleAdvisorQuestionDetailViewModel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleBuyCoinScreenViewModel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleConsultantListViewModel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleConsultationhistoryViewModel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleConsultingtDoctorDetailScreenViewModel
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleMessageDoctorScreenViewModel
import com.synerex.healthmate.screen.search.listsearch.ListSearchViewmodel
import com.synerex.healthmate.screen.search.main_search.SearchMainViewmodel
import com.synerex.healthmate.screen.search.store.StoreMainViewmodel
import com.synerex.healthmate.screen.tab5.viewmodel.NavigationViewmodel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Definitions resolve lazily, so nothing here is constructed until a caller first requests that
 * type.
 */
val applicationModule = module {
    // single keeps one APIService per Koin context, so every get() of it returns the same object.
    single {
        APIService()
    }
    // viewModel ties each instance to the requesting ViewModelStoreOwner, so an Activity or
    // Fragment gets the same ViewModel back after a configuration change, while a different owner
    // gets a fresh one.
    viewModel {
        HomePhase4Viewmodel()
    }
    viewModel{
        AllCatagoryViewmodel()
    }
    viewModel{
        AllMainNurseTypeViewmodel()
    }
    viewModel{
        ServiceMainNurseTypeListViewmodel()
    }
    viewModel{
        AddAddressViewmodel()
    }
    viewModel{
        CartViewmodel()
    }
    viewModel{
        PaymentProductViewmodel()
    }
    viewModel{
        PaymentServiceViewmodel()
    }
    viewModel{
        MainOrderViewmodel()
    }
    viewModel{
        DeteailProductViewmodel()
    }

    // Each class is registered only once here; a second definition of the same type would clash in
    // Koin.
    viewModel{
        TeleConsultantListViewModel()
    }
    viewModel{
        TeleMessageDoctorScreenViewModel()
    }
    viewModel{
        TeleAddCreateQuestionViewModel()
    }
    viewModel{
        TeleAdvisorQuestionDetailViewModel()
    }
    viewModel{
        TeleConsultingtDoctorDetailScreenViewModel()
    }

    viewModel{
        TeleBuyCoinScreenViewModel()
    }
    viewModel{
        TeleConsultationhistoryViewModel()
    }
    viewModel{
        NavigationViewmodel()
    }
    // Like the rest, these take no injected dependencies, so adding constructor parameters to any
    // of them needs matching get() calls inside its lambda.
    viewModel{
        SearchMainViewmodel()
    }
    viewModel{
        StoreMainViewmodel()
    }
    viewModel{
        ListSearchViewmodel()
    }
}
