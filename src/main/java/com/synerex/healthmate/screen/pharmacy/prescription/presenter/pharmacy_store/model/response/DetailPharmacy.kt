/*
 * Holds one pharmacy's details as Gson reads them from JSON, with each property bound to its
 * snake_case key by @SerializedName. Every property is nullable and defaults to null, so a key
 * that is absent leaves its property null and callers must null-check before use.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Lat and lng arrive as strings and must be parsed before numeric use, while rating is a Float.
 * Implementing Serializable lets an instance be stored in a Bundle or Intent extra.
 */
data class DetailPharmacy(
    @SerializedName("name_company"    ) val nameCompany    : String? = null,
    @SerializedName("status_online"   ) val statusOnline   : Int?    = null,
    @SerializedName("account_id"      ) val accountId      : Int?    = null,
    @SerializedName("lng"             ) val lng            : String? = null,
    @SerializedName("active"          ) val active         : Int?    = null,
    @SerializedName("id"              ) val id             : Int?    = null,
    @SerializedName("picture"         ) val picture        : String? = null,
    @SerializedName("lat"             ) val lat            : String? = null,
    @SerializedName("name_advisor"    ) val nameAdvisor    : String? = null,
    @SerializedName("detail_company"  ) val detailCompany  : String? = null,
    @SerializedName("rating"          ) val rating         : Float?    = null,
    @SerializedName("tele_flag"       ) val teleFlag       : Int?    = null,
    @SerializedName("home_no"         ) val homeNo         : String? = null,
    @SerializedName("zipcode_src"     ) val zipcodeSrc     : String? = null,
    @SerializedName("province_id_src" ) val provinceIdSrc  : Int? = null,
    @SerializedName("province_src"    ) val provinceSrc    : String? = null,
    @SerializedName("src_home_no"     ) val srcHomeNo      : String? = null,
    @SerializedName("district_id_src" ) val districtIdSrc  : Int? = null,
    @SerializedName("district_src"    ) val districtSrc    : String? = null,
    @SerializedName("city_id_src"     ) val cityIdSrc      : Int? = null,
    @SerializedName("city_src"        ) val citySrc        : String? = null
):Serializable
