/*
 * Reply of the request_prescription call, split into a HEAD header model and a BODY payload, each
 * null when missing.
 */
package com.synerex.healthmate.screen.pharmacy.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class PrescripResponse(
    @field:SerializedName("HEAD")
    var head: HeaderModel? = null,
    @field:SerializedName("BODY")
    var body: HomeResponseBody? = null
)
