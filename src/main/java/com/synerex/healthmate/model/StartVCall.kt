/*
 * Envelope whose "BODY" key Gson decodes into a StartVCallBody, beside the "HEAD" header.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class StartVCall (

    @SerializedName("HEAD"                ) var head : HeaderModel,
    @SerializedName("BODY"                ) var body : StartVCallBody

)
