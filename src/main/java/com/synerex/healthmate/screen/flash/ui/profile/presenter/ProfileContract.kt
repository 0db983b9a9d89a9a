/*
 * Declares the contract between the profile screen and its presenter. The presenter starts each
 * request and hands the outcome back through an onResult callback carrying a Resource wrapper,
 * rather than returning a value. The view side adds nothing of its own and takes all its members
 * from TrackingContract.
 */
package com.synerex.healthmate.screen.flash.ui.profile.presenter

import androidx.lifecycle.LifecycleObserver
import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.PatientPaymentListModel
import com.synerex.healthmate.model.ShowCartBody
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingContract
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYCoinMyWallet
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryTwilioModel
import com.synerex.healthmate.screen.search.model.Resource
import java.util.ArrayList

interface ProfileContract {
    interface View : TrackingContract {

    }

    /**
     * Extending LifecycleObserver lets an implementation be registered with a lifecycle owner.
     */
    interface Presenter : LifecycleObserver {
        fun requestAccountDetailAPI(onResult: (Resource<AccountDetailModel>) -> Unit)
        fun requestCheckAccountAPI(onResult: (Resource<CheckAccountModel>) -> Unit)
        /**
         * Unlike the other requests, logout reports a plain String payload.
         */
        fun requestLogout(onResult: (Resource<String>) -> Unit)
        fun reqHistoryTwillio(onResult: (Resource<ArrayList<BODYHistoryTwilioModel>>) -> Unit)
        fun requestPatientPayment(onResult: (Resource<PatientPaymentListModel>) -> Unit)
        fun requestShowCart(onResult: (Resource<ShowCartBody>) -> Unit)
        fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit)
        fun reqCoinMywallet(onResult: (Resource<BODYCoinMyWallet>) -> Unit)
    }
}
