/*
 * Wraps a nurse-package response: a HEAD header and a BODY list of packages, both null until set.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class PackageNurseModel(
    @SerializedName("HEAD")
    var head : HeaderModel? = null,
    @SerializedName("BODY")
    var body : List<BodyPackageNurse>? = null
)
