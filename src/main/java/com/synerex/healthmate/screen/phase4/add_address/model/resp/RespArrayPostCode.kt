/*
 * Wraps a list-of-postcodes response, with a HeaderModel under "HEAD" and a list of ArrayPostCode
 * under "BODY", as parsed by Gson, and makes the pair parcelable. Each part is written behind a
 * presence flag, header first. The list also carries its size, so readBody knows how many
 * ArrayPostCode entries to pull back through their CREATOR.
 */
package com.synerex.healthmate.screen.phase4.add_address.model.resp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class RespArrayPostCode(

        @field:SerializedName("HEAD")
        var head: HeaderModel? = null,

        @field:SerializedName("BODY")
        val body: ArrayList<ArrayPostCode>? = null) : Parcelable {
    /**
     * readBody is a companion function, so it can be called while these constructor arguments are
     * evaluated, before any instance exists.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else HeaderModel.CREATOR.createFromParcel(parcel),
        readBody(parcel)
    ) {
    }

    /**
     * head is a var, so it is copied to a local to let Kotlin smart-cast it to non-null. For
     * example, a body of two entries writes 1, then 2, then each entry's own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val head = this.head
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
            for (code in body) {
                code.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RespArrayPostCode> {
        override fun createFromParcel(parcel: Parcel): RespArrayPostCode {
            return RespArrayPostCode(parcel)
        }

        override fun newArray(size: Int): Array<RespArrayPostCode?> {
            return arrayOfNulls(size)
        }

        // Presence flag, then item count, then each item
        private fun readBody(parcel: Parcel): ArrayList<ArrayPostCode>? {
            // A 0 flag means the body was null when written, so no count follows.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // A count of 0 yields an empty list rather than null, so an empty body and a missing
            // body stay distinct after the round trip.
            val list = ArrayList<ArrayPostCode>(size)
            for (i in 0 until size) {
                list.add(ArrayPostCode.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
