/*
 * Groups consultant entries, their consultant type and schedule entries, mapped by Gson, with each
 * field left null when its key is missing.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BODYListConsultantItemDetail(
    @SerializedName("consultant")
    val consultant: ArrayList<ListConsultantItemData>? = null,

    @SerializedName("type_consultant")
    val typeConsultant: TypeConsultant? = null,

    @SerializedName("schedule")
    val schedule: ArrayList<ScheduleData>? = null
): Serializable
