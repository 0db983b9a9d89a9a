/*
 * Pairs a HEAD header with a single account-check BODY object, not a list.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

class CheckAccountModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: CheckAccountOTPBody
)
