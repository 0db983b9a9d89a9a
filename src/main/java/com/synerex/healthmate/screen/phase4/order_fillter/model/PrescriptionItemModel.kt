/*
 * Holds one prescription order as Gson reads it from JSON, binding each property to its JSON key
 * through @SerializedName. Because the class is Serializable, the whole order can travel through
 * Java serialization, and so can its medicines list and tracking object. The price and delivery
 * fields are var, so they can be changed after parsing while the other values stay fixed.
 */
package com.synerex.healthmate.screen.phase4.order_fillter.model

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.screen.flash.ui.tracking.model.TrackingGoods
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. When Gson
 * uses that constructor, a key missing from the JSON keeps its default: null for most fields, 0.0
 * for the non-null prices, an empty id and -1.0 for rating. Keys are matched exactly, so
 * price_delivery_nomal and typeShipping must keep the spelling of the payload. MedicinesItem and
 * TrackingGoods must also be Serializable, or serializing this object fails at runtime.
 */
data class PrescriptionItemModel(

	@SerializedName("pharmacy_prescription_id")
	val pharmacyPrescriptionId: String? = null,

	@SerializedName("medicines")
	val medicines: ArrayList<MedicinesItem>? = null,

	@SerializedName("user_image")
	val userImage: String? = null,

	@SerializedName("user_name")
	val userName: String? = null,

	@SerializedName("advisor_name")
	val advisorName: String? = null,

	@SerializedName("price_delivery")
	val priceDelivery: Double = 0.0,

	@SerializedName("rating")
	val rating: Double? = -1.0,

	@SerializedName("status_order")
	val statusOrder: String? = null,

	@SerializedName("company_picture")
	val companyPicture: String? = null,

	@SerializedName("advisor_image")
	val advisorImage: String? = null,

	@SerializedName("advisor_signature_image")
	val advisorSignatureImage: String? = null,

	@SerializedName("files_pharmacy")
	val filesPharmacy: String? = null,

	@SerializedName("name_company")
	val nameCompany: String? = null,

	@SerializedName("symptom")
	val symptom: String? = null,

	@SerializedName("id_prescription_ref")
	val idPrescriptionRef: String? = null,

	@SerializedName("date_time")
	val dateTime: String? = null,

	@SerializedName("tracking_no")
	val trackingNo: String? = null,

	@SerializedName("price")
	var price: Double = 0.0,

	@SerializedName("id")
	val id: String? = "",

	@SerializedName("price_all")
	val priceAll: Double? = null,

	@SerializedName("file_prescription")
	val filePrescription: String? = null,

	@SerializedName("company_id")
	val companyId: Int? = null,

	@SerializedName("tracking")
	val tracking: TrackingGoods? = null,

	@SerializedName("upload_file")
	val uploadFile: Int? = null,

	@SerializedName("fast_delivery")
	var fastDelivery: Int? = null,

	@SerializedName("fast_delivery_distance")
	var fastDeliveryDistance: Int? = null,

	@SerializedName("support_fast_delivery")
	var supportFastDelivery: Int? = null,

	@SerializedName("type_delivery")
	var typeDelivery: Int? = null,

	@SerializedName("price_delivery_nomal")
	var priceDeliveryNormal: Double = 0.0,

	@SerializedName("price_delivery_fast")
	var priceDeliveryFast: Double = 0.0,

	@SerializedName("msg_delivery")
	var msgDelivery: String? = null,

	@SerializedName("typeShipping")
	var typeShipping: Int? = null,

	) : Serializable
