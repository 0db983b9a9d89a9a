/*
 * Declares the callback-based contract for product requests that ProductUsecase fulfils. Each
 * function returns nothing and reports its result only through onResult, wrapped in a Resource.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.datasource.usecase

import com.synerex.healthmate.model.AllCatagoryBody
import com.synerex.healthmate.model.AllMainNurseType
import com.synerex.healthmate.model.CategoryMoreListModel
import com.synerex.healthmate.model.DataMainMenu
import com.synerex.healthmate.model.ListProductCategory
import com.synerex.healthmate.screen.search.model.Resource

interface ProductUsecaseInterface {
    fun requestMainmenu(onResult : (Resource<DataMainMenu>) -> Unit)
    fun requestGetAllMainNurseType(onResult : (Resource<out ArrayList<AllMainNurseType>>) -> Unit)
    fun requestAllCatagory(onResult : (Resource<out ArrayList<AllCatagoryBody>>) -> Unit)
    /**
     * The list results are typed with out-projection, so the callback can read items but cannot
     * add them.
     */
    fun requestProductById(id : Int ,page : Int ,sort: String ,onResult : (Resource<out ArrayList<CategoryMoreListModel>>) -> Unit)
    fun requesProductListAll(page : Int ,onResult : (Resource<out ArrayList<ListProductCategory>>) -> Unit)
}
