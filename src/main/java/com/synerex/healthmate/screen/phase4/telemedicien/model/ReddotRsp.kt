/*
 * Gson envelope holding a HeaderModel under HEAD and a ReddotBody under BODY.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class ReddotRsp(
    @SerializedName("HEAD")
    val head : HeaderModel? = null,
    @SerializedName("BODY")
    val  body : ReddotBody? = null
)
