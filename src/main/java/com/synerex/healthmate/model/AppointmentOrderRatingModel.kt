/*
 * Carries one product's numeric rating and review text, defaulting to zero and an empty string.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class AppointmentOrderRatingModel(
    @SerializedName("rating_id") var rating: Double = 0.0,
    @SerializedName("product_id") var productID: Int = 0,
    @SerializedName("review") var review: String = ""
)
