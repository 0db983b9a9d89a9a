/*
 * Wraps a response whose BODY is a list of ListPdpaModelbody entries, next to a HEAD part, both
 * mapped by Gson. Parceling writes a 0/1 presence flag for each part. The list is also written as
 * its size followed by each entry in turn. The Parcel constructor rebuilds the list by reading
 * that size and creating exactly that many entries.
 */
package com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel
import java.util.ArrayList

data class ListPdpaModel(

    @SerializedName("HEAD")
    val head: HeaderModel? = null,

    @SerializedName("BODY")
    val body: ArrayList<ListPdpaModelbody>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else HeaderModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The size read here is the count from writeToParcel. A list of 2 is stored as 1, 2,
            // then the two entries. An empty list is stored as 1, 0 and comes back as an empty
            // list, not null.
            val size = parcel.readInt()
            ArrayList<ListPdpaModelbody>(size).apply {
                repeat(size) { add(ListPdpaModelbody.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (head == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            head.writeToParcel(parcel, flags)
        }
        if (body == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(body.size)
            for (item in body) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListPdpaModel> {
        override fun createFromParcel(parcel: Parcel): ListPdpaModel {
            return ListPdpaModel(parcel)
        }

        override fun newArray(size: Int): Array<ListPdpaModel?> {
            return arrayOfNulls(size)
        }
    }
}
