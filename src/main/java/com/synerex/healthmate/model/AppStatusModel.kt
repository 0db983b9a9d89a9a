/*
 * Pairs a HEAD header with a BODY status; both fields are mutable and required.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class AppStatusModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: StatusModel
) {
}
