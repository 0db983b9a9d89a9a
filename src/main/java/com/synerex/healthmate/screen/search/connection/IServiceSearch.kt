/*
 * Declares the search backend's HTTP endpoints for Retrofit, which generates the implementation
 * that APISearch.getService creates. Each method takes the Authorization header value first and
 * maps its other arguments to query parameters, except the history removal call, which posts a
 * body. Every call returns an Observable of the full Retrofit Response. HTTP error statuses
 * therefore arrive as ordinary emissions carrying their code, while network failures arrive as
 * errors.
 */
package com.synerex.healthmate.screen.search.connection

import com.google.gson.JsonObject
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.model.store.ResponseStoreModel
import com.synerex.healthmate.screen.search.model.SearchListHistoriesModel
import com.synerex.healthmate.screen.search.model.SearchListSuggestionsModel
import com.synerex.healthmate.screen.search.model.SearchPartnerModel
import com.synerex.healthmate.screen.search.model.SearchProductsAndServicesModel

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IServiceSearch {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path; the Boolean is
     * sent as true or false.
     */
    @GET("tankoon_user_search/products_and_services")
    fun reqSearchListproducts_and_services(@Header("Authorization") token: String,@Query("page") page:Int,
                                           @Query("log_search_history") log_search_history:Boolean,@Query("keywords") keywords:String)
            : Observable<Response<SearchProductsAndServicesModel>>

    @GET("tankoon_user_search/product_and_service_related_partners")
    fun reqSearchListPartner(@Header("Authorization") token: String,@Query("keywords") keywords:String,@Query("page") page:Int) : Observable<Response<SearchPartnerModel>>

    @GET("tankoon_user_search/product_and_service_keyword_suggestions")
    fun reqSearchListSuggestions(@Header("Authorization") token: String,@Query("keywords") keywords:String,@Query("page") page:Int) : Observable<Response<SearchListSuggestionsModel>>

    @GET("tankoon_user_search/product_and_service_search_histories")
    fun reqSearchListSuggestionsHistories(@Header("Authorization") token: String,@Query("page") page:Int) : Observable<Response<SearchListHistoriesModel>>

    /**
     * The body goes out exactly as the caller built it, including its content type.
     */
    @POST("tankoon_user_search/remove_product_and_service_search_histories")
    fun reqSearchListDeleteHistories(@Header("Authorization") token: String,
                                     @Body body: RequestBody
                                      ) : Observable<Response<JsonObject>>

    @GET("tankoon_user_search/product_and_service_most_popular_keywords")
    fun reqSearchListMostPopularKeywords(@Header("Authorization") token: String,@Query("keywords") keywords:String,@Query("page") page:Int) : Observable<Response<SearchListSuggestionsModel>>




    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL and
     * drop any path the base URL has; the two endpoints below resolve the same way.
     */
    @GET("/tankoon_user_search/company_products_and_services")
    fun requesCompanyProductsAndServices(@Header("Authorization") token : String,@Query("company_id") company_id:Int
                                         ,@Query("order_type") order_type:String,@Query("order_direction") order_direction:String,@Query("keywords") keywords:String,@Query("page") page:Int
    ): Observable<Response<ResponseCompanyProductsAndServicesModel>>

    /**
     * The parameter named coinID is sent as the company_id query value.
     */
    @GET("/sub_search/stored_partner")
    fun requesStorePanter(@Header("Authorization") token : String, @Query("company_id") coinID:Int, @Query("page") page:Int
    ): Observable<Response<ResponseStoreModel>>

    /**
     * Matches the path of reqSearchListproducts_and_services apart from the leading slash, so the
     * two differ only when the base URL carries a path.
     */
    @GET("/tankoon_user_search/products_and_services")
    fun requesSearchProductsAndServices(@Header("Authorization") token : String,
                                        @Query("keywords") keywords:String,
                                        @Query("log_search_history") log_search_history:Boolean,@Query("page") page:Int,
                                        @Query("order_type") order_type:String,
                                        @Query("order_direction") order_direction:String
    ): Observable<Response<ResponseCompanyProductsAndServicesModel>>



}
