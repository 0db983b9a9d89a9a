/*
 * Gson fills head and the how-to list from HEAD and BODY.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

class ImageHowToModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: ArrayList<DataHowTo>?
)
