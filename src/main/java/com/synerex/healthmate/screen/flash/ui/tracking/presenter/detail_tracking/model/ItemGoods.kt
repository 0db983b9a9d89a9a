/*
 * Holds one goods entry (image, price, name, amount, scale type) and flattens it into an Android
 * Parcel. The secondary constructor reads the fields back in exactly the order writeToParcel
 * writes them.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.model

import android.os.Parcel
import android.os.Parcelable

data class ItemGoods(
    var img: String? = null,
    var price: String? = null,
    var name: String? = null,
    var amount : Int? = null,
    var scaleType : String? = null
): Parcelable{
    /**
     * Reads must mirror writeToParcel field for field. A presence flag of 0 gives a null amount
     * and uses up one int; a flag of 1 uses up two ints, the flag and then the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(price)
        parcel.writeString(name)
        // presence flag, followed by the value when set
        val amount = amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(scaleType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemGoods> {
        override fun createFromParcel(parcel: Parcel): ItemGoods {
            return ItemGoods(parcel)
        }

        override fun newArray(size: Int): Array<ItemGoods?> {
            return arrayOfNulls(size)
        }
    }

}
