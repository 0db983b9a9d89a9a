/*
 * Wraps IServiceFlash calls for account detail, account check, logout, coin wallet, payments,
 * cart, appointments and call history as RxJava Observables for UI code. Every method except
 * requestLogout reads the login token from ConfigShare, prefixes it with "Bearer ", forwards it to
 * apiService, and then runs the request on the io pool with results delivered on the main thread.
 * The token is read on each call, and apiService is the only state held. All eight methods
 * implement ProfileDataSourceRemoteInterface.
 */
package com.synerex.healthmate.screen.flash.ui.profile.datasource.remote

import com.synerex.healthmate.model.AccountDetailModel
import com.synerex.healthmate.model.AppointmentListModel
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.PatientPaymentListModel
import com.synerex.healthmate.model.ShowCartModel
import com.synerex.healthmate.screen.flash.conection.IServiceFlash
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.CoinMyWallet
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.HistoryTwilioModel
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import retrofit2.Response

class ProfileDataSourceRemote constructor(val apiService: IServiceFlash) :
    ProfileDataSourceRemoteInterface {
    override fun requestAccountDetailAPI(): Observable<Response<AccountDetailModel>> {
        // The `as String` cast throws synchronously, before any request, when no String token is
        // stored under tokenLogin.
        val result = apiService.requestAccountDetail("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String)
        // Results are wrapped in Response, so HTTP error codes reach subscribers through onNext
        // and must be checked there, not only in onError.
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun requestCheckAccountAPI(): Observable<Response<CheckAccountModel>> {
        val result = apiService.checkAccountAPI("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun requestLogout(): Observable<Response<ResponseBody>> {
        // Logout sends the stored deviceID instead of a Bearer token. It fails at the cast if
        // deviceID holds no String.
        val result = apiService.requestLogout(ConfigShare.getShareConfig(ConfigShare.deviceID) as String)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun coinMywallet(): Observable<Response<CoinMyWallet>> {
        val result = apiService.coinMywallet("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun requestPatientPayment(): Observable<Response<PatientPaymentListModel>> {
        val result =
            apiService.requestPatientPayment("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun requestShowCart(): Observable<Response<ShowCartModel>> {
        // apiService spells this method requesShowCart, so renaming either side must keep both in
        // step.
        val result = apiService.requesShowCart("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun requestAppointment(): Observable<Response<AppointmentListModel>> {
        val result =
            apiService.requestAppointmentPatient(
                "Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String
            )
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun historyTwillio(page: Int, consultantType: Int) : Observable<Response<HistoryTwilioModel>> {

        // page and consultantType are forwarded unchanged, with no bounds check. Paging and
        // filtering are left to the server.
        val result = apiService.historyTwillio("Bearer " + ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String, page, consultantType)
        return result.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

}
