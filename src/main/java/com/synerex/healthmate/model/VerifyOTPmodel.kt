/*
 * Gson fills head from HEAD and body, a VerifyOTPBody, from BODY.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

class VerifyOTPmodel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: VerifyOTPBody
)
