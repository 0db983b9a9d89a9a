/*
 * Wraps one optional delivery_receipts link string from JSON and parcels it as a single string.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Links(@SerializedName("delivery_receipts") val deliveryReceipts: String? = null) : Parcelable {
    /**
     * readString gives back null when a null was written, so a missing link survives the round
     * trip without a separate presence flag.
     */
    constructor(source: Parcel) : this(
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(deliveryReceipts)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
            override fun createFromParcel(source: Parcel): Links = Links(source)
            override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
        }
    }
}
