/*
 * Wraps a server response made of a header and a list of conversation entries, filled by Gson from
 * the HEAD and BODY keys, so it can be passed between Android components as a Parcelable.
 * writeToParcel writes a 0/1 presence marker before each nullable part and a count before the list
 * items. Creator reads the same values in the same order, so the two must change together.
 */
package com.synerex.healthmate.screen.chat.ui.chat_log.model.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel
import java.io.Serializable
import java.util.ArrayList

data class GetListConversationModel(
    @SerializedName("HEAD")
    val HEAD: HeaderModel? = null,
    @SerializedName("BODY")
    val body: ArrayList<GetListConversationModelBody>? = null
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A marker of 0 stands for a null header and 1 for a header that follows; createFromParcel
        // tests this int before it reads the header.
        if (HEAD == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            HEAD.writeToParcel(parcel, flags)
        }
        val list: List<GetListConversationModelBody>? = body
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        // For a list of two entries the stream gets 1, then 2, then each entry's own fields, which
        // lets the reader size the list before filling it.
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<GetListConversationModel> {
        override fun createFromParcel(parcel: Parcel): GetListConversationModel {
            return GetListConversationModel(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    HeaderModel.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<GetListConversationModelBody>(size).apply {
                        for (index in 0 until size) {
                            add(GetListConversationModelBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<GetListConversationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetListConversationModel> = Creator()
    }
}
