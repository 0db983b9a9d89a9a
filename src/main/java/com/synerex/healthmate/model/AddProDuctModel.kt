/*
 * Gson binds the JSON key HEAD to a header object and BODY to a product body.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class AddProDuctModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: ProductBody
)
