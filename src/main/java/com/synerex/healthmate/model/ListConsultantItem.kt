/*
 * Holds one consultant entry that Gson fills from snake_case JSON keys, with every field nullable
 * and defaulting to null when its key is absent. It is Serializable, so the whole entry can be
 * passed between screens. aptitudeName and occupationName pick the Thai or English text by the
 * current locale, which comes from LocaleHelper using Contextor's app context. Contextor.instance
 * and its contextApp must be set before either getter is read, or the !! throws.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper
import java.io.Serializable

data class ListConsultantItem (

        @SerializedName("account_id") val account_id: Int? =null,
        @SerializedName("img") val img: String? =null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("status_account") val status_account: Int? =null,
        @SerializedName("detail") val detail: String? =null,
        @SerializedName("active") val active: Int? =null,
        @SerializedName("occupation") val occupation: String? =null,
        @SerializedName("place_woking") val placeWoking: String? =null,
        @SerializedName("aptitude") val aptitude: String? =null,
        @SerializedName("occupation_en") val occupation_en: String? =null,
        @SerializedName("aptitude_en") val aptitude_en: String? =null,
        @SerializedName("type_consult") val typeConsult: TypeConsult?=null ): Serializable {
        val aptitudeName: String
        get() {
                // The locale is looked up on every read; nothing is cached in the item.
                val locale = Contextor.instance!!.contextApp?.let {
                        LocaleHelper.getLocale(
                                it
                        )
                }
                // Only "th" selects the Thai field; any other language, such as "en", uses the _en
                // field, and a null field becomes "".
                return if (locale!!.language == "th") {
                        aptitude ?: ""
                } else {
                        aptitude_en ?: ""
                }
        }

        val occupationName: String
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
