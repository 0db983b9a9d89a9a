/*
 * Builds the request body that creates a pharmacy order: string coordinate pairs, delivery prices
 * and weight, an advisor name and a list of MedicinesPharmacyItem lines, each keyed for Gson by
 * its SerializedName value. The object is also Parcelable. writeToParcel emits the fields in
 * declaration order and the Parcel constructor reads them back in exactly that order. Each
 * medicine is handed to MedicinesPharmacyItem's own writeToParcel and CREATOR. Adding or
 * reordering a field means changing both sides together, or every later read picks up the wrong
 * value.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a request can be built with only the keys a
 * caller sets.
 */
data class ReqPharmacyCreateOrder(
    @SerializedName("sub_system_code")
    val subSystemCode: String? = null,

    @SerializedName("sub_system_reference_id")
    val subSystemReferenceId: String? = null,

    @SerializedName("current_lat")
    val currentLat: String? = null,

    @SerializedName("current_lng")
    val currentLng: String? = null,

    @SerializedName("lat_pharmacy")
    val latPharmacy: String? = null,

    @SerializedName("lng_pharmacy")
    val lngPharmacy: String? = null,

    @SerializedName("medicines")
    val medicines: ArrayList<MedicinesPharmacyItem>? = null,

    @SerializedName("lat_user")
    val latUser: String? = null,

    @SerializedName("lng_user")
    val lngUser: String? = null,

    @SerializedName("advisor_name")
    val advisorName: String? = null,

    @SerializedName("price_delivery")
    val priceDelivery: String? = null,

    @SerializedName("weight_all")
    val weightAll : Int? = null,

    @SerializedName("price_delivery_fast")
    val priceDeliveryFast : Int? = null,

    @SerializedName("msg_delivery")
    val msgFastDelivery : String? = null,
) : Parcelable {
    // Nullable values are stored as a 0/1 presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Reading exactly size items leaves the Parcel positioned at latUser. A count of 0
            // gives an empty list, which is distinct from the null case marked by the flag before
            // it.
            val size = parcel.readInt()
            ArrayList<MedicinesPharmacyItem>(size).apply {
                repeat(size) { add(MedicinesPharmacyItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subSystemCode)
        parcel.writeString(subSystemReferenceId)
        parcel.writeString(currentLat)
        parcel.writeString(currentLng)
        parcel.writeString(latPharmacy)
        parcel.writeString(lngPharmacy)
        // Because medicines is a val, it smart-casts after the null check. For example, two items
        // write 1, then 2, then each item's fields in turn.
        if (medicines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(medicines.size)
            for (item in medicines) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(latUser)
        parcel.writeString(lngUser)
        parcel.writeString(advisorName)
        parcel.writeString(priceDelivery)
        // weightAll and priceDeliveryFast each take a flag int plus the value, matching the two
        // conditional readInt calls in the constructor. For example, a weight of 500 writes 1 then
        // 500.
        if (weightAll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weightAll)
        }
        if (priceDeliveryFast == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceDeliveryFast)
        }
        // msgFastDelivery is written last because the constructor's final argument reads the last
        // string, and writeString accepts null here.
        parcel.writeString(msgFastDelivery)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed as the static CREATOR field that Android looks up when recreating this request from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReqPharmacyCreateOrder> {
        override fun createFromParcel(parcel: Parcel): ReqPharmacyCreateOrder {
            return ReqPharmacyCreateOrder(parcel)
        }

        override fun newArray(size: Int): Array<ReqPharmacyCreateOrder?> {
            return arrayOfNulls(size)
        }
    }
}
