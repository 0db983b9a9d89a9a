/*
 * Holds the home screen's server responses as SingleLiveEvent fields that HomePresenter fills only
 * on successful requests. The feed, popular, recommended and consultant lists come from one
 * main-menu response, and the service list comes from the nurse-type request.
 */
package com.synerex.healthmate.screen.phase5.presenter.home

import androidx.lifecycle.ViewModel
import com.synerex.healthmate.model.AllMainNurseType
import com.synerex.healthmate.model.ConsultantList
import com.synerex.healthmate.model.ConsultantRecommendItem
import com.synerex.healthmate.model.DataMainMenu
import com.synerex.healthmate.model.Feed
import com.synerex.healthmate.model.Popular
import com.synerex.healthmate.util.SingleLiveEvent

class HomeViewModel : ViewModel() {
    var respRecommendedList: SingleLiveEvent<ArrayList<ConsultantRecommendItem>> = SingleLiveEvent()
    var respFeedList: SingleLiveEvent<ArrayList<Feed>> = SingleLiveEvent()
    var respPopularList: SingleLiveEvent<ArrayList<Popular>> = SingleLiveEvent()
    var respConsultantList: SingleLiveEvent<ArrayList<ConsultantList>> = SingleLiveEvent()
    var respServiceList: SingleLiveEvent<ArrayList<AllMainNurseType>> = SingleLiveEvent()

    /**
     * Holds the whole main-menu response, which is set after the four lists taken from it.
     */
    var respMain : SingleLiveEvent<DataMainMenu> = SingleLiveEvent()

}
