/*
 * Holds a career entry mapped from JSON by Gson names and picks its display name from the app
 * locale's language.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper
import java.io.Serializable

data class ConsultantList(
    @SerializedName("id_career")
    var id_career: Int,
    @SerializedName("name_career")
    var name_career: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("active")
    var active: Int,
    @SerializedName("name_career_en")
    var name_career_en: String
):Serializable{
    // Thai name when the app locale is Thai, English name otherwise
    fun getNameCareer():String{
        // A null app context makes let return null and the assertion throw, so that context must
        // be set first.
        return if (Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language.equals("th") }!!){
            this.name_career ?: ""
        }else{
            this.name_career_en ?: ""
        }
    }
}
