/*
 * Describes one service entry by id, type code, method name and display name.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the nullable models, these properties are non-null and mutable.
 */
data class ServiceModel(
    @SerializedName("input_id")
    var inputId: Int,
    @SerializedName("input_type")
    var inputType: Int,
    @SerializedName("method_name")
    var methodName: String,
    @SerializedName("name")
    var name: String
):Serializable
