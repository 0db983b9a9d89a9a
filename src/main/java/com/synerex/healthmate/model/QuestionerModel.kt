/*
 * Describes one question and its answer, with the asker's and advisor's names, pictures and ids,
 * mapped by Gson from JSON. Every field is nullable and defaults to null, so any key may be
 * missing. The class is Serializable, so instances can go through Java serialization. The
 * condition duration type name arrives in both English and Thai, and getConditionDurationType
 * picks one by the app's current locale.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper
import java.io.Serializable

data class QuestionerModel(
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("advisor_picture") val advisorPicture: String? = null,
    @SerializedName("answered_datetime") val answeredDatetime: String? = null,
    @SerializedName("questioner_picture") val questionerPicture: String? = null,
    @SerializedName("advisor_firstname") val advisorName: String? = null,
    @SerializedName("advisor_account_id") val advisorAccountId: Int? = null,
    @SerializedName("read_answer_status") val readAnswerStatus: Int? = null,
    @SerializedName("advisor_surname") val advisorSurname: String? = null,
    @SerializedName("condition_duration") val conditionDuration: Int? = null,
    @SerializedName("answer") val answer: String? = null,
    @SerializedName("condition_duration_type_id") val conditionDurationTypeId: Int? = null,
    @SerializedName("condition_duration_type_name") val conditionDurationTypeEN: String? = null,
    @SerializedName("condition_duration_type_name_th") val conditionDurationTypeTH: String? = null,
    @SerializedName("questioner_account_id") val questionerAccountId: Int? = null,
    @SerializedName("id_blog") val idBlog: Int? = null,
    @SerializedName("questioner_firstname") val questionerFirstname: String? = null,
    @SerializedName("questioner_surname") val questionerSurname: String? = null,
    @SerializedName("created_datetime") val createdDatetime: String? = null
) : Serializable {
    // Returns the Thai name when the locale's language code is "th" and the English name
    // otherwise; a missing name yields an empty string.
    fun getConditionDurationType(): String {
        // The !! throws a NullPointerException when Contextor holds no application context, so
        // this can only be called after that context is set.
        val isThai =
            Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language == "th" }!!

        return if (isThai) {
            conditionDurationTypeTH ?: ""
        } else {
            conditionDurationTypeEN ?: ""
        }
    }
}
