/*
 * Holds a review message with English and Thai text, filled by Gson from review_en and review_th.
 * It can travel through a Parcel. msg returns the text for the current app language.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper

data class MsgReviewBody(
    @SerializedName("review_en")
    val reviewEn: String? = null,
    @SerializedName("review_th")
    val reviewTh: String? = null
) : Parcelable {


    // Review text in the app's current language (Thai or English), empty if missing
    val msg:String
    get() {
        // The locale is looked up on every read, so msg follows a language change. Any language
        // code other than th falls back to the English text.
        val isth  = LocaleHelper.getLocale(Contextor.getInstance().contextApp!!)!!.language=="th"
        return if(isth) reviewTh?:"" else reviewEn?:""
    }
    companion object CREATOR : Parcelable.Creator<MsgReviewBody> {
        /**
         * Reads the strings in the order writeToParcel writes them, English then Thai. Changing
         * one order without the other would swap the two texts.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            MsgReviewBody(
                reviewEn = readString(),
                reviewTh = readString()
            )
        }

        override fun newArray(size: Int): Array<MsgReviewBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reviewEn)
        parcel.writeString(reviewTh)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
