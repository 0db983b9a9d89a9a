/*
 * Wires the pharmacy prescription screens into Koin dependency injection. Data flows from the
 * pharmacy API service into the remote data source, which joins the local data source in one
 * shared use case. Each presenter is built around that use case, its own view model and the
 * Android context. Definitions are resolved lazily, so their order in the block does not matter,
 * but androidContext must be supplied when Koin starts, before any presenter is requested.
 */
package com.synerex.healthmate.screen.pharmacy.module

import com.synerex.healthmate.screen.pharmacy.connection.APIPharmacy
import com.synerex.healthmate.screen.pharmacy.connection.IServicePharmacy
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.local.PrescripDataSourceLocal
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.remote.PrescripDataSourceRemote
import com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase.PrescripUsecase
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.detail_address.DetailAddressPresenter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.detail_address.DetailAddressViewModel
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.HistoryPrescriptionPresenter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.HistoryPrescriptionViewModel
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyListPresenter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyListViewModel
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyStorePresenter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyStoreViewModel
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.PrescripDetailPresenter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.PrescripDetailViewModel
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.PrescripOrderPresenter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.PrescripOrderViewModel
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFPresenter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFViewModel
import com.synerex.healthmate.screen.phase4.order_fillter.PurchaseOrderFilterPresenter
import com.synerex.healthmate.screen.phase4.order_fillter.PurchaseOrderFilterViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Top-level module value for Koin's module list at startup; nothing here is created until
 * something resolves it.
 */
val PrescripModule = module {

    // Singletons: the local source, remote source and use case are each created once per Koin
    // container and shared by every presenter below, so any state they hold is visible across
    // screens.
    single { PrescripDataSourceLocal() }

    // Depends on the IServicePharmacy binding declared further down, which works because get runs
    // only when this singleton is first resolved.
    single { PrescripDataSourceRemote(get<IServicePharmacy>()) }

    single { PrescripUsecase(get<PrescripDataSourceLocal>(),get<PrescripDataSourceRemote>()) }

    // Calls APIPharmacy.instance.getService() once, on first request, and caches the result for
    // the remote source.
    single<IServicePharmacy> { APIPharmacy.instance.getService() }

    // Factories build a new presenter on every injection, while the use case passed in is always
    // the shared singleton.
    factory<PharmacyStorePresenter> { PharmacyStorePresenter( get<PrescripUsecase>(), get<PharmacyStoreViewModel>(), androidContext()) }

    factory<PrescripDetailPresenter> { PrescripDetailPresenter( get<PrescripUsecase>(), get<PrescripDetailViewModel>(), androidContext()) }

    factory<PrescripPDFPresenter> { PrescripPDFPresenter( get<PrescripUsecase>(), get<PrescripPDFViewModel>(), androidContext()) }

    factory<HistoryPrescriptionPresenter> { HistoryPrescriptionPresenter( get<PrescripUsecase>(), get<HistoryPrescriptionViewModel>(), androidContext()) }

    factory<PharmacyListPresenter> { PharmacyListPresenter( get<PrescripUsecase>(), get<PharmacyListViewModel>(), androidContext()) }

    factory<DetailAddressPresenter> { DetailAddressPresenter( get<PrescripUsecase>(), get<DetailAddressViewModel>(), androidContext()) }

    factory<PrescripOrderPresenter> { PrescripOrderPresenter( get<PrescripUsecase>(), get<PrescripOrderViewModel>(), androidContext()) }

    // Unlike the other presenters, this one takes no use case, only its view model and the
    // context.
    factory<PurchaseOrderFilterPresenter> { PurchaseOrderFilterPresenter( get<PurchaseOrderFilterViewModel>(), androidContext()) }

    // View model definitions with no parameters; each get call for a view model in the presenter
    // factories above resolves through one of these.
    viewModel<PharmacyListViewModel> { PharmacyListViewModel() }

    viewModel<PrescripPDFViewModel> { PrescripPDFViewModel() }

    viewModel<PrescripDetailViewModel> { PrescripDetailViewModel() }

    viewModel<PharmacyStoreViewModel> { PharmacyStoreViewModel() }

    viewModel<HistoryPrescriptionViewModel> { HistoryPrescriptionViewModel() }

    viewModel<DetailAddressViewModel> { DetailAddressViewModel() }

    viewModel<PrescripOrderViewModel> { PrescripOrderViewModel() }

    viewModel<PurchaseOrderFilterViewModel> { PurchaseOrderFilterViewModel() }
}
