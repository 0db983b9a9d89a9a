/*
 * Registers the flash screens' dependency graph with Koin: one IServiceFlash, singleton local and
 * remote data sources and use cases for profile, tracking and quick pharmacy ordering, factory
 * presenters, and view models. Each definition is a private top-level lambda with a Scope
 * receiver, and FlashModule invokes it inside a matching single, factory or viewModel block, so
 * the lambda runs against the scope doing the resolving. Dependencies are wired source to use case
 * to presenter to view model, with each layer pulling the one below through get() by constructor
 * parameter type. androidContext() needs the Android context to have been handed to Koin before
 * any of these are resolved.
 */
package com.synerex.healthmate.screen.flash.di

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
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The concrete service comes from createIRealtimeServiceEx called on the resolving scope, and
 * FlashModule binds the result as a single, so every consumer asking for IServiceFlash shares one
 * instance.
 */
private val iServiceFlashDefinition: Scope.(DefinitionParameters) -> IServiceFlash = {
    this.createIRealtimeServiceEx()
}

/**
 * Presenter and realtime service come from the graph and the context from Koin; since presenters
 * are factories, each new ProfileViewModel gets its own presenter, while any singleton reached
 * below it is shared.
 */
private val profileViewModelDefinition: Scope.(DefinitionParameters) -> ProfileViewModel = {
    ProfileViewModel(
        presenter = get(),
        realTimeService = get(),
        context = androidContext()
    )
}

/**
 * Needs only the context; bound as a single, it is built on first lookup and then reused by the
 * profile use case.
 */
private val profileSourceLocalDefinition: Scope.(DefinitionParameters) -> ProfileSourceLocal = {
    ProfileSourceLocal(
        context = androidContext()
    )
}

/**
 * No constructor arguments, so resolving it cannot fail for lack of another definition.
 */
private val profileDataSourceRemoteDefinition: Scope.(DefinitionParameters) -> ProfileDataSourceRemote = {
    ProfileDataSourceRemote()
}

/**
 * Each get() resolves by the constructor parameter's type, not its name; if no definition matches,
 * Koin throws when this use case is first requested, not when the module is loaded.
 */
private val profileUsecaseDefinition: Scope.(DefinitionParameters) -> ProfileUsecase = {
    ProfileUsecase(
        profileSourceLocal = get(),
        profileDataSourceRemote = get(),
        context = androidContext()
    )
}

/**
 * Registered as a factory, so every lookup builds a new presenter around whatever get() resolves
 * for useCase.
 */
private val profilePresenterDefinition: Scope.(DefinitionParameters) -> ProfilePresenter = {
    ProfilePresenter(
        useCase = get()
    )
}
// ----- Tracking des commandes
private val trackingSourceLocalDefinition: Scope.(DefinitionParameters) -> TrackingSourceLocal = {
    TrackingSourceLocal(
        context = androidContext()
    )
}

/**
 * Bound as a single next to TrackingSourceLocal; the tracking use case below takes both.
 */
private val trackingDataSourceRemoteDefinition: Scope.(DefinitionParameters) -> TrackingDataSourceRemote = {
    TrackingDataSourceRemote()
}

/**
 * Because get() ignores parameter names, the names here only document intent; two parameters of
 * the same type would receive the same singleton.
 */
private val trackingUsecaseDefinition: Scope.(DefinitionParameters) -> TrackingUsecase = {
    TrackingUsecase(
        trackingSourceLocalSource = get(),
        trackingDataSourceRemoteSource = get(),
        context = androidContext()
    )
}

/**
 * Local store for quick pharmacy orders, context only, created once per container.
 */
private val quickOrderPharmacyLocalDefinition: Scope.(DefinitionParameters) -> QuickOrderPharmacyLocal = {
    QuickOrderPharmacyLocal(
        context = androidContext()
    )
}

private val quickOrderPharmacySourceRemoteDefinition: Scope.(DefinitionParameters) -> QuickOrderPharmacySourceRemote = {
    QuickOrderPharmacySourceRemote()
}

