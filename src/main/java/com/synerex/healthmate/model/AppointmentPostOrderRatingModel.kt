/*
 * Groups rating entries with the company and order they belong to.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * orderID is a String defaulting to "0", unlike the numeric companyID, and list is nullable.
 */
data class AppointmentPostOrderRatingModel(
    @SerializedName("list") var list: ArrayList<AppointmentOrderRatingModel>? = arrayListOf(),
    @SerializedName("company_id") var companyID: Int = 0,
    @SerializedName("order_id") var orderID: String = "0"
)
