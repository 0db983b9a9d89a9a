/*
 * Declares the callback-based profile operations that ProfileUsecase implements. Each takes an
 * onResult lambda and returns nothing, so results arrive only as a Resource through that lambda.
 */
package com.synerex.healthmate.screen.flash.ui.profile.usecase

import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.PatientPaymentListModel
import com.synerex.healthmate.model.ShowCartModel
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CoinMyWallet
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.HistoryTwilioModel
import com.synerex.healthmate.screen.search.model.Resource
import okhttp3.ResponseBody

interface ProfileUsecaseInterface {
    fun requestAccountDetailAPI(onResult: (Resource<AccountDetailModel>) -> Unit)
    fun requestCheckAccountAPI(onResult: (Resource<CheckAccountModel>) -> Unit)
    /**
     * Logout is typed with the raw ResponseBody rather than a parsed model.
     */
    fun requestLogout(onResult: (Resource<ResponseBody>) -> Unit)
    fun reqCoinMywallet(onResult: (Resource<CoinMyWallet>) -> Unit)
    fun requestShowCart(onResult: (Resource<ShowCartModel>) -> Unit)
    fun requestPatientPayment(onResult: (Resource<PatientPaymentListModel>) -> Unit)
    fun reqHistoryTwillio(onResult: (Resource<HistoryTwilioModel>) -> Unit)
    /**
     * The result type is the single appointment model, not the list model.
     */
    fun requestAppointMent(onResult: (Resource<AppointmentModel>) -> Unit)
}
