/*
 * Gson fills this serializable career record from JSON, and getNameCareer returns its Thai or
 * English name based on the app's current locale.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper
import java.io.Serializable

data class AllConsultantList(
    @SerializedName("id_career")
    val id_career: Int? = null,
    @SerializedName("name_career")
    val name_career_th: String? = null,
    @SerializedName("name_career_en")
    val name_career_en:String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("active")
    val active: Int? = null,
) : Serializable {
    fun getNameCareer(): String {
        // Contextor must already hold the app context, because the !! throws if it is null.
        val isTH =
            LocaleHelper.getLocale(Contextor.getInstance().contextApp!!).language == "th"
        // Any language other than th falls through to English, and a null name yields an empty
        // string.
        return when {
            isTH -> {
                name_career_th ?: ""
            }
            else -> {
                name_career_en ?: ""
            }
        }
    }
}
