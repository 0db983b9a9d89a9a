/*
 * Wraps the JSON "list" array of search history entries for Gson parsing.
 */
package com.synerex.healthmate.screen.search.model

import com.google.gson.annotations.SerializedName

data class ListHistoriesBody (
    @SerializedName("list")
    val list: ArrayList<ListHistories>? = arrayListOf()
)
