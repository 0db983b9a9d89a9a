/*
 * Gson response wrapper holding a HEAD header and a QAQuestionsModel BODY, both nullable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ListLogQuestionsModel(
    @SerializedName("HEAD") val hEAD: HeaderModel? = null,
    @SerializedName("BODY") val bODY: QAQuestionsModel? = null)
