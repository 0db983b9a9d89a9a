/*
 * Gson model for one entry in a Q&A question log, mapping each JSON key named in a SerializedName
 * annotation onto a nullable field.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
data class ListLogQAQuestionItem(
        @SerializedName("id_blog")
        val idBlog: Int? = null,
        @SerializedName("questioner_picture")
        val questioner_picture: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("surename")
        val surename: String? = null,
        @SerializedName("created_datetime")
        val createdDatetime: String? = null,
        @SerializedName("question")
        val question: String? = null,
        @SerializedName("answer")
        val answer: String? = null,
        @SerializedName("read_answer_status")
        val readAnswerStatus: Int? = null)
