/*
 * Holds one pharmacy prescription order as Gson maps it from JSON: request and reference ids,
 * company, invoice address, uploaded pharmacy files, status, payment, tracking and delivery
 * details. Its price, delivery fee and total are kept as separate fields. Being Serializable, the
 * whole record can be written out by Java serialization.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * JSON keys that are missing keep these defaults. company_id falls back to -1, not 0 like the
 * other non-null ints, and nullable fields stay null when absent. reciveDatetime is read from the
 * signed_datetime key, and priceDeliveryNormal from price_delivery_nomal.
 */
data class Prescription(
    @SerializedName("pharmacy_prescription_id")
    var pharmacyPrescriptionId: String? = null,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("id_prescription_request")
    var id_prescription_request: String ="",

    @SerializedName("company_id")
    var company_id: Int = -1,

    @SerializedName("address_invoice_id")
    var address_invoice_id : Int = 0,

    @SerializedName("upload_file")
    var upload_file : Int = 0,

    @SerializedName("files_pharmacy")
    var files_pharmacy : ArrayList<FilesPharmacyItem> = arrayListOf(),

    @SerializedName("id_prescription_ref")
    var id_prescription_ref: String = "",

    @SerializedName("tele_room_id")
    var tele_room_id: String = "",

    @SerializedName("created_datetime")
    var createdDatetime: String ="",

    @SerializedName("status_order")
    var status_order: String = "",

    @SerializedName("price")
    var price: Double = 0.0,

    @SerializedName("price_delivery")
    var priceDelivery: Double = 0.0,

    @SerializedName("price_all")
    var priceAll: Double = 0.0,

    @SerializedName("phone")
    var phone: String ="",

    @SerializedName("payment_type")
    var paymentType: String? = null,

    @SerializedName("tracking_no")
    var tracking_no: String ="",

    @SerializedName("payment_date")
    var paymentDate: String? = null,


    @SerializedName("name_company")
    var nameCompany: String? = null,

    @SerializedName("signed_datetime")
    var reciveDatetime: String? = null,

    @SerializedName("address_invoice_id_history")
    var addressInvoiceIdHistory: Int? = null,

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
    var msgDelivery: String? = null
) : Serializable
