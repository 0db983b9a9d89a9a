/*
 * Declares the home screen's contract: a presenter that is a lifecycle observer and fetches the
 * main menu and the nurse types, reporting each outcome through a Resource callback.
 */
package com.synerex.healthmate.screen.phase5.presenter.home

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.model.AllMainNurseType
import com.synerex.healthmate.model.DataMainMenu
import com.synerex.healthmate.screen.search.model.Resource

interface HomeContract {
    interface View : HomeContract {
    }

    interface Presenter : LifecycleObserver {
        fun requestMainmenu(onResult: (Resource<DataMainMenu>) -> Unit)
        fun requestGetAllMainNurseType(onResult: (Resource<ArrayList<AllMainNurseType>>) -> Unit)
    }

}
