/*
 * Holds one patient payment record as Gson reads it from JSON. Each property is bound to the key
 * named in its @SerializedName. The nested more_info and package objects map to their own model
 * types.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every scalar is nullable with a null default, so a missing key leaves it null. moreInfo and
 * patientPackage have no default, so code that builds this class must pass them. Coordinates and
 * times stay strings.
 */
data class PatientPaymentDetail(
    @SerializedName("account_id") var accountId: Int? = null,
    @SerializedName("patient_id") var patientId: Int? = null,
    @SerializedName("name_staff") var nameStaff : String? = null,
    @SerializedName("nurse_account_id") var nurseAccountId : String? = null,
    @SerializedName("nurse_type") var nurseType : String? = null,
    @SerializedName("picture") var picture : String? = null,
    @SerializedName("date") var date : String? = null,
    @SerializedName("start_time") var startTime : String? = null,
    @SerializedName("end_time") var endTime : String? = null,
    @SerializedName("hospital") var hospital : String? = null,
    @SerializedName("hospital_lat") var hospitalLat : String? = null,
    @SerializedName("hospital_lng") var hospitalLng : String? = null,
    @SerializedName("symtom") var symtom : String? = null,
    @SerializedName("reason") var reason : String? = null,
    @SerializedName("service_type") var serviceType : String? = null,
    @SerializedName("promotion_code") var promotionCode : String? = null,
    @SerializedName("more_info") var moreInfo : PatientPaymentMoreInfo,
    @SerializedName("package") var patientPackage : PatientPaymentPackage
) : Serializable {}
