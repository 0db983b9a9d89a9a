/*
 * Holds a policy title and link, which Gson maps from the "title" and "link" keys; either may be
 * null.
 */
package com.synerex.healthmate.screen.tab5.adapter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PolicyModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("link")
    var link: String? = null
) :Serializable
