/*
 * Describes one ordered medicine, with scale type, quantity, price, description, name and a nested
 * list of utilization entries. It is mapped by Gson names and also has a hand-written Parcelable
 * form. writeToParcel and the Parcel constructor must walk the fields in the same order, with a
 * 0/1 flag before each nullable int and before the list. The companion's readMedicineUtilizations
 * decodes the list by passing each element to MedicineUtilizationsItem.CREATOR.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MedicinesItem(
        @SerializedName("medicine_scale_type_code_name")
        val medicineScaleTypeCodeName: String? = null,
        @SerializedName("quantity")
        val quantity: Int? = null,
        @SerializedName("price")
        val price: Int? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("medicine_name")
        val medicineName: String? = null,
        @SerializedName("medicine_utilizations")
        val medicineUtilizations: List<MedicineUtilizationsItem?>? = null
): Parcelable {
    /**
     * Argument order mirrors writeToParcel: the scale-type string, the quantity flag and int, the
     * price flag and int, description, name, then the list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            readMedicineUtilizations(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(medicineScaleTypeCodeName)
        // Nullable values are preceded by a 0/1 presence flag
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(description)
        parcel.writeString(medicineName)
        // The list is written as a presence flag, the size, then for each element a flag followed
        // by that element's own fields. For example, [item, null] becomes 1, 2, 1, the item's
        // fields, 0.
        if (medicineUtilizations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicineUtilizations.size)
            for (item in medicineUtilizations) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicinesItem> = object : Parcelable.Creator<MedicinesItem> {
            override fun createFromParcel(parcel: Parcel): MedicinesItem {
                return MedicinesItem(parcel)
            }

            override fun newArray(size: Int): Array<MedicinesItem?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null only when the outer flag is 0. A size of 0 yields an empty list, and the
         * size is also used to presize the ArrayList.
         */
        private fun readMedicineUtilizations(parcel: Parcel): List<MedicineUtilizationsItem?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<MedicineUtilizationsItem?>(size)
            for (i in 0 until size) {
                // Each element's own flag is consumed here, so the item creator starts reading at
                // that item's string.
                list.add(if (parcel.readInt() == 0) null else MedicineUtilizationsItem.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
