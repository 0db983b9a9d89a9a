/*
 * Gson fills one prescription-history record from JSON, matching each field by its SerializedName
 * key. Every field is nullable and defaults to null, so an absent key leaves the field null
 * instead of failing. The adapter reads advisorName, symptom, advisorImage and dateTime.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response

import com.google.gson.annotations.SerializedName

data class BODYPrescriptionListResp(
        @SerializedName("symptom")
        val symptom: String? = null,
        @SerializedName("date_time")
        val dateTime: String? = null,
        @SerializedName("user_image")
        val userImage: String? = null,
        @SerializedName("user_name")
        val userName: String? = null,
        @SerializedName("advisor_name")
        val advisorName: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("advisor_image")
        val advisorImage: String? = null,
        @SerializedName("advisor_signature_image")
        val advisorSignatureImage: String? = null,
        @SerializedName("file_prescription")
        val filePrescription: String? = null

)
