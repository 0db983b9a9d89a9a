/*
 * Declares the view and presenter roles for the drug search and search history screen: the
 * presenter can run a search, load a page of past searches, or remove the history, and each
 * request reports back through a callback that receives a Resource.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.model.HeaderModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesHistoriesModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesModel
import com.synerex.healthmate.screen.search.model.Resource

interface SearchDrugHistoryContract {
    interface View : SearchDrugHistoryContract
    /**
     * Extending LifecycleObserver lets an implementation be registered with a lifecycle owner.
     */
    interface Presenter : LifecycleObserver {
        fun requestSearchMedicines(onResult: ((Resource<SearchMedicinesModel>) -> Unit))
        fun requestSearchMedicinesHistories(
            page: Int,
            onResult: (Resource<SearchMedicinesHistoriesModel>) -> Unit
        )
        fun requestRemoveSearchHistories(onResult: ((Resource<HeaderModel>) -> Unit))
    }
}
