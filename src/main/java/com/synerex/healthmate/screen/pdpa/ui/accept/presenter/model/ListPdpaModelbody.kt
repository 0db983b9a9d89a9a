/*
 * Holds one entry of the list, with the same fields as the single BODY plus date_approve, all
 * nullable with null defaults. Fields are parceled in declaration order: files first, then
 * activePdpa and version, each as a 0/1 flag plus the value when present, then the three remaining
 * Strings. Reading and writing must keep this order, because the Parcel carries no field names.
 */
package com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListPdpaModelbody(

    @SerializedName("files")
    val files: String? = null,

    @SerializedName("active_pdpa")
    val activePdpa: Int? = null,

    @SerializedName("version")
    val version: Int? = null,

    @SerializedName("version_pdpa")
    val versionPdpa: String? = null,

    @SerializedName("date_approve")
    val dateApprove: String? = null,

    @SerializedName("text_files")
    val textFiles: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This order differs from the one in CheckPdpaModelBODY, so the two parcel layouts can't be
     * swapped even though most of their fields are shared.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(files)
        if (activePdpa == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activePdpa)
        }
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(version)
        }
        parcel.writeString(versionPdpa)
        parcel.writeString(dateApprove)
        parcel.writeString(textFiles)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListPdpaModelbody> {
        override fun createFromParcel(parcel: Parcel): ListPdpaModelbody {
            return ListPdpaModelbody(parcel)
        }

        override fun newArray(size: Int): Array<ListPdpaModelbody?> {
            return arrayOfNulls(size)
        }
    }
}
