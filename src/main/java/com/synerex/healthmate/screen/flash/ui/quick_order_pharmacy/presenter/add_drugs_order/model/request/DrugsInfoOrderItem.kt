/*
 * Holds one drug entry of an order under Gson field names, including a photo File. It implements
 * java.io.Serializable, so every field, the File included, goes through Java serialization.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.request

import com.google.gson.annotations.SerializedName

import java.io.File
import java.io.Serializable

data class DrugsInfoOrderItem(
        @SerializedName("medicine_name")
        val medicineName: String? = null,
        @SerializedName("quantity")
        val quantity: String? = null,
        @SerializedName("medicine_scale_type_code_name")
        val medicineScaleTypeCodeName: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("img_drugs")
        val imgDrugs: File? = null,
        @SerializedName("id")
        var id: Int? = -1
): Serializable
