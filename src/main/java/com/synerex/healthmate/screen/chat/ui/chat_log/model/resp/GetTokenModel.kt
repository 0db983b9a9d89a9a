/*
 * Holds a response made of an optional HEAD header and an optional BODY, which Gson fills from the
 * JSON keys in SerializedName, and lets it travel between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must stay in step: each field is written as a 0/1 presence
 * flag, and its nested parcel follows only when the flag is 1.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel
import kotlinx.parcelize.parcelableCreator

data class GetTokenModel(@SerializedName("HEAD") val HEAD: HeaderModel? = null,
                         @SerializedName("BODY") val BODY: getTokenBody? = null) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. A flag of 0 yields null and skips the nested
     * read, so nothing of an absent field is consumed.
     */
    constructor(source: Parcel) : this(
            source.readInt().let { if (it == 0) null else HeaderModel.CREATOR.createFromParcel(source) },
            source.readInt().let { if (it == 0) null else parcelableCreator<getTokenBody>().createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (HEAD == null) {
            writeInt(0)
        } else {
            writeInt(1)
            HEAD.writeToParcel(this, flags)
        }
        if (BODY == null) {
            writeInt(0)
        } else {
            writeInt(1)
            BODY.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetTokenModel> = object : Parcelable.Creator<GetTokenModel> {
            override fun createFromParcel(source: Parcel): GetTokenModel = GetTokenModel(source)
            override fun newArray(size: Int): Array<GetTokenModel?> = arrayOfNulls(size)
        }
    }
}
