/*
 * Holds one booked service appointment, mapped from snake_case JSON keys by Gson and writable by
 * Java serialization.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter is required, with no defaults; the date comes both as text and as
 * the Long dateTimeStamp, and times stay strings.
 */
data class AppointmentServiceModel(
        @field:SerializedName("order_id")
        var orderId: Int,
        @field:SerializedName("patient_id")
        var patientId: Int,
        @field:SerializedName("date")
        var date: String,
        @field:SerializedName("date_time_stamp")
        var dateTimeStamp: Long,
        @field:SerializedName("start_time")
        var startTime: String,
        @field:SerializedName("end_time")
        var endTime: String,
        @field:SerializedName("name")
        var name: String,
        @field:SerializedName("status_name")
        var statusName: String,
        @field:SerializedName("reason")
        var reason: String,
        @field:SerializedName("img")
        var img: String) : Serializable
