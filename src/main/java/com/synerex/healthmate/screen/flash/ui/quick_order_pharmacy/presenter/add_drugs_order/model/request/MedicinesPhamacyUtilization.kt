/*
 * Holds a utilization name and value under the same Gson names and the same Parcel layout as
 * MedicineUtilizationsItem: a string, a 0/1 flag, then the int only when the flag is 1.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MedicinesPhamacyUtilization(
    @SerializedName("medicine_utilization")
    val MedicineUtilization: String? = null,
    @SerializedName("utilization_value")
    val UtilizationValue: Int? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(MedicineUtilization)
        // A leading 0/1 flag marks whether the value is present
        if (UtilizationValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(UtilizationValue)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field holding it. That
     * static field is where Android looks for the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<MedicinesPhamacyUtilization> {
        override fun createFromParcel(parcel: Parcel): MedicinesPhamacyUtilization = MedicinesPhamacyUtilization(parcel)

        override fun newArray(size: Int): Array<MedicinesPhamacyUtilization?> {
            return arrayOfNulls(size)
        }
    }
}