/**
 * Same local, remote and context shape as the profile and tracking use cases; as a single, every
 * presenter that resolves it works against one shared instance.
 */
private val quickOrderPharmacyUsecaseDefinition: Scope.(DefinitionParameters) -> QuickOrderPharmacyUsecase = {
    QuickOrderPharmacyUsecase(
        quickOrderPharmacyLocalSource = get(),
        quickOrderPharmacyRemoteSource = get(),
        context = androidContext()
    )
}

/**
 * Takes only a presenter, which is resolved fresh per view model because the presenter is a
 * factory.
 */
private val trackingViewModelDefinition: Scope.(DefinitionParameters) -> TrackingiewModel = {
    TrackingiewModel(
        presenter = get()
    )
}

private val trackingPresenterDefinition: Scope.(DefinitionParameters) -> TrackingPresenter = {
    TrackingPresenter(
        useCase = get()
    )
}

/**
 * Unlike the other tracking view models, this one also receives the Android context.
 */
private val listTrackingViewModelDefinition: Scope.(DefinitionParameters) -> ListTrackingViewModel = {
    ListTrackingViewModel(
        presenter = get(),
        context = androidContext()
    )
}

/**
 * A new ListTrackingPresenter per lookup, so list screens never share presenter state.
 */
private val listTrackingPresenterDefinition: Scope.(DefinitionParameters) -> ListTrackingPresenter = {
    ListTrackingPresenter(
        useCase = get()
    )
}
// ------ List détail commande
private val detailTrackingViewModelDefinition:
        Scope.(DefinitionParameters) -> DetailTrackingiewModel = {
    DetailTrackingiewModel(
        presenter = get()
    )
}
/**
 * Each detail presenter is built on demand with a use case from the graph.
 */
private val detailTrackingPresenterDefinition:
        Scope.(DefinitionParameters) -> DetailTrackingPresenter = {
    DetailTrackingPresenter(
        useCase = get()
    )
}

private val ratingTrackingViewModelDefinition:
        Scope.(DefinitionParameters) -> RatingTrackingViewModel = {
    RatingTrackingViewModel(
        presenter = get()
    )
}
/**
 * The rating presenter follows the same factory pattern: a fresh presenter per request.
 */
private val ratingTrackingPresenterDefinition: Scope.(
        DefinitionParameters) ->
        RatingTrackingPresenter = {
    RatingTrackingPresenter(
        useCase = get()
    )
}
/**
 * The status view model depends only on its presenter; context and services reach it through the
 * presenter's use case, if at all.
 */
private val statusTrackingViewModelDefinition: Scope.(
        DefinitionParameters) ->
        StatusTrackingiewModel = {
    StatusTrackingiewModel(
        presenter = get()
    )
}

private val statusTrackingPresenterDefinition: Scope.(
        DefinitionParameters) ->
        StatusTrackingPresenter = {
    StatusTrackingPresenter(
        useCase = get()
    )
}

/**
 * View models for the pharmacy screens follow the same presenter-only shape as the tracking ones.
 */
private val addDrugsPhamacyViewModelDefinition: Scope.(
        DefinitionParameters) ->
        AddDrugsPhamacyViewModel = {
    AddDrugsPhamacyViewModel(
        presenter = get()
    )
}

private val addDrugsPhamacyPresenterDefinition: Scope.(
        DefinitionParameters) ->
        AddDrugsPhamacyPresenter = {
    AddDrugsPhamacyPresenter(
        useCase = get()
    )
}

/**
 * Prescription order list view model, wired like the other presenter-only view models.
 */
private val prescripOrderListViewModelDefinition: Scope.(
        DefinitionParameters) ->
        PrescripOrderListViewModel = {
    PrescripOrderListViewModel(
        presenter = get()
    )
}

