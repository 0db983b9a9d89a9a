/*
 * Holds state for the drug search screen and has no logic of its own: two adapter slots, the
 * current keywords and page, a history flag, and SingleLiveEvent fields that carry search results,
 * history lists, a removal response string and two enable toggles to whoever observes them.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history

import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.adapter.SearchDrugHistoryAdapter
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.ListMedicinesHistories
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.ListSearchMedicines
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.SingleLiveEvent

class SearchDrugHistoryViewModel : AbstactViewModel() {
    /**
     * Both adapters start null, so callers must create and assign them before use.
     */
    var searchAdapter: SearchDrugHistoryAdapter? = null
    var searchHistoriesAdapter: SearchDrugHistoryAdapter? = null
    var keywords: String = ""
    /**
     * The page counter starts at 0, and keywords starts empty.
     */
    var page: Int = 0

    var logSearchHistory = false

    // status text null -> enable | disable
    var textChangeStatusisEmpty = SingleLiveEvent<Boolean>()

    // enable | disable btn clear
    var textEnableBtnClearHistory = SingleLiveEvent<Boolean>()


    // rep search medicines
    var repSearchMedicines = SingleLiveEvent<ListSearchMedicines>()

    // rep searc histories medicines
    var repSearchMedicinesHistories = SingleLiveEvent<ListMedicinesHistories>()

    // rep remove list histories
    var repRemoveSearchHistories = SingleLiveEvent<String>()


}
