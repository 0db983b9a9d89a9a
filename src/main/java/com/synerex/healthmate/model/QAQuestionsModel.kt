/*
 * Gson-mapped wrapper for a nullable list of question items read from the "list" key.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class QAQuestionsModel(@SerializedName("list") val list: ArrayList<ListLogQAQuestionItem>? = arrayListOf())
