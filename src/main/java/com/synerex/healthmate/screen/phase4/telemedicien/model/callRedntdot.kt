/*
 * Gson model for the call red-dot entry, holding red_dot_call and count_red_dot_call, both
 * nullable.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model

import com.google.gson.annotations.SerializedName

data class callRedntdot(
    @SerializedName("red_dot_call")
    val red_dot_call : Int? = null,
    @SerializedName("count_red_dot_call")
    val count_red_dot_call : Int? = null
)
