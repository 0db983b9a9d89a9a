/*
 * Gson-mapped pair of product and company details, both nullable and defaulting to null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class BodyDetailProdust (
    @SerializedName("product_detail")
    var productDetail: ProductDetail? = null,

    @SerializedName("company_detail")
    var companyDetail: CompanyDetail? = null
)
