/*
 * Holds one order's detail as decoded by Gson: each property is bound to the JSON key named in its
 * SerializedName annotation, and more_info and package are decoded as nested DetailInfo and
 * PackageOrder objects.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Only more_info and packageOrder lack a null default, so code that constructs one must pass both.
 */
data class DataOrderDetail (

    @field:SerializedName("account_id")
    var accountId: Int? = null,
    @field:SerializedName("patient_id")
    var patientId: Int? = null,
    @field:SerializedName("date")
    var date: String? = null,
    @field:SerializedName("start_time")
    var startTime: String? = null,
    @field:SerializedName("end_time")
    var endTime: String? = null,
    @field:SerializedName("hospital")
    var hospital: String? = null,
    @field:SerializedName("hospital_lat")
    var hospitalLat: String? = null,
    @field:SerializedName("hospital_lng")
    var hospitalLng: String? = null,
    @field:SerializedName("symtom")
    var symtom: String? = null,
    @field:SerializedName("reason")
    var reason: String? = null,
    @field:SerializedName("service_type")
    var serviceType: String? = null,
    @field:SerializedName("more_info")
    var more_info: DetailInfo,
    @field:SerializedName("package")
    var packageOrder: PackageOrder

)
