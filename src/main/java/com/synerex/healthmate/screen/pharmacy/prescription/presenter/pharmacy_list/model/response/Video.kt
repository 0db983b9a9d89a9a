/*
 * Holds the price and state of the video consult option. Unlike the Chat, Prescription and
 * RealTimechat classes here, it implements Serializable.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Video(
    @SerializedName("price")
    val price: Int? = null,
    @SerializedName("state")
    val state: Int? = null
) : Serializable
