/*
 * Carries the account id, message text and media list of a chat message, read from JSON by Gson
 * and sent through Parcels. The Parcel constructor, used by CREATOR, must read the fields in the
 * order writeToParcel writes them.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BodyGetAll(
    @SerializedName("account_id")
    val accountId: Int? = null,

    @SerializedName("messages")
    val messages: String? = null,

    @SerializedName("media")
    val media: ArrayList<String>? = arrayListOf()

) : Parcelable {
    // The account id is preceded by a presence flag (0 = null, 1 = value follows).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * A null media list is written as a length of -1, which createStringArrayList turns back into
     * null on the reading side.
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BodyGetAll> {
        override fun createFromParcel(parcel: Parcel): BodyGetAll {
            return BodyGetAll(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<BodyGetAll?> {
            return arrayOfNulls(size)
        }
    }

}
