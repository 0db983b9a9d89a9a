/*
 * Gson envelope pairing a HEAD header with the BODY consultant payload; both nullable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ListConsultantModel (

        @SerializedName("HEAD") val HEAD : HeaderModel? = null,
        @SerializedName("BODY") val BODY : BODYListConsultantItem? = null

)
