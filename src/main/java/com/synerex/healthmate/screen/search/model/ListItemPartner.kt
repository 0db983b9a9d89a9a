/*
 * Describes one partner company in search results. SerializedName maps its snake_case JSON keys
 * onto camelCase properties, and every field is nullable with a null default.
 */
package com.synerex.healthmate.screen.search.model

import com.google.gson.annotations.SerializedName

data class ListItemPartner (
    @SerializedName("item_count")
    val itemCount: Int? = null,
    @SerializedName("company_id")
    val companyId: Int? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("company_picture")
    val companyPicture: String? = null
)
