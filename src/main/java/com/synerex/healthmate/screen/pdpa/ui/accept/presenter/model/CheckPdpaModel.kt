/*
 * Holds a response split into a HEAD part and a BODY part, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. Each part is nullable,
 * so writeToParcel puts a 0/1 presence flag before it, and the Parcel constructor reads the flags
 * back in the same order and hands each present part to that part's own CREATOR.
 */
package com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class CheckPdpaModel(

    @SerializedName("HEAD")
    val head: HeaderModel? = null,

    @SerializedName("BODY")
    val BODY: CheckPdpaModelBODY? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else HeaderModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CheckPdpaModelBODY.CREATOR.createFromParcel(parcel)
    )

    /**
     * The head block must be written before the BODY block, because the Parcel constructor reads
     * them in that order and a Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (head == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            head.writeToParcel(parcel, flags)
        }
        if (BODY == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            BODY.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckPdpaModel> {
        override fun createFromParcel(parcel: Parcel): CheckPdpaModel {
            return CheckPdpaModel(parcel)
        }

        override fun newArray(size: Int): Array<CheckPdpaModel?> {
            return arrayOfNulls(size)
        }
    }
}
