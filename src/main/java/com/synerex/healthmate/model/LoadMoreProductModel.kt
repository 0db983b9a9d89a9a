/*
 * Holds a JSON object whose "HEAD" and "BODY" keys Gson binds to these properties.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoadMoreProductModel (

    @SerializedName("HEAD")
    var head: HeaderModel ,
    @SerializedName("BODY")
    var body:LoadMoreProductBody
    ):Serializable
