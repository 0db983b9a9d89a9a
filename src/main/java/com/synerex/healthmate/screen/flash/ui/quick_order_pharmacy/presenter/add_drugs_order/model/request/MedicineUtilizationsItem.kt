/*
 * Carries one named utilization value under Gson field names and implements Parcelable by hand.
 * writeToParcel emits the string, then a 0/1 presence flag, then the int only when it is present.
 * The Parcel constructor reads the fields back in exactly that order, and CREATOR hands that
 * constructor to Android's Parcelable machinery.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MedicineUtilizationsItem(
        @SerializedName("medicine_utilization")
        val medicineUtilization: String? = null,
        @SerializedName("utilization_value")
        val utilizationValue: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(medicineUtilization)
        // A leading 0/1 flag marks whether the value is present
        if (utilizationValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(utilizationValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicineUtilizationsItem> = object : Parcelable.Creator<MedicineUtilizationsItem> {
            override fun createFromParcel(parcel: Parcel): MedicineUtilizationsItem {
                return MedicineUtilizationsItem(parcel)
            }

            override fun newArray(size: Int): Array<MedicineUtilizationsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
