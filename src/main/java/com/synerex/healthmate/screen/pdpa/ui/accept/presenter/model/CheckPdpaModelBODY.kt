/*
 * Carries the BODY fields of the response, two nullable Ints and three nullable Strings, mapped
 * from JSON keys by Gson. A nullable Int is parceled as a 0/1 flag, followed by the value only
 * when the flag is 1. Strings go through writeString and readString, which keep null as it is. The
 * Parcel constructor and writeToParcel must list the fields in the same order.
 */
package com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckPdpaModelBODY(

    @SerializedName("active_pdpa")
    val activePdpa: Int? = 0,

    @SerializedName("version_pdpa")
    val versionPdpa: String? = null,

    @SerializedName("files")
    val file: String? = null,

    @SerializedName("version")
    val version: Int? = null,

    @SerializedName("text_files")
    val textFiles: String? = null
) : Parcelable {
    /**
     * The arguments here follow writeToParcel: activePdpa with its flag, versionPdpa, file,
     * version with its flag, then textFiles. For example, activePdpa = 1 is stored as 1 then 1,
     * and a null activePdpa as a single 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activePdpa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activePdpa)
        }
        parcel.writeString(versionPdpa)
        parcel.writeString(file)
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
        parcel.writeString(textFiles)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckPdpaModelBODY> {
        override fun createFromParcel(parcel: Parcel): CheckPdpaModelBODY {
            return CheckPdpaModelBODY(parcel)
        }

        override fun newArray(size: Int): Array<CheckPdpaModelBODY?> {
            return arrayOfNulls(size)
        }
    }
}
