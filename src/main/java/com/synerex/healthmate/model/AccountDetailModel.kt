/*
 * Gson binds the JSON keys HEAD and BODY to a header object and an account-detail body.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class AccountDetailModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: AccountDetailBody
)
