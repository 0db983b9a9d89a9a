/*
 * Holds one meeting request with its date, time range, places, symptom and reason, mapped to
 * snake_case JSON keys by Gson.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class MeetingModel (

    @SerializedName("date_service")
    var dateService: String,

    @SerializedName("start_time")
    var startTime: String,

    @SerializedName("end_time")
    var endTime: String,

    @SerializedName("place_service")
    var placeService: String,

    @SerializedName("symptom")
    var symptom: String,

    @SerializedName("reason")
    var reason: String,

    @SerializedName("meeting_place")
    var meetingPlace: LongLatModel

)
