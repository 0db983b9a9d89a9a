/*
 * Wraps the JSON "list" array of partner companies as listPartner.
 */
package com.synerex.healthmate.screen.search.model

import com.google.gson.annotations.SerializedName

data class ListPartner (
    @SerializedName("list")
    val listPartner: ArrayList<ListItemPartner>? = null
)
