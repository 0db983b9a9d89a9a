/*
 * Pairs an AppointmentProductModel and a PrescriptionItemModel, read from keys product and
 * prescription.
 */
package com.synerex.healthmate.screen.phase4.order_fillter.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.AppointmentProductModel

import java.io.Serializable

/**
 * clickShowView lacks SerializedName, so it maps by property name and defaults to false.
 */
data class ProductShipping(

	@field:SerializedName("product")
	var product: AppointmentProductModel?=null,

	@field:SerializedName("prescription")
	var prescription: PrescriptionItemModel?=null,

	var clickShowView:Boolean = false
):Serializable
