/*
 * Splits a patient payment into service and product lists, each starting as an empty ArrayList so
 * items can be added before any data is set.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientPaymentDataService(
    @SerializedName("service")
    var service: ArrayList<PatientPaymentService> = ArrayList(),
    @SerializedName("product")
    var product: ArrayList<PatientPaymentProduct> = ArrayList()
) : Serializable
