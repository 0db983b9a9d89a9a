/*
 * A reply with a header and an optional questioner body.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * The body defaults to null when the class is built in code without one.
 */
data class ResponseQuestionerDetailModel(
    @SerializedName("HEAD") var head: HeaderModel,
    @SerializedName("BODY") val body: QuestionerModel? = null
)
