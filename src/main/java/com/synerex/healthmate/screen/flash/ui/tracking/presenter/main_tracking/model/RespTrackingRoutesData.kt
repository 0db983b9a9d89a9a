/*
 * Holds a parcel-tracking response from Gson (parcel numbers, state, and a list of route steps)
 * and makes it Parcelable so Android components can pass it along. The private Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. Nullable Int fields and the routes
 * list are preceded by a 0/1 presence flag, strings rely on writeString's own null handling, and
 * the Any? fields go through writeValue/readValue. Routes are written inline by
 * RoutesItem.writeToParcel and read back through RoutesItem.CREATOR, so both classes' layouts must
 * stay in step.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RespTrackingRoutesData(

    @field:SerializedName("pno")
    val pno: String? = null,

    @field:SerializedName("stateChangeAt")
    val stateChangeAt: Int? = null,

    @field:SerializedName("routes")
    val routes: ArrayList<RoutesItem>? = null,

    @field:SerializedName("origPno")
    val origPno: String? = null,

    @field:SerializedName("returnedPno")
    val returnedPno: Any? = null,

    @field:SerializedName("stateText")
    val stateText: String? = null,

    @field:SerializedName("state")
    val state: Int? = null,

    @field:SerializedName("customaryPno")
    val customaryPno: Any? = null
): Parcelable {
    // Nullable ints and the routes list are preceded by a presence flag (0 = null).
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else kotlin.run {
            // The count follows the presence flag; for example, two routes are written as 1, 2,
            // then two RoutesItem blocks back to back.
            val size = parcel.readInt()
            ArrayList<RoutesItem>(size).apply {
                repeat(size) { add(RoutesItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readValue(RespTrackingRoutesData::class.java.classLoader),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readValue(RespTrackingRoutesData::class.java.classLoader)
    ) {
    }

    /**
     * Any reordering, or a field added on one side only, shifts every later read in the
     * constructor and corrupts the rebuilt object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pno)
        if (stateChangeAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateChangeAt)
        }
        if (routes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(routes.size)
            for (item in routes) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(origPno)
        // writeValue stores a type tag with the value so readValue can rebuild it, which only
        // works for types Parcel supports.
        parcel.writeValue(returnedPno)
        parcel.writeString(stateText)
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state)
        }
        parcel.writeValue(customaryPno)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RespTrackingRoutesData> {
        override fun createFromParcel(parcel: Parcel): RespTrackingRoutesData {
            return RespTrackingRoutesData(parcel)
        }

        override fun newArray(size: Int): Array<RespTrackingRoutesData?> {
            return arrayOfNulls(size)
        }
    }
}
