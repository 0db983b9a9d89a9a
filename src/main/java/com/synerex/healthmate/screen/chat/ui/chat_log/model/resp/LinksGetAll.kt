/*
 * Holds the same single delivery_receipts link as Links, as its own type used by MessagesGetAll,
 * and parcels it as one nullable string.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LinksGetAll(@SerializedName("delivery_receipts") val deliveryReceipts: String? = null) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun describeContents() = 0

    /**
     * Only one string is written, so the Parcel constructor must read back exactly one string; a
     * nullable string needs no extra flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(deliveryReceipts)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinksGetAll> = object : Parcelable.Creator<LinksGetAll> {
            override fun createFromParcel(source: Parcel): LinksGetAll = LinksGetAll(source)
            override fun newArray(size: Int): Array<LinksGetAll?> = arrayOfNulls(size)
        }
    }
}
