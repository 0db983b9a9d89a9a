/*
 * Holds the single postcode record from a lookup response, with every field an Int, and parcels
 * it. Unlike ArrayPostCode, zipcode and districtCode are numbers here, so districtCode gets the
 * same flag-then-value encoding as the ids. The layout is one raw int for zipcode followed by five
 * flag/value groups in declaration order. The Parcel constructor reads these back in the same
 * order.
 */
package com.synerex.healthmate.screen.phase4.add_address.model.resp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * zipcode is non-nullable with a default of 0, so it is parcelled as one plain int with no
 * presence flag.
 */
data class GetPostCodeBODY(

    @field:SerializedName("zipcode")
    val zipcode: Int = 0,

    @field:SerializedName("zipcode_id")
    val zipcodeId: Int? = null,

    @field:SerializedName("province_id")
    val provinceId: Int? = null,

    @field:SerializedName("district_code")
    val districtCode: Int? = null,

    @field:SerializedName("district_id")
    val districtId: Int? = null,

    @field:SerializedName("city_id")
    val cityId: Int? = null
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Example: if all five nullable fields are null, this writes six ints: the zipcode, then five
     * 0 flags. Each non-null field adds one more int after its 1 flag, so a full record takes
     * eleven ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(zipcode)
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
        if (districtCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(districtCode)
        }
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
     * RespGetPostCode calls this to read its nested body, after it has consumed the presence flag.
     */
    companion object CREATOR : Parcelable.Creator<GetPostCodeBODY> {
        override fun createFromParcel(parcel: Parcel): GetPostCodeBODY {
            return GetPostCodeBODY(parcel)
        }

        override fun newArray(size: Int): Array<GetPostCodeBODY?> {
            return arrayOfNulls(size)
        }
    }
}
