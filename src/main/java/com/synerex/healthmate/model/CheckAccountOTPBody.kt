/*
 * Reads the active value; if the key is absent it stays 0.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class CheckAccountOTPBody(
    @SerializedName("active")
    var active: Int? = 0
)
