/*
 * Holds a consultant detail reply split into a HEAD header and a BODY detail, both nullable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both parts default to null, so callers must check each before use. Serializing this class also
 * needs HeaderModel and BODYDetail to be Serializable.
 */
data class ConsultantDetailModel(
        @SerializedName("HEAD")
        val hEAD: HeaderModel? = null,
        @SerializedName("BODY")
        val bODY:BODYDetail? = null): Serializable {

}
