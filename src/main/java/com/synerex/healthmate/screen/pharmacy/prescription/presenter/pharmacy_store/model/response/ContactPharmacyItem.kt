/*
 * Gson maps a pharmacy contact entry's ids, price, state and consultant function as nullable Ints,
 * so absent or null JSON values stay null.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ContactPharmacyItem(

	@field:SerializedName("account_id")
	val accountId: Int? = null,

	@field:SerializedName("price")
	val price: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("state")
	val state: Int? = null,

	@field:SerializedName("consultant_function")
	val consultantFunction: Int? = null
):Serializable
