/*
 * Wraps the HEAD and BODY sections of a Gson-decoded shipping-rate response and moves them through
 * a Parcel. Each part's fields are written inline by that part's own writeToParcel. They are read
 * back by calling that part's CREATOR directly, so the two parts share one stream in a fixed
 * head-then-body order.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

data class RespRatePriceShipping(
	@SerializedName("HEAD") val head: HeaderModel? = null,
	@SerializedName("BODY") val body: RatePriceShippingBody? = null
) : Parcelable {

	// Each nested object is preceded by a presence flag (0/1)
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (head == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Writing inline instead of with writeParcelable stores no class name, so the reader
			// must know to call HeaderModel.CREATOR itself.
			head.writeToParcel(parcel, flags)
		}
		if (body == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			body.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RespRatePriceShipping> {
		override fun createFromParcel(parcel: Parcel): RespRatePriceShipping {
			// Body data starts right after whatever HeaderModel.CREATOR consumes, so the head must
			// read back exactly what it wrote.
			return RespRatePriceShipping(
				if (parcel.readInt() == 0) null else HeaderModel.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() != 0) RatePriceShippingBody.CREATOR.createFromParcel(parcel) else null)
		}

		override fun newArray(size: Int): Array<RespRatePriceShipping?> {
			return arrayOfNulls(size)
		}
	}
}
