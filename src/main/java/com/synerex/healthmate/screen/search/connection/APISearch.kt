/*
 * Wraps the search endpoints of IServiceSearch as RxJava Observables, one method per endpoint,
 * behind a lazily created singleton. Each request method first calls getService, which builds a
 * fresh Retrofit client and stores it in APIService.retrofit. It then sends the saved login token
 * as a Bearer Authorization header. Every chain runs the HTTP call and its disposal on the IO
 * scheduler and delivers results on the Android main thread, so subscribers may update views
 * directly. Nothing is sent until the caller subscribes.
 */
package com.synerex.healthmate.screen.search.connection

import com.google.gson.JsonObject
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.model.store.ResponseStoreModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.search.model.SearchListHistoriesModel
import com.synerex.healthmate.screen.search.model.SearchListSuggestionsModel
import com.synerex.healthmate.screen.search.model.SearchPartnerModel
import com.synerex.healthmate.screen.search.model.SearchProductsAndServicesModel
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class APISearch {
    /**
     * Holder is initialized only when first touched, and instance wraps it in lazy, so the shared
     * APISearch is built on the first read of instance.
     */
    private object Holder { val INSTANCE = APISearch() }
    /**
     * Logs each construction to standard output.
     */
    init {
        println("This ($this) is a singleton")
    }
    companion object {
        val instance: APISearch by lazy { Holder.INSTANCE }

        lateinit var retrofit: Retrofit

    }
    // Rebuilds the shared Retrofit instance held by APIService on every call
    fun getService(): IServiceSearch {
        val myService: IServiceSearch
        // Because the client is built per call, the base URL and the client from
        // APIService.createClient are read fresh for each request. The assignment also replaces
        // the instance other code finds in APIService.retrofit.
        APIService.retrofit = Retrofit.Builder()
            .baseUrl(MsgProperties.URL)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(APIService.instance.createClient())
            .build()
        myService = APIService.retrofit.create(IServiceSearch::class.java)
        return myService
    }

    /**
     * Arguments are passed on in the interface's order of page, flag and keywords, not the order
     * received here.
     */
    fun reqSearchListproducts_and_services(keywords: String,log_search_history:Boolean,page:Int
    ): Observable<Response<SearchProductsAndServicesModel>> {
        // The stored token must be a non-null String, or the cast throws before any request is
        // made; a token abc becomes the header Bearer abc.
        return getService().reqSearchListproducts_and_services("Bearer "+ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,
            page,log_search_history,keywords)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    fun reqSearchListPartner(keywords: String,page:Int
    ): Observable<Response<SearchPartnerModel>> {
        return getService().reqSearchListPartner("Bearer "+ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,
            keywords,page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    fun reqSearchListSuggestions(keywords: String,page:Int
    ): Observable<Response<SearchListSuggestionsModel>> {
        return getService().reqSearchListSuggestions("Bearer "+ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,
            keywords,page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Only the page is sent; the histories are tied to the user through the token.
     */
    fun reqSearchListSuggestionsHistories(page:Int
    ): Observable<Response<SearchListHistoriesModel>> {
        return getService().reqSearchListSuggestionsHistories("Bearer "+ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,
            page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }


    /**
     * Despite its name, page is the complete request body for the removal call, and the server's
     * reply is parsed as a generic JsonObject.
     */
    fun reqSearchListDeleteHistories(page:RequestBody
    ): Observable<Response<JsonObject>> {
        return getService().reqSearchListDeleteHistories("Bearer "+ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,
            page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Shares its response model with reqSearchListSuggestions.
     */
    fun reqSearchListMostPopularKeywords(keywords: String,page:Int
    ): Observable<Response<SearchListSuggestionsModel>> {
        return getService().reqSearchListMostPopularKeywords("Bearer "+ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,
            keywords,page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * The sort type and direction strings are sent unchanged, so their accepted values are
     * whatever the server expects.
     */
    fun reqCompanyProductsAndServices(companyId: Int,order_type: String,order_direction: String,keywords:String, page: Int
    ): Observable<Response<ResponseCompanyProductsAndServicesModel>> {
        return getService().requesCompanyProductsAndServices("Bearer "+ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,
            companyId,order_type,order_direction,keywords, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    fun reqStorePatner(company_id: Int,page: Int
    ): Observable<Response<ResponseStoreModel>> {
        return getService().requesStorePanter("Bearer "+ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,
            company_id, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Calls the same search path as reqSearchListproducts_and_services but adds sort parameters
     * and parses the reply into the store model.
     */
    fun reqSearchProductsAndServices(keywords:String,log_search_history:Boolean, page: Int,order_type: String,order_direction: String
    ): Observable<Response<ResponseCompanyProductsAndServicesModel>> {
        return getService().requesSearchProductsAndServices("Bearer "+ConfigShare.getShareConfig(ConfigShare.tokenLogin) as String,
            keywords,log_search_history, page,order_type,order_direction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

}
