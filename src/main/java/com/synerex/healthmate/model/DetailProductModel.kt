/*
 * Maps a JSON object whose HEAD and BODY keys fill these two properties.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DetailProductModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: BodyDetailProdust

)
