/*
 * Groups one appointment order that Gson parses from JSON: company, tracking, products, order
 * status and address each come from their annotated key.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppointmentBodyOrderModel (
    @SerializedName("company")
    var listCompany: AppointmentCompanyOrderModel,
    @SerializedName("tracking")
    var listTracking: AppointmentTrackingOrderModel,
    @SerializedName("product")
    var listProduct:ArrayList<AppointmentProductOrderModel> = arrayListOf(),
    @SerializedName("order_status")
    var orderStatus: AppointmentOrderStatusShipping,
    @SerializedName("address")
    var address: AddressUser
): Serializable
