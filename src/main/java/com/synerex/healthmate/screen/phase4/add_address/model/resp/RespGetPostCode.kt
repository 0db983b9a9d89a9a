/*
 * Wraps a single-postcode response, with an optional HeaderModel under "HEAD" and an optional
 * GetPostCodeBODY under "BODY". Each part is parcelled as a flag followed by the nested object's
 * own layout, header first.
 */
package com.synerex.healthmate.screen.phase4.add_address.model.resp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class RespGetPostCode(

        @field:SerializedName("HEAD")
        var head: HeaderModel? = null,

        @field:SerializedName("BODY")
        val body: GetPostCodeBODY? = null) : Parcelable {
    /**
     * Each flag is read before the nested CREATOR is called, so these arguments must stay in the
     * same order as the writes.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else HeaderModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GetPostCodeBODY.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * head is a var, so a local copy is needed for the smart cast to non-null; body is a val and
     * is checked directly.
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
            body.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RespGetPostCode> {
        override fun createFromParcel(parcel: Parcel): RespGetPostCode {
            return RespGetPostCode(parcel)
        }

        override fun newArray(size: Int): Array<RespGetPostCode?> {
            return arrayOfNulls(size)
        }
    }
}
