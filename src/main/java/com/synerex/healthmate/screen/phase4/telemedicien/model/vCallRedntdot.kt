/*
 * Maps JSON keys red_dot_vcall and count_red_dot_vcall onto red_dot_call and count_red_dot_call,
 * both nullable Int.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model

import com.google.gson.annotations.SerializedName

data class vCallRedntdot(

    @SerializedName("red_dot_vcall")
    val red_dot_call: Int? = null,

    @SerializedName("count_red_dot_vcall")
    val count_red_dot_call: Int? = null,

    )
