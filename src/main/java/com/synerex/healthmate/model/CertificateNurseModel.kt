/*
 * Maps a response's HEAD key to a header and BODY to a list.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class CertificateNurseModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: List<BodyCertificateNurse>
)
