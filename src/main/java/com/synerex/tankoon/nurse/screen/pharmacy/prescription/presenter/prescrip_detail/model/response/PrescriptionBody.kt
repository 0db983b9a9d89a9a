/*
 * Carries a prescription's content from the JSON body: patient and advisor names and images,
 * signature, date, symptom, file and the list of MedicinesItemDetail.
 */
package com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Each property maps to the snake_case key in its SerializedName annotation; absent keys stay
 * null, so readers must null-check each field, medicines included, before use.
 */
data class PrescriptionBody(

    @field:SerializedName("symptom")
    val symptom: String? = null,

    @field:SerializedName("medicines")
    val medicines: ArrayList<MedicinesItemDetail>? = null,

    @field:SerializedName("user_name")
    val userName: String? = null,

    @field:SerializedName("advisor_name")
    val advisorName: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("advisor_signature_image")
    val advisorSignatureImage: String? = null,

    @field:SerializedName("date_time")
    val dateTime: String? = null,

    @field:SerializedName("user_image")
    val userImage: String? = null,

    @field:SerializedName("advisor_image")
    val advisorImage: String? = null,

    @field:SerializedName("file_prescription")
    val filePrescription: String? = null
) : Serializable
