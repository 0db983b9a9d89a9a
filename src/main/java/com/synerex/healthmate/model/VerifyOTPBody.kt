/*
 * Request body for OTP verification, sending the login token and the numeric account id.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class VerifyOTPBody(@SerializedName("token_login") var token:String,
                         @SerializedName("account_id") var accountCode:Int)
