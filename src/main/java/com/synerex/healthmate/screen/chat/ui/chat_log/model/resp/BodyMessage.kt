/*
 * Describes one message with account id, text, media, action and case, mapped from JSON by Gson
 * and passed between components as a Parcelable. The field order in writeToParcel and the Parcel
 * constructor is the contract between them, so adding or reordering a field in one without the
 * other shifts every later value.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BodyMessage(
    @SerializedName("account_id")
    val accountId: Int? = null,

    @SerializedName("messages")
    val messages: String? =null,

    @SerializedName("media")
    val media: ArrayList<String>? =null,

    @SerializedName("action")
    val action: Int? = null,

    @SerializedName("case")
    val caseID: Int? = null

) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
    }

    /**
     * Each of the three nullable ints costs one flag int, plus the value when present; e.g. with
     * action 2 and caseID null, the tail written after media is 1, 2, 0.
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
        if (caseID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(caseID)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Static CREATOR entry point that Android uses to rebuild a BodyMessage from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BodyMessage> {
        override fun createFromParcel(parcel: Parcel): BodyMessage {
            return BodyMessage(parcel)
        }

        override fun newArray(size: Int): Array<BodyMessage?> {
            return arrayOfNulls(size)
        }
    }

}
