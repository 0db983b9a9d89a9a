/*
 * Question entry with its answer and advisor details, read by Gson from the JSON keys given in
 * @SerializedName.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * answer is Any?, so its runtime type follows the JSON value; advisor_firstname maps to name and
 * advisor_surname to surename.
 */
data class ListQAQuestionItem(

	@field:SerializedName("question")
	val question: String? = null,

	@field:SerializedName("answer")
	val answer: Any? = null,

	@field:SerializedName("advisor_firstname")
	val name: String? = null,

	@field:SerializedName("advisor_picture")
	val advisorPicture: String? = null,

	@field:SerializedName("advisor_surname")
	val surename: String? = null,

	@field:SerializedName("read_answer_status")
	val readAnswerStatus: Int? = null,

	@field:SerializedName("id_blog")
	val idBlog: Int? = null,

	@field:SerializedName("created_datetime")
	val createdDatetime: String? = null
)
