/*
 * Holds one postcode entry that Gson fills from JSON keys such as "zipcode" and "district_id", and
 * lets it be passed between Android components as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them: the zipcode string, flagged zipcodeId and
 * provinceId, the districtCode string, then flagged districtId and cityId. Changing the order or
 * number of fields on one side but not the other shifts every later read.
 */
package com.synerex.healthmate.screen.phase4.add_address.model.resp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * zipcode is non-nullable with a default of "0", so writeToParcel always writes a non-null string,
 * and the Parcel constructor relies on that when it asserts non-null on read.
 */
data class ArrayPostCode(

    @field:SerializedName("zipcode")
    val zipcode: String = "0",

    @field:SerializedName("zipcode_id")
    val zipcodeId: Int? = null,

    @field:SerializedName("province_id")
    val provinceId: Int? = null,

    @field:SerializedName("district_code")
    val districtCode: String? = null,

    @field:SerializedName("district_id")
    val districtId: Int? = null,

    @field:SerializedName("city_id")
    val cityId: Int? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * For example, zipcodeId = 12 writes the two ints 1 and 12, while null writes a single 0. This
     * is why the reader checks the flag before it reads a value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zipcode)
        if (zipcodeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zipcodeId)
        }
        if (provinceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(provinceId)
        }
        // districtCode is a nullable String, so it is written without a flag; writeString encodes
        // null itself, and readString returns it.
        parcel.writeString(districtCode)
        if (districtId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(districtId)
        }
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR. RespArrayPostCode also calls it to read
     * each nested entry.
     */
    companion object CREATOR : Parcelable.Creator<ArrayPostCode> {
        override fun createFromParcel(parcel: Parcel): ArrayPostCode {
            return ArrayPostCode(parcel)
        }

        override fun newArray(size: Int): Array<ArrayPostCode?> {
            return arrayOfNulls(size)
        }
    }
}
