/*
 * Adds one nesting level between the response BODY and the PrescriptionBody found under its
 * prescription key.
 */
package com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PrescriptionItem(

    @field:SerializedName("prescription")
    val prescription: PrescriptionBody? = null
) : Serializable
