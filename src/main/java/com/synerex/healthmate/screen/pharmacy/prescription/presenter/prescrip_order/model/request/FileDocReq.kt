/*
 * One medicine entry for an order request. Every field is nullable and starts as null, and Gson
 * writes each field under its @SerializedName key.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.model.request

import com.google.gson.annotations.SerializedName

data class FileDocReq(

    @SerializedName("medicine_name")
    var medicine_name: String? = null,

    @SerializedName("quantity")
    var quantity: Int? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("medicine_scale_type")
    var medicine_scale_type: String? = null,

    @SerializedName("file_name")
    var fileName: String? = null




)
