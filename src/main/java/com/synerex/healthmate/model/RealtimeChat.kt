/*
 * Gson-mapped, Java-serializable pair of a nullable price and a nullable state.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RealtimeChat(@SerializedName("price") val price: Int? = null,
                        @SerializedName("state") val state: Int? = null):Serializable
