/*
 * Gson target for a question array under key list, null when absent.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class BODYListQAQuestionsModel(
    @SerializedName("list")
    val list: ArrayList<ListQAQuestionItem>? = null
)
