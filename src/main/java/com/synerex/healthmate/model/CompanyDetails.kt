/*
 * Holds the same company JSON keys as CompanyDetail, but every field is nullable and read-only. It
 * implements java.io.Serializable, so an instance can go through Java serialization.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * With all values defaulting to null, a key missing from the JSON stays null, so an absent count
 * or rating is distinct from 0. Numeric ids and counts are Int here, not Long as in CompanyDetail.
 */
data class CompanyDetails(

    @SerializedName("home_no")
    val homeNo: String? = null,

    @SerializedName("name_company")
    val nameCompany: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("num_of_service")
    val numOfService: Int? = null,

    @SerializedName("num_of_product")
    val numOfProduct: Int? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("service_rating")
    val serviceRating: Double? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("picture")
    val picture: String? = null,

    @SerializedName("product_rating")
    val productRating: Double? = null,

    @SerializedName("province_name")
    val provinceName: String? = null
) : Serializable
