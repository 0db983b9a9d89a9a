/*
 * Holds one timestamped record as Gson maps it, with coordinates, a location flag, a remark, a
 * picture flag with image, and document strings.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key lng is stored in property long, and the "0.0" coordinate defaults apply when built
 * from Kotlin.
 */
data class TimeStampModel(
    @SerializedName("time")var time:String,
    @SerializedName("lat")var lat:String?="0.0",
    @SerializedName("lng")var long:String?="0.0",
    @SerializedName("locations_flag")var locationFlag:String,
    @SerializedName("remark")var remark:String,
    @SerializedName("pic_flag")var picFlag:Int,
    @SerializedName("pic")var img:String,
    @SerializedName("medical_cer")var medicalCer:String,
    @SerializedName("prescription")var prescription:String,
    @SerializedName("bill")var bill:String): Serializable
