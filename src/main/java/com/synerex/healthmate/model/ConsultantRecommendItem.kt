/*
 * Carries a recommended consultant's profile, every field nullable with a null default, and
 * chooses Thai or English occupation and aptitude text from the app locale's language.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper
import java.io.Serializable

data class ConsultantRecommendItem(
    val duration: Double? = null,
    val img: String? = null,
    @SerializedName("status_account")
    val statusAccount: Int? = null,
    @SerializedName("account_id")
    val accountId: Int? = null,
    val occupation: String? = null,
    @SerializedName("place_woking")
    val placeWoking: String? = null,
    @SerializedName("aptitude_en")
    val aptitudeEn: String? = null,
    val name: String? = null,
    val active: Int? = null,
    val aptitude: String? = null,
    val detail: String? = null,
    @SerializedName("occupation_en")
    val occupationEn: String? = null
):Serializable{

    /**
     * Returns occupation under a Thai locale, occupationEn otherwise, and an empty string when the
     * chosen one is null.
     */
    fun getNameOccupation():String{
        return if (Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language.equals("th")}!!){
            this.occupation ?: ""
        }else{
            this.occupationEn ?: ""
        }
    }

    /**
     * Same rule for aptitude and aptitudeEn; like the method above, it throws if the app context
     * is null.
     */
    fun getNameAptitude():String{
        return if (Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language.equals("th")}!!){
            this.aptitude ?: ""
        }else{
            this.aptitudeEn ?: ""
        }
    }

}
