/*
 * Wraps a message as a HEAD header plus a BODY list, with Gson mapping those uppercase keys.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ProcessingServiceModel(
    @SerializedName("HEAD")  var head: HeaderModel,
    @SerializedName("BODY") var body: ListProcessingModel
)
