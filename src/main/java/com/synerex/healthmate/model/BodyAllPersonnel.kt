/*
 * Gson-mapped, Serializable record of one personnel entry, holding identity, description, rating,
 * service price and type, coordinates, aptitude, image, and optional vehicle and education
 * details.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a mutable var, and only distance has a default (0.0). Only vehicle,
 * vehicleType, universityName and hospital accept null, so Kotlin callers must pass every other
 * argument, with lat and lng given as strings.
 */
data class BodyAllPersonnel(
    @SerializedName("account_id")
    var accountId: Int,
    @SerializedName("nurse_id")
    var nurseId: Int,
    @SerializedName("surename")
    var surename: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("rate")
    var rate: Double,
    @SerializedName("service_price")
    var servicePrice: Double,
    @SerializedName("service_type")
    var serviceType: String,
    @SerializedName("lat")
    var lat : String,
    @SerializedName("lng")
    var lng : String,
    @SerializedName("aptitude")
    var aptitude: String,
    @SerializedName("img")
    var img: String,
    @SerializedName("distance")
    var distance: Double = 0.0,
    @SerializedName("vehicle")
    var vehicle: Int?,
    @SerializedName("vehicle_type")
    var vehicleType: String?,
    @SerializedName("university_name")
    var universityName: String?,
    @SerializedName("hospital")
    var hospital: String?,
): Serializable
