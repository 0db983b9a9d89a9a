/*
 * Carries a patient's details for a payment, filled from JSON by Gson through the SerializedName
 * keys and Serializable for Java serialization.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable with null defaults, so missing JSON keys stay null; house and
 * destination coordinates stay strings that callers must parse.
 */
data class PatientPaymentMoreInfo(
    @SerializedName("name") var name: String? = null,
    @SerializedName("surename") var surename: String? = null,
    @SerializedName("age") var age: Int? = null,
    @SerializedName("disease") var disease: String? = null,
    @SerializedName("disease_name") var diseaseName: String? = null,
    @SerializedName("weight") var weight: Int? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("pic_path") var picPath: String? = null,
    @SerializedName("house_name") var houseName: String? = null,
    @SerializedName("house_lat") var houseLat: String? = null,
    @SerializedName("house_lng") var houseLng: String? = null,
    @SerializedName("des_lat") var desLat: String? = null,
    @SerializedName("des_lng") var desLng: String? = null,
    @SerializedName("tel") var tel: String? = null,
    @SerializedName("remark") var remark: String? = null
) : Serializable
