/*
 * Gson-mapped response that carries only the HEAD header block.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

class RegisterUserModel(
    @SerializedName("HEAD")
    var head: HeaderModel
    )
