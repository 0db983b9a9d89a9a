/*
 * Gson model for one weekday group: its dayofweek_id, its time slots and its localized short
 * names. TimeScheduleAdapter shows getNameofweek as the row title and ListTime as the inner list.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper

import java.io.Serializable
import java.util.ArrayList

data class ScheduleGroupTimeData(
    @SerializedName("dayofweek_id")
    val id: Int? = null,
    @SerializedName("dayofweek_list_time")
    val ListTime: ArrayList<ListTimeData> = arrayListOf(),
    @SerializedName("short_name_th")
    val short_name_th: String? = null,
    @SerializedName("short_name_en")
    val short_name_en: String? = null
) : Serializable {
    fun  getNameofweek ():String{
        // The same locale check as in ListTimeData: a language code of "th" picks the Thai name,
        // any other code picks English, and a missing app context makes the !! throw.
        val  isTh = Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language == "th" }
        return  if (isTh!! ){
            this.short_name_th ?: ""
        }else{
            this.short_name_en ?: ""
        }
    }
}
