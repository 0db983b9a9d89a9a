/*
 * Holds one chat message payload, mapped from JSON keys by Gson and passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessageBodyModel(
    @SerializedName("account_id")
    val accountId: Int? = null,

    @SerializedName("messages")
    val messages: String? =null,

    @SerializedName("media")
    val media: ArrayList<String> = arrayListOf(),

    @SerializedName("action")
    val action: Int? = null,

    @SerializedName("case")
    val case: Int? = null

) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * Writes accountId, messages, media, action and case in exactly the order the Parcel
     * constructor reads them; e.g. accountId 7 becomes the ints 1 then 7, while a null accountId
     * becomes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (accountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountId)
        }
        parcel.writeString(messages)
        parcel.writeStringList(media)
        if (action == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(action)
        }
        if (case == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(case)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR to rebuild instances from a Parcel, and naming the
     * companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<MessageBodyModel> {
        override fun createFromParcel(parcel: Parcel): MessageBodyModel {
            return MessageBodyModel(parcel)
        }

        override fun newArray(size: Int): Array<MessageBodyModel?> {
            return arrayOfNulls(size)
        }
    }

}
