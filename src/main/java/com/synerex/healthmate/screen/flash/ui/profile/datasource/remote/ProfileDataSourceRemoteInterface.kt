/*
 * Declares the profile-area requests a remote source must offer: account detail and check, logout,
 * coin wallet, payments, cart, appointments, and paged call history. Each returns an Observable of
 * a Response, so callers get the HTTP status as well as the model.
 */
package com.synerex.healthmate.screen.flash.ui.profile.datasource.remote

import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AppointmentListModel
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.PatientPaymentListModel
import com.synerex.healthmate.model.ShowCartModel
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CoinMyWallet
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.HistoryTwilioModel

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

interface ProfileDataSourceRemoteInterface {
    fun requestAccountDetailAPI(): Observable<Response<AccountDetailModel>>
    fun requestCheckAccountAPI(): Observable<Response<CheckAccountModel>>
    /**
     * Returns a raw ResponseBody, so callers read no parsed model and usually only the status.
     */
    fun requestLogout(): Observable<Response<ResponseBody>>
    fun coinMywallet(): Observable<Response<CoinMyWallet>>
    fun requestPatientPayment(): Observable<Response<PatientPaymentListModel>>
    fun requestShowCart(): Observable<Response<ShowCartModel>>
    fun requestAppointment(): Observable<Response<AppointmentListModel>>
    /**
     * Takes a page number and a consultantType filter. Both are plain Ints with no range set by
     * this contract.
     */
    fun historyTwillio(page: Int, consultantType: Int) : Observable<Response<HistoryTwilioModel>>
}
