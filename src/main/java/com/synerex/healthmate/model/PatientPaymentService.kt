/*
 * Holds one patient's payment order, which Gson fills from snake_case JSON keys; it is
 * Serializable for Java serialization.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable except click, which starts true. status reads the payment_status key.
 * price defaults to 0.0 and status to an empty string instead of null.
 */
data class PatientPaymentService(
    @SerializedName("order_id") var orderId: Int? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("nurse_id") var nurseId: Int? = null,
    @SerializedName("patient_name") var patientName: String? = null,
    @SerializedName("nurse_name") var nurseName: String? = null,
    @SerializedName("img_nurse") var imgNurse: String? = null,
    @SerializedName("price") var price: Double? = 0.0,
    @SerializedName("payment_status") var status: String? = "",
    var click: Boolean = true,
) : Serializable
