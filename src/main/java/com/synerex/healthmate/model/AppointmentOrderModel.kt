/*
 * Pairs one "HEAD" header with a "BODY" list of order entries.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class AppointmentOrderModel(
    @SerializedName("HEAD") var head: HeaderModel,
    @SerializedName("BODY") var body: ArrayList<AppointmentBodyOrderModel> = arrayListOf()
) : Serializable
