/*
 * Pairs a product Detail with a prescription MedicinesItem; both are mutable and may be null.
 */
package com.synerex.healthmate.screen.phase4.order_fillter.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.Detail

import java.io.Serializable

data class ProductDetailShipping(
	@field:SerializedName("product")
	var product: Detail?=null,

	@field:SerializedName("prescription")
	var prescription: MedicinesItem?=null
):Serializable
