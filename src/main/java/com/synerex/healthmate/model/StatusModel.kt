/*
 * Decodes the "status" key of a JSON object into a Boolean.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class StatusModel(

    @SerializedName("status") var status: Boolean

)
