/*
 * Wraps an OTP payload in a JSON envelope under HEAD and BODY keys.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

class OTPmodel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: OTPBody
)
