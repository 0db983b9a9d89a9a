/*
 * Gson model for the red-dot body, with separate call, vcall and realtimechat entries plus a
 * total, all nullable.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model

import com.google.gson.annotations.SerializedName

data class ReddotBody (
    @SerializedName("call")
    val callRedntdot : callRedntdot? =null ,
    @SerializedName("vcall")
    val vCallRedntdot: vCallRedntdot? =null,
    @SerializedName("realtimechat")
    val realtimechatDot : realtimechatDot? =null,
    @SerializedName("total")
    val total : Int? = null
)
