/*
 * Carries a person's profile from JSON through Gson, covering name, age, disease, body size, photo
 * path, home location and contact details.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a default, so Kotlin can build an empty instance; houseLat
 * and houseLng are strings that default to "0.0" rather than null.
 */
data class DetailInfo(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("surename")
        var surename: String? = null,
        @SerializedName("age")
        var age: Int? = null,
        @SerializedName("disease")
        var disease:Int? = null,
        @SerializedName("disease_name")
        var diseaseName: String? = null,
        @SerializedName("weight")
        var weight: Int? = null,
        @SerializedName("height")
        var height: Int? = null,
        @SerializedName("pic_path")
        var picPath: String? = null,
        @SerializedName("house_name")
        var houseName:String? = null,
        @SerializedName("house_lat")
        var houseLat:String?="0.0",
        @SerializedName("house_lng")
        var houseLng:String?="0.0",
        @SerializedName("tel")
        var tel:String?= null,
        @SerializedName("remark")
        var remark:String?=null
)
