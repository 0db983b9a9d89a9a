/*
 * Holds one medicine line of a pharmacy order, with Gson key names for JSON and hand-written
 * Parcelable support so the item can be passed between Android components. A Parcel carries no
 * field names, so writeToParcel and the Parcel constructor must visit the fields in the same
 * order. CREATOR joins the two sides and is also how the order request reads its nested items.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, id defaults to -1 rather than null, but an explicit null id still
 * survives a Parcel round trip as null.
 */
data class MedicinesPharmacyItem(
    @SerializedName("medicine_name")
    val medicineName: String? = null,

    @SerializedName("quantity")
    val quantity: String? = null,

    @SerializedName("medicine_scale_type_code_name")
    val medicineScaleTypeCodeName: String? = null,

    @SerializedName("medicine_utilizations")
    var medicineUtilizations: ArrayList<MedicinesPhamacyUtilization>? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("id")
    var id: Int? = -1,

    @SerializedName("price")
    val price: Double? = null,
) : Parcelable {
    // Nullable values are stored as a 0/1 presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count written before the items sizes the list and bounds the loop, so each
            // nested item reads its own fields from the current Parcel position.
            val size = parcel.readInt()
            ArrayList<MedicinesPhamacyUtilization>(size).apply {
                repeat(size) { add(MedicinesPhamacyUtilization.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(medicineName)
        parcel.writeString(quantity)
        parcel.writeString(medicineScaleTypeCodeName)
        // The var property is copied to a local so the null check can smart-cast it, and id below
        // follows the same pattern.
        val utilizations = medicineUtilizations
        if (utilizations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(utilizations.size)
            for (utilization in utilizations) {
                utilization.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        val currentId = id
        if (currentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentId)
        }
        // With a price of 12.5 the method writes flag 1 then 12.5, while a null price writes only
        // 0 and the reader skips readDouble.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so it becomes the static field that Android requires on a
     * Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<MedicinesPharmacyItem> {
        override fun createFromParcel(parcel: Parcel): MedicinesPharmacyItem {
            return MedicinesPharmacyItem(parcel)
        }

        override fun newArray(size: Int): Array<MedicinesPharmacyItem?> {
            return arrayOfNulls(size)
        }
    }
}
