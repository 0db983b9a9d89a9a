/*
 * Pairs a token with an account id under Gson's JSON names.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class DataBody(
    @SerializedName("token")
    var token:String,
    @SerializedName("account_id")
    var accountId:Int
)
