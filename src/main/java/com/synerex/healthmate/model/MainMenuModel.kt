/*
 * Wraps a Gson-parsed response whose "HEAD" and "BODY" keys fill nullable header and menu data.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class MainMenuModel(
    @SerializedName("HEAD")
    var head: HeaderModel? = null,

    @SerializedName("BODY")
    var body: DataMainMenu? = null
)
