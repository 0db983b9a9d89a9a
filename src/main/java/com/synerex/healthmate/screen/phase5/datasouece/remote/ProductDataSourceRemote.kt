/*
 * Implements the product data source by reading the saved login token, adding a Bearer prefix and
 * forwarding each request to IServiceProduct. Every method returns the Observable without
 * subscribing to it. Subscribers get the network work on the IO scheduler and results on the
 * Android main thread, so they can update UI state directly.
 */
package com.synerex.healthmate.screen.phase5.datasouece.remote

import com.synerex.healthmate.model.AllCatagoryModel
import com.synerex.healthmate.model.AllMainNurseTypeModel
import com.synerex.healthmate.model.LoadMoreProductModel
import com.synerex.healthmate.model.MainMenuModel
import com.synerex.healthmate.model.ServiceMainCategoryMoreListModel
import com.synerex.healthmate.screen.phase5.connecttion.IServiceProduct
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ProductDataSourceRemote(val apiService: IServiceProduct) :
    ProductDataSourceRemoteInterface {

    override fun requestMainMenu(): Observable<Response<MainMenuModel>> {

        // The token is read when the method is called, not when the Observable is subscribed, so a
        // newer login applies from the next call on. The cast fails with an exception if the
        // stored value is null or not a String.
        var token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String

        // subscribeOn puts the network call on the IO pool, observeOn moves emissions and errors
        // to the main thread, and unsubscribeOn runs disposal on IO.
        return apiService.requestMainMenu("Bearer $token")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }


    override fun requestGetAllMainNurseType(): Observable<Response<AllMainNurseTypeModel>> {

        var token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String

        return apiService.requestGetAllMainNurseType("Bearer $token")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }


    override fun requestAllCatagory(): Observable<Response<AllCatagoryModel>> {

        var token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String

        return apiService.requestGetAllCatagory("Bearer $token")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }


    override fun requestProductById(
        id: Int,
        page: Int,
        sort: String
    ): Observable<Response<ServiceMainCategoryMoreListModel>> {

        var token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String

        // Arguments pass through in order: id becomes category_id and sort becomes orderby.
        return apiService.requestProductById("Bearer $token", id, page, sort)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun requesProductListAll(page: Int): Observable<Response<LoadMoreProductModel>> {

        var token = ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String

        return apiService.requesProductListAll("Bearer $token", page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

}
