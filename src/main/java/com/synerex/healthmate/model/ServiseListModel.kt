/*
 * Maps a HEAD/BODY response onto a header and a BodyServiseList list.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ServiseListModel (
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: ArrayList<BodyServiseList>
)
