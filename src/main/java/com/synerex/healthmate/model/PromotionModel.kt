/*
 * Pairs the HEAD header with a single BodyPromotion object read from BODY.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class PromotionModel(
    @SerializedName("HEAD")
    var head: HeaderModel,

    @SerializedName("BODY")
    var body: BodyPromotion
)
