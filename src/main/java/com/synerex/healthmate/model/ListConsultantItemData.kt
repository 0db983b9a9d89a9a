/*
 * Holds a consultant's detail record that Gson fills from JSON; it adds status_active_date but has
 * no account_id or type_consult, unlike ListConsultantItem. atitude and occupations return the
 * Thai or English text by the locale that LocaleHelper reads from Contextor's app context. Both
 * getters need Contextor.instance and contextApp set first, or !! throws.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper
import java.io.Serializable

data class ListConsultantItemData (

        @SerializedName("name") val name: String? = null,
        @SerializedName("img") val img: String? =null,
        @SerializedName("status_account") val status_account: Int? =null,
        @SerializedName("status_active_date") val status_active_date: Int? =null,
        @SerializedName("detail") val detail: String? =null,
        @SerializedName("active") val active: Int? =null,
        @SerializedName("occupation") val occupation: String? =null,
        @SerializedName("occupation_en") val occupation_en: String? =null,
        @SerializedName("place_woking") val placeWoking: String? =null,
        @SerializedName("aptitude") val aptitude: String? =null,
        @SerializedName("aptitude_en") val aptitude_en: String? =null ): Serializable {
    val atitude: String
        get() {
            // The locale is resolved again on each access rather than stored.
            val locale = Contextor.instance!!.contextApp?.let {
                LocaleHelper.getLocale(
                    it
                )
            }
            // Only language "th" selects the Thai field; for example "en" returns aptitude_en, and
            // null gives "".
            return if (locale!!.language == "th") {
                aptitude ?: ""
            } else {
                aptitude_en ?: ""
            }
        }

    val occupations: String
            get() {
                val locale = Contextor.instance!!.contextApp?.let {
                    LocaleHelper.getLocale(
                            it
                    )
                }
                return if (locale!!.language == "th") {
                    occupation ?: ""
                } else {
                    occupation_en ?: ""
                }
            }
}
