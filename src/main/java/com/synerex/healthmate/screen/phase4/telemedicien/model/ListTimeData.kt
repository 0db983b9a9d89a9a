/*
 * Gson model for one time slot, mapped from start_time and end_time, along with Thai and English
 * short day names; it is Serializable.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper

import java.io.Serializable

data class     ListTimeData(
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("short_name_th")
    val short_name_th: String? = null,
    @SerializedName("short_name_en")
    val short_name_en: String? = null,
) : Serializable {
    fun  getNameofweek ():String{
        // isTh is null when Contextor has no app context, and the !! below then throws, so that
        // context must be set first; a missing name gives an empty string.
        val  isTh = Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language == "th" }
        return  if (isTh!! ){
            this.short_name_th ?: ""
        }else{
            this.short_name_en ?: ""
        }
    }
}
