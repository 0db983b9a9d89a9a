/*
 * One review of a nurse, holding score, text, reviewer name, picture path and date, read from JSON
 * and Serializable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "point" key fills rating and "surename" fills surname, and the date stays an unparsed
 * string.
 */
data class ReviewNurse(@SerializedName("point") var rating: Float,
                       @SerializedName("review") var description: String,
                       @SerializedName("name") var name: String,
                       @SerializedName("surename") var surname: String,
                       @SerializedName("pic") var pic_path: String,
                       @SerializedName("date") var date: String): Serializable
