package com.synerex.healthmate.screen.flash.di

import com.synerex.healthmate.screen.flash.conection.APIFlash
import com.synerex.healthmate.screen.flash.conection.IServiceFlash
import com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfileViewModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.datasource.local.QuickOrderPharmacyLocal
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.datasource.remote.QuickOrderPharmacySourceRemote
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.usecase.QuickOrderPharmacyUsecase
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.DetailTrackingPresenter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.DetailTrackingiewModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingPresenter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingViewModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingPresenter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingiewModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each single is created on first request and then shared across the app.
 */
val FlashModule = module {
    //SERVICE
    single<IServiceFlash> { APIFlash.getInstance().service }

    //view_model
    viewModel { ProfileViewModel() }

    //datasource
    /**
     * [QuickOrderPharmacy]
     */
    single { QuickOrderPharmacyLocal() }
    // get() resolves by the constructor parameter's type, so that type needs a definition in a
    // loaded module or creation fails.
    single { QuickOrderPharmacySourceRemote(get()) }

    /**
     * [QuickOrderPharmacy]
     */
    single { QuickOrderPharmacyUsecase(get(),get()) }

    //tracking
    viewModel { TrackingiewModel() }
    // factory builds a new presenter on every injection. androidContext() throws unless the Koin
    // application was started with androidContext(...).
    factory { TrackingPresenter(get(), get(), androidContext()) }
    viewModel { ListTrackingViewModel() }
    factory { ListTrackingPresenter(get(), get(), androidContext()) }
    viewModel { DetailTrackingiewModel() }
    factory { DetailTrackingPresenter(get(), get(), androidContext()) }
    viewModel { RatingTrackingViewModel() }
}
