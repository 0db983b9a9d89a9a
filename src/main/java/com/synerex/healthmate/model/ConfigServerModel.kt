/*
 * Wraps a server reply whose JSON splits into a HEAD header and a BODY of config data.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ConfigServerModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: ConfigDataModel
) {
}
