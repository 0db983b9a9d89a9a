/*
 * Gson response wrapper with a HEAD header and a BODY list of BodyListMedicine, both mutable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ListMedicineModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: ArrayList<BodyListMedicine>)
