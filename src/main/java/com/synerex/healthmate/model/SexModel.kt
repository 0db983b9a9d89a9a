/*
 * Gson maps a JSON object's "HEAD" and "BODY" keys onto the head and body properties.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class SexModel (

    @SerializedName("HEAD"                ) var head : HeaderModel,
    @SerializedName("BODY"                ) var body : BodySex

)
