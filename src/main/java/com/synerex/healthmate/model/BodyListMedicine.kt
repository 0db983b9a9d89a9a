/*
 * Holds one medicine entry decoded by Gson: image, name, breakfast, lunch, dinner and bedtime
 * strings, and integer notification and status flags.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, and unlike the address model this class is not Serializable.
 */
data class BodyListMedicine(
    @SerializedName("id")
    var id: Int,
    @SerializedName("image_medicine")
    var imageMedicine: String,
    @SerializedName("name_medicine")
    var nameMedicine: String,
    @SerializedName("time_id")
    var timeId: String,
    @SerializedName("notification_flag")
    var notificationFlag: Int,
    @SerializedName("breakfast")
    var breakfast: String,
    @SerializedName("lunch")
    var lunch: String,
    @SerializedName("dinner")
    var dinner: String,
    @SerializedName("bedtime")
    var bedTime: String,
    @SerializedName("status_medicine")
    var statusMedicine: Int
)
