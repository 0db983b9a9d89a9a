/*
 * Wraps a review-message response: a HEAD header and a BODY list of MsgReviewBody, parsed by Gson
 * and parcelable. writeToParcel writes a header presence flag, the header if present, then the
 * body count and each item. createFromParcel reads them back in the same sequence.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class MsgReviewModel(
    @SerializedName("HEAD")
    val head: HeaderModel? = null,
    @SerializedName("BODY")
    val body: ArrayList<MsgReviewBody> = arrayListOf(),
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MsgReviewModel> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            MsgReviewModel(
                head = if(readInt() == 0) null else HeaderModel.CREATOR.createFromParcel(parcel),
                body = readInt().let { size ->
                    ArrayList<MsgReviewBody>(size).apply {
                        // Reads exactly the written count, so the parcel position ends right after
                        // the list.
                        repeat(size) {
                            this.add(MsgReviewBody.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MsgReviewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A 0 flag marks a missing header so the reader skips HeaderModel's creator. For
            // example, a null head and two bodies write 0, 2, then each item's two strings.
            if(head == null) writeInt(0) else {
                writeInt(1)
                head.writeToParcel(this, flags)

            }
            // The count must come before the items because the reader uses it to size and fill the
            // list.
            writeInt(body.size)
            body.forEach{
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
