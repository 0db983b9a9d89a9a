/*
 * Gson maps a certificate image entry holding picture and key_picture strings, each null when its
 * key is missing.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CompanyCertificateItem(

	@field:SerializedName("key_picture")
	val keyPicture: String? = null,

	@field:SerializedName("picture")
	val picture: String? = null
):Serializable
