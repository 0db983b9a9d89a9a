/*
 * A reply whose "BODY" key is a plain string, paired with the shared header.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ReportNurseModel(
    @SerializedName("HEAD") var head: HeaderModel,
    @SerializedName("BODY") var body: String
)
