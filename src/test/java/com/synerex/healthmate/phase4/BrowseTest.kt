package com.synerex.healthmate.phase4

import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.model.ProductListModel
import com.synerex.healthmate.model.ServiseListModel
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.AllCatagoryViewmodel
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.AllMainNurseTypeViewmodel
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.DeteailProductViewmodel
import com.synerex.healthmate.screen.phase4.viewmodel.ServiceMainNurseTypeListViewmodel
import com.synerex.healthmate.screen.phase4.viewmodel.ServiseDetailViewmodel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The category, service-type and detail screens compile only with the main shell (cycle V), so
 * these go through their view models the way those screens call them.
 */
@RunWith(BackendTestRunner::class)
class BrowseTest {
    @Before
    fun setUp() {
        requestsInline()
        signIn()
    }

    @After
    fun tearDown() = resetRequests()

    @Test
    fun serviceTypeListsItsServicesAndAServiceItsShopsOtherServices() = direct {
        val types = AllMainNurseTypeViewmodel().apply { requesListAllNurseTypeViewmodel() }.nurseTypeData.value!!.body!!
        assertEquals(4, types.size)
        // AllMainNurseTypeScreen hands the tapped type's id to ServiceMainNurseTypeListScreen, which asks page 0.
        val list = ServiceMainNurseTypeListViewmodel()
        list.requesServiceMainNurseTypeListViewmodel(types.first().id!!, 0)
        val services = list.marketListData.value!!.body!!
        assertEquals(listOf("Home Nursing Care 8 hours", "Wound Dressing Visit", "Vitamin IV Drip at Home"), services.map { it.packageName })

        val detail = ServiseDetailViewmodel()
        detail.requesServiseDetaiViewmodel(services[1].id!!)
        val body = detail.serviseDetailData.value!!.body!!
        assertEquals(listOf("Wound Dressing Visit", "Healthy Pharmacy"), listOf(body.serviceDetail!!.packageName, body.companyDetail!!.nameCompany))
        var others: ServiseListModel? = null
        detail.repRequesListServiseShop = { others = it }
        detail.requesListServiseShop(services[1].id!!)
        assertEquals(listOf("Vitamin IV Drip at Home"), others!!.body.map { it.packageName })
    }

    @Test
    fun categoryListsItsProductsAndAProductItsImagesCodeAndShop() = direct {
        val categories = AllCatagoryViewmodel().apply { requesListAllCatagoryViewmodel() }.newsData.value!!.body!!
        val devices = categories.single { it.categoryNameEn == "Medical devices" }
        val list = ServiceMainNurseTypeListViewmodel()
        list.requesServiceMainCategoryMoreListViewmodel(devices.id!!, 0)
        val products = list.categoryMoreListData.value!!.body!!
        assertEquals(listOf("Blood Pressure Monitor", "Digital Thermometer", "Face Mask N95", "Hand Sanitizer Gel"),
            products.map { it.nameProduct!! }.sorted())

        val detail = DeteailProductViewmodel()
        var name: String? = null
        var images: List<String?> = emptyList()
        var code = 0
        detail.newsData = { name = it.body.productDetail!!.nameProduct; images = it.body.productDetail!!.images!!.map { i -> i.images }; code = it.body.productDetail!!.idCode }
        detail.requesDetailProduct(products.single { it.nameProduct == "Blood Pressure Monitor" }.id!!)
        assertEquals("Blood Pressure Monitor", name)
        assertEquals(listOf("product_20.png", "product_20_cuff.png", "product_20_box.png"), images)
        // A product with a code asks for it before it goes in the cart.
        assertEquals(7, code)
        var shop: ProductListModel? = null
        detail.repRequesListProductinShop = { shop = it }
        detail.requesListProductinShop(20)
        assertEquals(10, shop!!.body.size)
    }
}