private val prescripOrderListPresenterDefinition: Scope.(
        DefinitionParameters) ->
        PrescripOrderListPresenter = {
    PrescripOrderListPresenter(
        useCase = get()
    )
}

private val searchDrugHistoryViewModelDefinition: Scope.(
        DefinitionParameters) ->
        SearchDrugHistoryViewModel = {
    SearchDrugHistoryViewModel(
        presenter = get()
    )
}

/**
 * Last presenter definition; FlashModule registers it as a factory like every other presenter
 * here.
 */
private val searchDrugHistoryPresenterDefinition: Scope.(
        DefinitionParameters) ->
        SearchDrugHistoryPresenter = {
    SearchDrugHistoryPresenter(
        useCase = get()
    )
}

/**
 * The order of entries inside this block does not matter, because get() runs only when an instance
 * is actually built, not when the module is declared.
 */
val FlashModule = module {
    // single keeps one instance for the life of the Koin container.
    single<IServiceFlash> { iServiceFlashDefinition(it) }
    // viewModel ties the instance to the requesting owner's ViewModelStore, so it survives
    // configuration changes and is rebuilt only for a new owner.
    viewModel<ProfileViewModel> { profileViewModelDefinition(it) }
    single<ProfileSourceLocal> { profileSourceLocalDefinition(it) }
    single<ProfileDataSourceRemote> { profileDataSourceRemoteDefinition(it) }
    single<ProfileUsecase> { profileUsecaseDefinition(it) }
    // factory creates a new presenter on every resolution, including each time a new view model
    // asks for one.
    factory<ProfilePresenter> { profilePresenterDefinition(it) }
    single<TrackingSourceLocal> { trackingSourceLocalDefinition(it) }
    single<TrackingDataSourceRemote> { trackingDataSourceRemoteDefinition(it) }
    // As a single, TrackingUsecase is shared by every tracking presenter that resolves it, so any
    // state it keeps is visible across screens.
    single<TrackingUsecase> { trackingUsecaseDefinition(it) }
    single<QuickOrderPharmacyLocal> { quickOrderPharmacyLocalDefinition(it) }
    single<QuickOrderPharmacySourceRemote> { quickOrderPharmacySourceRemoteDefinition(it) }
    // One QuickOrderPharmacyUsecase instance serves the add-drugs, prescription list and search
    // history presenters alike.
    single<QuickOrderPharmacyUsecase> { quickOrderPharmacyUsecaseDefinition(it) }
    viewModel<TrackingiewModel> { trackingViewModelDefinition(it) }
    factory<TrackingPresenter> { trackingPresenterDefinition(it) }
    viewModel<ListTrackingViewModel> { listTrackingViewModelDefinition(it) }
    factory<ListTrackingPresenter> { listTrackingPresenterDefinition(it) }
    viewModel<DetailTrackingiewModel> { detailTrackingViewModelDefinition(it) }
    factory<DetailTrackingPresenter> { detailTrackingPresenterDefinition(it) }
    viewModel<RatingTrackingViewModel> { ratingTrackingViewModelDefinition(it) }
    factory<RatingTrackingPresenter> { ratingTrackingPresenterDefinition(it) }
    viewModel<StatusTrackingiewModel> { statusTrackingViewModelDefinition(it) }
    factory<StatusTrackingPresenter> { statusTrackingPresenterDefinition(it) }
    viewModel<AddDrugsPhamacyViewModel> { addDrugsPhamacyViewModelDefinition(it) }
    factory<AddDrugsPhamacyPresenter> { addDrugsPhamacyPresenterDefinition(it) }
    viewModel<PrescripOrderListViewModel> { prescripOrderListViewModelDefinition(it) }
    factory<PrescripOrderListPresenter> { prescripOrderListPresenterDefinition(it) }
    viewModel<SearchDrugHistoryViewModel> { searchDrugHistoryViewModelDefinition(it) }
    factory<SearchDrugHistoryPresenter> { searchDrugHistoryPresenterDefinition(it) }
}
