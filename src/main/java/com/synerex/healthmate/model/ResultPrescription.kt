/*
 * Gathers a prescription result with its medicines, delivery address, goods tracking and delivery
 * price list, and is Serializable so it can be passed on whole.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.screen.flash.ui.tracking.model.TrackingGoods
import java.io.Serializable

/**
 * JSON keys differ from the property names, so "type_delivery_array" fills priceDelivery. Both
 * lists start empty when built in code.
 */
data class ResultPrescription(
    @SerializedName("result_prescription") var prescription: Prescription,
    @SerializedName("medicines") var medicines: ArrayList<Medicine> = arrayListOf(),
    @SerializedName("address") val address: AddressUser,
    @SerializedName("tracking") val tracking: TrackingGoods,
    @SerializedName("type_delivery_array") val priceDelivery: ArrayList<Int> = arrayListOf(),
): Serializable
