/*
 * Holds one company's contact details, location, ratings and product and service counts, read by
 * Gson from snake_case JSON keys.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; any
 * key missing from the JSON then keeps 0, 0.0 or null. Because of this, an absent id or rating
 * cannot be told apart from a real zero.
 */
data class CompanyDetail(@SerializedName("id") var id: Long = 0,
                         @SerializedName("name_company") var nameCompany: String? = null,
                         @SerializedName("phone") var phone: String? = null,
                         @SerializedName("email") var email: String? = null,
                         @SerializedName("picture") var picture: String? = null,
                         @SerializedName("home_no") var homeNo: String? = null,
                         @SerializedName("province_name") var provinceName: String? = null,
                         @SerializedName("product_rating") var productRating: Double = 0.0,
                         @SerializedName("service_rating") var serviceRating: Double = 0.0,
                         @SerializedName("num_of_product") var numOfProduct: Long = 0,
                         @SerializedName("num_of_service") var numOfService: Long = 0)
