/*
 * Declares the Retrofit GET endpoints for menus, nurse types, categories and product lists. Each
 * returns an RxJava Observable of the raw Response, so callers can read the status as well as the
 * body. Each method takes the Authorization header value exactly as given; ProductDataSourceRemote
 * adds the Bearer prefix.
 */
package com.synerex.healthmate.screen.phase5.connecttion

import com.synerex.healthmate.model.AllCatagoryModel
import com.synerex.healthmate.model.AllMainNurseTypeModel
import com.synerex.healthmate.model.LoadMoreProductModel
import com.synerex.healthmate.model.MainMenuModel
import com.synerex.healthmate.model.ServiceMainCategoryMoreListModel
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IServiceProduct {


    /**
     * With a leading slash, each path resolves from the host root of the base URL, so any path
     * segment inside MsgProperties.URL is dropped.
     */
    @GET("/package/get_main_menu")
    fun requestMainMenu(

        @Header("Authorization") token: String

    ): Observable<Response<MainMenuModel>>


    @GET("/sub_search/get_all_main_nurse_type")
    fun requestGetAllMainNurseType(

        @Header("Authorization") token: String

    ): Observable<Response<AllMainNurseTypeModel>>


    @GET("/sub_search/get_all_catagory")
    fun requestGetAllCatagory(

        @Header("Authorization") token: String

    ): Observable<Response<AllCatagoryModel>>


    /**
     * Arguments become query parameters, so categoryId 3, page 2 and orderby "name" produce
     * ?category_id=3&page=2&orderby=name.
     */
    @GET("/sub_search/category_more")
    fun requestProductById(

        @Header("Authorization") token: String,
        @Query("category_id") categoryId: Int,
        @Query("page") page: Int,
        @Query("orderby") orderby: String

    ): Observable<Response<ServiceMainCategoryMoreListModel>>


    @GET("/package/get_product")
    fun requesProductListAll(

        @Header("Authorization") token: String,
        @Query("page") page: Int

    ): Observable<Response<LoadMoreProductModel>>
}
