/*
 * Gson maps a response's "HEAD" object into HeaderModel and "BODY" into BodyCity.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class CityModel(
        @SerializedName("HEAD") var head : HeaderModel,
        @SerializedName("BODY") var body : BodyCity
)
