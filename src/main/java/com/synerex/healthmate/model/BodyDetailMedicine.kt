/*
 * Holds one medicine's details for Gson, binding each Kotlin property to a snake_case JSON key
 * through its SerializedName annotation.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Only typeMedicineId is nullable with a default; Kotlin callers must pass every other value, and
 * the four meal-time slots are strings.
 */
data class BodyDetailMedicine (
    @SerializedName("name_medicine")
    var nameMedicine: String,

    @SerializedName("time_id")
    var timeId: String,

    @SerializedName("type_medicine_id")
    var typeMedicineId: Int? = null,

    @SerializedName("number_medicine")
    var numberMedicine: Int,

    @SerializedName("notification_flag")
    var notificationFlag: Int,

    @SerializedName("status_medicine")
    var statusMedicine: Int,

    @SerializedName("breakfast")
    var breakfast: String,

    @SerializedName("lunch")
    var lunch: String,

    @SerializedName("dinner")
    var dinner: String,

    @SerializedName("bedtime")
    var bedtime: String,

    @SerializedName("image_medicine")
    var imageMedicine: String
)
