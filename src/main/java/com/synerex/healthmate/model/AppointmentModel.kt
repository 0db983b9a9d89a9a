/*
 * Gson fills this from an appointment payload. The "product", "service" and "prescription" keys
 * become three lists.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.screen.phase4.order_fillter.model.PrescriptionItemModel

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and any list whose key
 * is absent stays empty. arrProductNew has no name annotation, so it binds to its own field name.
 */
data class AppointmentModel(
    @SerializedName("product") var arrProduct: ArrayList<AppointmentProductModel> = arrayListOf(),
    @SerializedName("service") var arrService: ArrayList<AppointmentServiceModel> = arrayListOf(),
    @SerializedName("prescription") var arrPrescription: ArrayList<PrescriptionItemModel> = arrayListOf(),
    var arrProductNew: ArrayList<AppointmentProductNewModel> = arrayListOf()
) : Serializable
