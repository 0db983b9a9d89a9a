/*
 * Builds the Koin dependency graph for the flash screens: the network service, the data sources
 * and use cases for profile, tracking and quick pharmacy orders, and the view models and
 * presenters that use them. Services, data sources and use cases are singletons. Presenters are
 * factories. View models are tied to their Android owner's lifecycle. Each definition runs lazily
 * on first request, so the order of declarations here does not matter. Every type asked for
 * through get() must still be declared in some loaded module, and this module must be loaded where
 * an Android context was supplied to Koin.
 */
package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.conection.APIFlash
import com.synerex.healthmate.screen.flash.conection.IServiceFlash
import com.synerex.healthmate.screen.flash.ui.profile.datasource.local.ProfileSourceLocal
import com.synerex.healthmate.screen.flash.ui.profile.datasource.local.TrackingSourceLocal
import com.synerex.healthmate.screen.flash.ui.profile.datasource.remote.ProfileDataSourceRemote
import com.synerex.healthmate.screen.flash.ui.profile.datasource.remote.TrackingDataSourceRemote
import com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfilePresenter
import com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfileViewModel
import com.synerex.healthmate.screen.flash.ui.profile.usecase.ProfileUsecase
import com.synerex.healthmate.screen.flash.ui.profile.usecase.TrackingUsecase
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.datasource.local.QuickOrderPharmacyLocal
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.datasource.remote.QuickOrderPharmacySourceRemote
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyPresenter
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyViewModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListPresenter
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListViewModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryPresenter
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryViewModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.usecase.QuickOrderPharmacyUsecase
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.DetailTrackingPresenter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.DetailTrackingiewModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingPresenter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingViewModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingPresenter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingiewModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingPresenter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingViewModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking.StatusTrackingPresenter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking.StatusTrackingiewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The definitions take effect only after this value is passed to Koin's module loading; until
 * then, any injection of these types fails at resolution time.
 */
val FlashModule = module {
    //SERVICE
    single<IServiceFlash> { APIFlash.instance.getService() }

    //view_model
    viewModel { ProfileViewModel() }

    //datasource
    /**
     * [QuickOrderPharmacy]
     */
    single { QuickOrderPharmacyLocal() }
    // The get() call is matched by the constructor's parameter type against every loaded module,
    // not just the lines above it.
    single { QuickOrderPharmacySourceRemote(get()) }

    /**
     * [QuickOrderPharmacy]
     */
    single { QuickOrderPharmacyUsecase(get(),get()) }

    //tracking
    viewModel { TrackingiewModel() }
    // Because this is a factory, each injection builds a new presenter. androidContext() throws if
    // Koin was started without an Android context.
    factory { TrackingPresenter(get(), get(), androidContext()) }
    viewModel { ListTrackingViewModel() }
    factory { ListTrackingPresenter(get(), get(), androidContext()) }
    viewModel { DetailTrackingiewModel() }
    factory { DetailTrackingPresenter(get(), get(), androidContext()) }
    viewModel { RatingTrackingViewModel() }
    // The explicit type argument fixes the binding to RatingTrackingPresenter. The definition
    // function receives the current scope and any parameters the caller passes at injection time.
    factory<RatingTrackingPresenter> { RatingTrackingPresenterDefinition(this, it) }
    // Declared with viewModel rather than factory, so one instance is kept per owning activity or
    // fragment across configuration changes.
    viewModel<StatusTrackingiewModel> { StatusTrackingViewModelDefinition(this, it) }
    factory<StatusTrackingPresenter> { StatusTrackingPresenterDefinition(this, it) }

    //profile
    single<ProfileSourceLocal> { ProfileSourceLocalDefinition(this, it) }
    // Being a single, the first resolution creates the instance and every later injection shares
    // it.
    single<ProfileDataSourceRemote> { ProfileDataSourceRemoteDefinition(this, it) }
    single<ProfileUsecase> { ProfileUsecaseDefinition(this, it) }
    // The presenter is a factory while its use case is a single, so each new presenter gets the
    // same shared use case.
    factory<ProfilePresenter> { ProfilePresenterDefinition(this, it) }

    //tracking data
    single<TrackingSourceLocal> { TrackingSourceLocalDefinition(this, it) }
    // The tracking data layer is registered after the tracking presenters above, which works only
    // because resolution is lazy.
    single<TrackingDataSourceRemote> { TrackingDataSourceRemoteDefinition(this, it) }
    single<TrackingUsecase> { TrackingUsecaseDefinition(this, it) }

    //quick order pharmacy
    viewModel<AddDrugsPhamacyViewModel> { AddDrugsPhamacyViewModelDefinition(this, it) }
    // The explicit type arguments on these definition lines mean callers must inject exactly these
    // types; a supertype request would not match.
    factory<AddDrugsPhamacyPresenter> { AddDrugsPhamacyPresenterDefinition(this, it) }
    viewModel<SearchDrugHistoryViewModel> { SearchDrugHistoryViewModelDefinition(this, it) }
    factory<SearchDrugHistoryPresenter> { SearchDrugHistoryPresenterDefinition(this, it) }
    viewModel<PrescripOrderListViewModel> { PrescripOrderListViewModelDefinition(this, it) }
    factory<PrescripOrderListPresenter> { PrescripOrderListPresenterDefinition(this, it) }
}
