/*
 * Gson binds the JSON "HEAD" and "BODY" objects to these two properties.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class LoginModel(
    @SerializedName("HEAD")
    var head: HeaderModel ,
    @SerializedName("BODY")
    var body:DataBody

)
