/*
 * Holds the shipping-rate fields that Gson fills from the JSON keys named in each annotation, and
 * lets the object be carried in an Android Parcel. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order. Any field that is added,
 * removed or moved must therefore change in both places together, or every later value is read
 * from the wrong slot. Nullable Int and Boolean fields get a flag before their value, the two Any?
 * fields go through writeValue, and strings and the postal-code list use Parcel's own null-aware
 * writers.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RatePriceShippingBody(
	@SerializedName("upCountry") val upCountry: Boolean? = null,
	@SerializedName("valueInsuranceFee") val valueInsuranceFee: Int? = null,
	@SerializedName("insureDeclareValue") val insureDeclareValue: Int? = null,
	@SerializedName("insured") val insured: Boolean? = null,
	@SerializedName("codTransferFee") val codTransferFee: Any? = null,
	@SerializedName("codPoundageAmount") val codPoundageAmount: Int? = null,
	@SerializedName("expressCategory") val expressCategory: Int? = null,
	@SerializedName("speedFee") val speedFee: Int? = null,
	@SerializedName("pricePolicy") val pricePolicy: Int? = null,
	@SerializedName("opdInsureEnabled") val opdInsureEnabled: Any? = null,
	@SerializedName("opdInsureFee") val opdInsureFee: Int? = null,
	@SerializedName("freightInsureEnabled") val freightInsureEnabled: Boolean? = null,
	@SerializedName("estimatePrice") val estimatePrice: String? = null,
	@SerializedName("upCountryAmount") val upCountryAmount: String? = null,
	@SerializedName("freightInsurance") val freightInsurance: Int? = null,
	@SerializedName("dstPostalCode") val dstPostalCode: ArrayList<String>? = null
) : Parcelable {

	// Nullable primitives are written as a presence flag (0/1) followed by the value
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (upCountry == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A Boolean is stored as an int after its flag, so upCountry = false writes 1 then 0,
			// while null writes only the single 0.
			parcel.writeInt(if (upCountry) 1 else 0)
		}
		if (valueInsuranceFee == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(valueInsuranceFee)
		}
		if (insureDeclareValue == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(insureDeclareValue)
		}
		if (insured == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (insured) 1 else 0)
		}
		// Because the type is Any?, writeValue stores a type tag with the value. Parcel only
		// accepts the value types it knows, and readValue needs a class loader to rebuild the
		// value.
		parcel.writeValue(codTransferFee)
		if (codPoundageAmount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(codPoundageAmount)
		}
		if (expressCategory == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(expressCategory)
		}
		if (speedFee == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(speedFee)
		}
		if (pricePolicy == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(pricePolicy)
		}
		parcel.writeValue(opdInsureEnabled)
		if (opdInsureFee == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(opdInsureFee)
		}
		if (freightInsureEnabled == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (freightInsureEnabled) 1 else 0)
		}
		// No presence flag is needed here because writeString and readString carry null
		// themselves.
		parcel.writeString(estimatePrice)
		parcel.writeString(upCountryAmount)
		if (freightInsurance == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(freightInsurance)
		}
		// writeStringList marks a null list, and createStringArrayList then returns null for it.
		parcel.writeStringList(dstPostalCode)
	}

	override fun describeContents(): Int {
		// Zero means the parcelled contents hold no file descriptors.
		return 0
	}

	companion object CREATOR : Parcelable.Creator<RatePriceShippingBody> {
		override fun createFromParcel(parcel: Parcel): RatePriceShippingBody {
			// The arguments are read positionally in writeToParcel order. For each flagged field,
			// the second readInt runs only when the flag is nonzero. For example,
			// valueInsuranceFee = 25 is read as 1, then 25. A null field consumes only its 0, so
			// the next read lands on the following field's flag.
			return RatePriceShippingBody(
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readValue(RatePriceShippingBody::class.java.classLoader),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readValue(RatePriceShippingBody::class.java.classLoader),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.createStringArrayList())
		}

		override fun newArray(size: Int): Array<RatePriceShippingBody?> {
			// Parcel uses this to build typed arrays, and every slot starts as null.
			return arrayOfNulls(size)
		}
	}
}
