/*
 * Gson reads a completed room's id, notification name and prescription-request flag and price into
 * nullable fields.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves its field null.
 */
data class CompleteRoomBodyResp(
    @SerializedName("room_id")		val roomId: String? = null,
    @SerializedName("notification_name")val notificationName: String? = null,
    @SerializedName("prescription_request")	val prescriptionRequest: Boolean? = null,
    @SerializedName("prescription_request_price")val prescriptionRequestPrice: Int? = null
)
