package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.usecase

import com.synerex.healthmate.model.HeaderModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response.ConfigMedicineResp
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesHistoriesModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesModel
import com.synerex.healthmate.screen.search.model.Resource

/**
 * Declares the four callback-based requests for quick pharmacy ordering; each returns nothing and
 * delivers its outcome through onResult as a Resource.
 */
interface QuickOrderPharmacyUsecaseInterface {
    /**
     * logSearchHistory is forwarded to the remote search call alongside the page and keywords.
     */
    fun requestSearchMedicines(page: Int, keywords: String, logSearchHistory: Boolean, onResult: (Resource<SearchMedicinesModel>) -> Unit)

    fun requestSearchMedicinesHistory(page: Int, onResult: (Resource<SearchMedicinesHistoriesModel>) -> Unit)

    /**
     * Takes no arguments; the reply carries only a header.
     */
    fun requestRemoveSearchHistories(onResult: (Resource<HeaderModel>) -> Unit)

    fun requestConfigMedicineUnit(onResult: (Resource<ConfigMedicineResp>) -> Unit)
}
