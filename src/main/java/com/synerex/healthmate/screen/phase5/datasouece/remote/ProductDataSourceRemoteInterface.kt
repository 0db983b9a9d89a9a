/*
 * Defines the product data source contract that ProductDataSourceRemote implements. Unlike
 * IServiceProduct, no method here takes a token, because the implementation supplies authorization
 * itself.
 */
package com.synerex.healthmate.screen.phase5.datasouece.remote

import com.synerex.healthmate.model.AllCatagoryModel
import com.synerex.healthmate.model.AllMainNurseTypeModel
import com.synerex.healthmate.model.LoadMoreProductModel
import com.synerex.healthmate.model.MainMenuModel
import com.synerex.healthmate.model.ServiceMainCategoryMoreListModel
import io.reactivex.Observable
import retrofit2.Response

interface ProductDataSourceRemoteInterface {

    fun requestMainMenu(): Observable<Response<MainMenuModel>>

    fun requestGetAllMainNurseType(): Observable<Response<AllMainNurseTypeModel>>

    fun requestAllCatagory(): Observable<Response<AllCatagoryModel>>

    fun requestProductById(
        id: Int, page: Int, sort: String
    ): Observable<Response<ServiceMainCategoryMoreListModel>>

    /**
     * Pages through all products. The page value is sent to the server unchanged.
     */
    fun requesProductListAll(
        page: Int
    ): Observable<Response<LoadMoreProductModel>>
}
