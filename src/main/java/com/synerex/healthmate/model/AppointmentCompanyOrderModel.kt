/*
 * Holds an order's company details as Gson reads them, and is Serializable so it can be nested
 * inside AppointmentBodyOrderModel.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only price, costDelivery and costDiscount are nullable with null defaults; every other property
 * must be supplied when built in Kotlin.
 */
data class AppointmentCompanyOrderModel(
    @SerializedName("id")
    var id:Int,
    @SerializedName("name_company")
    var nameCompany:String,
    @SerializedName("order_date")
    var orderDate:String,
    @SerializedName("due_day_start")
    var dueDayStart:Int,
    @SerializedName("due_day_end")
    var dueDayEnd:Int,
    @SerializedName("price")
    var price:Double? = null,
    @SerializedName("cost_delivery")
    var costDelivery:Double? = null,
    @SerializedName("cost_condtions_delivery")
    var costConditionsDelivery:Double,
    @SerializedName("cost_delivery_type")
    var costDeliveryType:Int,
    @SerializedName("cost_discount")
    var costDiscount:Double? = null,
    @SerializedName("cost_delivery_free")
    var costDeliveryFree:Double,
    @SerializedName("phone")
    var phone:String
):Serializable
