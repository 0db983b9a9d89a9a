/*
 * Wraps the value at JSON key detail, which stays null when the key is missing.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BODYDetail(
        @field:SerializedName("detail")
        val bODYListConsultantItemDetail: BODYListConsultantItemDetail? = null) : Serializable
