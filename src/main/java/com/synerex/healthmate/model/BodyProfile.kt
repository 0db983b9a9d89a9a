/*
 * Holds an account's profile as Gson reads it from JSON. Each property is bound to the key in its
 * SerializedName annotation, not to its own name, so a property can be renamed without changing
 * parsing, but editing an annotation changes which key is read. Because the class is Serializable,
 * a whole profile, including its nested packet list, can be written with Java serialization.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several keys differ from their property: home_no fills address, district fills zipcode and
 * package fills packet. Every PackageModel in packet must also be Serializable, or serializing the
 * profile fails.
 */
data class BodyProfile(
    @SerializedName("account_id")
    var accountID: Int,
    @SerializedName("name")
    var name : String,
    @SerializedName("surename")
    var surename : String,
    @SerializedName("age")
    var age:Int,
    @SerializedName("hospital")
    var hospital : String,
    @SerializedName("nurseType")
    var nurseType : Int,
    @SerializedName("description")
    var description: String,
    @SerializedName("rate")
    var rate: Double,
    @SerializedName("img_path")
    var imgPath: String,
    @SerializedName("aptitude")
    var aptitude: String,
    @SerializedName("certificateID")
    var certificateID: String,
    @SerializedName("certificate_flag")
    var certificateFlag: Int,
    @SerializedName("destination_path")
    var destinationPath: String,
    @SerializedName("home_no")
    var address: String,
    @SerializedName("province")
    var province: Int,
    @SerializedName("city")
    var city: Int,
    @SerializedName("district")
    var zipcode: Int,
    @SerializedName("geoid")
    var geoid: Int,
    @SerializedName("lat")
    var lat: String,
    @SerializedName("lng")
    var lng: String,
    @SerializedName("tel")
    var tel: String,
    @SerializedName("service_charge")
    var serviceCharge: Double,
    @SerializedName("service_type")
    var serviceType: String,
    @SerializedName("vehicle")
    var vehicle: String,
    @SerializedName("vehicle_type")
    var vehicleType: String,
    @SerializedName("university_name")
    var universityName: String,
    @SerializedName("package")
    var packet : ArrayList<PackageModel>
): Serializable
