package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * One certificate of a nurse: pic is the file name under the certNursePath config.
 */
data class BodyCertificateNurse(
    @SerializedName("pic")
    var pic: String
)
