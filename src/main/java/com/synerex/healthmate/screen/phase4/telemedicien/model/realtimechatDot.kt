/*
 * Gson model for the realtime chat red-dot flag and its count, both nullable Int.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model

import com.google.gson.annotations.SerializedName

data class realtimechatDot(

    @SerializedName("red_dot_realtimechat")
    val red_dot_realtimechat: Int? = null,

    @SerializedName("count_red_dot_realtimechat")
    val count_red_dot_realtimechat: Int? = null,

    )
