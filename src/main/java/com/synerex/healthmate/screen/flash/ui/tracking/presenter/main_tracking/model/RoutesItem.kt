/*
 * Maps one route step of the tracking response (action, address, pickup id, signature, state,
 * timestamp, message) and is Parcelable so it can be nested inside RespTrackingRoutesData.
 * writeToParcel and the private Parcel constructor must keep the same field order. Nullable
 * numbers get a 0/1 flag before their value, and eSignature goes through writeValue/readValue.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RoutesItem(

    @field:SerializedName("routeAction")
    val routeAction: String? = null,

    @field:SerializedName("operationAddress")
    val operationAddress: String? = null,

    @field:SerializedName("ticketPickupId")
    val ticketPickupId: Int? = null,

    @field:SerializedName("eSignature")
    val eSignature: Any? = null,

    @field:SerializedName("state")
    val state: Int? = null,

    @field:SerializedName("routedAt")
    val routedAt: Long? = null,

    @field:SerializedName("message")
    val message: String? = null
): Parcelable {
    // Nullable numbers are preceded by a presence flag (0 = null).
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readValue(RoutesItem::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    /**
     * For example, state null and routedAt 5 are written as 0, then 1 followed by the long 5. The
     * parent writes items back to back with no per-item length, so a mismatch here breaks every
     * following route.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(routeAction)
        parcel.writeString(operationAddress)
        if (ticketPickupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ticketPickupId)
        }
        parcel.writeValue(eSignature)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        // routedAt is a Long, so it is written with writeLong and must be read with readLong, or
        // later fields are misaligned.
        if (routedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(routedAt)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * RespTrackingRoutesData's constructor calls this once per route to read each item.
     */
    companion object CREATOR : Parcelable.Creator<RoutesItem> {
        override fun createFromParcel(parcel: Parcel): RoutesItem {
            return RoutesItem(parcel)
        }

        override fun newArray(size: Int): Array<RoutesItem?> {
            return arrayOfNulls(size)
        }
    }
}
