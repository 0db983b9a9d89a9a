/*
 * Maps one pharmacy file entry from JSON, with every property nullable and defaulting to null, and
 * implements Serializable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The field: target places each SerializedName on the backing field, which is where Gson reads it.
 */
data class FilesPharmacyItem(

    @field:SerializedName("quantity")
    val quantity: Int? = null,

    @field:SerializedName("medicine_name")
    val medicineName: String? = null,

    @field:SerializedName("medicine_scale_type")
    val medicineScaleType: String? = null,

    @field:SerializedName("file_name")
    val fileName: String? = null,

    @field:SerializedName("type_file")
    val typeFile: String? = null,

    @field:SerializedName("description")
    val description: String? = null
):Serializable
