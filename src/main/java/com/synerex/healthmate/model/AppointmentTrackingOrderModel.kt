/*
 * Holds an order's shipment pickup and delivery dates plus a tag, all as strings mapped by Gson
 * and serializable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppointmentTrackingOrderModel(
        @field:SerializedName("shipment_pickup_date")
        var shipmentPickupDate: String,
        @field:SerializedName("shipment_delivery_date")
        var shipmentDeliveryDate: String,
        @field:SerializedName("tag")
        var tag: String) : Serializable
