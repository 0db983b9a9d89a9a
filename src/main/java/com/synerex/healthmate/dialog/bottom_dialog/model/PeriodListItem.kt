/*
 * Describes one period option with a code and a display name, Serializable so lists of it fit in
 * fragment arguments.
 */
package com.synerex.healthmate.dialog.bottom_dialog.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PeriodListItem(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String = ""
) : Serializable
