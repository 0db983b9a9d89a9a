/*
 * Gson maps coin-count keys for chat, voice, video, real-time chat and "all" onto nullable Ints.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave fields null.
 */
data class BODYSummaryCoinModel(

    @SerializedName("all") val all: Int? = null,

    @SerializedName("chat_coin") val chatCoin: Int? = null,

    @SerializedName("voice_coin") val voiceCoin: Int? = null,

    @SerializedName("video_coin") val videoCoin: Int? = null,

    @SerializedName("realtimechat_coin") val realtimechatCoin: Int? = null,
)
