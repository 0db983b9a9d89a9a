/*
 * Category list item from JSON, whose getter picks the Thai or English name from the app locale.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper
import java.io.Serializable

/**
 * click has no SerializedName, so Gson maps it by its own field name and it otherwise stays false;
 * as a var it can change after parsing.
 */
data class AllCatagoryBody(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("category_en_name")
    val categoryNameEn: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    var click: Boolean = false
) : Serializable {
    // Thai name when the app locale is "th", English otherwise
    fun getNameCategory(): String {
        // A null contextApp makes the !! throw, and a missing name in the chosen language gives
        // "".
        return if (Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language == "th" }!!) categoryName
            ?: "" else categoryNameEn ?: ""
    }
}
