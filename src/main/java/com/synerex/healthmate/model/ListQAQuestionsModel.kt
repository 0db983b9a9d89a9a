/*
 * Response envelope: Gson reads the HEAD object into HeaderModel and BODY into
 * BODYListQAQuestionsModel.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ListQAQuestionsModel(

	@field:SerializedName("HEAD")
	val hEAD: HeaderModel? = null,

	@field:SerializedName("BODY")
	val bODY: BODYListQAQuestionsModel? = null
)
