/*
 * Pairs an optional product order with an optional prescription, mapped for Gson through its
 * SerializedName keys. Both objects pass through a Parcel by Java serialization rather than by
 * field-by-field writes.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.ResultPrescription
import java.io.Serializable

data class ModelAllGoods(
    @SerializedName("product")
    var product : AppointmentBodyOrderModel? = null,
    @SerializedName("prescription")
    var prescription : ResultPrescription? = null
) : Parcelable {
    /**
     * Reads product first and prescription second, the same order writeToParcel uses. The casts
     * only succeed when each stored object is null or of the expected type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as AppointmentBodyOrderModel?,
        parcel.readSerializable() as ResultPrescription?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast requires the runtime object to implement Serializable; otherwise it throws
        // ClassCastException before anything is written.
        parcel.writeSerializable(product as Serializable?)
        parcel.writeSerializable(prescription as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelAllGoods> {
        override fun createFromParcel(parcel: Parcel): ModelAllGoods {
            return ModelAllGoods(parcel)
        }

        override fun newArray(size: Int): Array<ModelAllGoods?> {
            return arrayOfNulls(size)
        }
    }
}
