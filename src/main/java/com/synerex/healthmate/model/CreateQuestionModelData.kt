/*
 * Gson-named fields for a new question.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Both condition fields start at 1 when not given; question and advisor_id start null.
 */
data class CreateQuestionModelData (
    @SerializedName("question")
    var question:String? = null,
    @SerializedName("condition_duration")
    var condition_duration:Int? = 1,
    @SerializedName("condition_duration_type")
    var condition_duration_type:Int?= 1,
    @SerializedName("advisor_id")
    var advisor_id:Int? = null
)
