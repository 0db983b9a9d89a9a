package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are upper-case HEAD and BODY; either stays null when absent.
 */
data class ListConsultantModel (

        @SerializedName("HEAD") val hEAD : HeaderModel? = null,
        @SerializedName("BODY") val bODY : BODYListConsultantItem? = null

)
