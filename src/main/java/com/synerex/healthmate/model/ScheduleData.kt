/*
 * Holds one weekly schedule slot read by Gson: a day-of-week ID, start and end times, and Thai and
 * English full and short day names, all nullable and Serializable.
 */
package com.synerex.healthmate.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper
import java.io.Serializable

data class ScheduleData(
        @SerializedName("id") val id: String? = null,
        @SerializedName("dayofweek_id") val dayofweekID: Int? = null,
        @SerializedName("start_time") val start_time: String? = null,
        @SerializedName("end_time") val end_time: String? = null,
        @SerializedName("name_th") val name_th: String? = null,
        @SerializedName("name_en") val name_en: String? = null,
        @SerializedName("short_name_th") val short_name_th: String? = null,
        @SerializedName("short_name_en") val short_name_en: String? = null


) : Serializable {
    /**
     * Returns short_name_th when the app locale's language is "th", otherwise short_name_en; a
     * missing name yields an empty string rather than null.
     */
    fun getNameofweek(): String {
        // Requires Contextor to hold an app context, because a null context makes let return null
        // and !! throw.
        return if (Contextor.getInstance().getContextApp()?.let { LocaleHelper.getLocale(it).language == "th" }!!)
            short_name_th ?: "" else
            short_name_en ?: ""
    }
}
