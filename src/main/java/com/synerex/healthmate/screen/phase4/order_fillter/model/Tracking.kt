/*
 * Holds shipment pickup and delivery dates plus a tag, all as raw strings mapped by Gson.
 */
package com.synerex.healthmate.screen.phase4.order_fillter.model

import com.google.gson.annotations.SerializedName

/**
 * Not Serializable, unlike the other models here.
 */
data class Tracking(

    @field:SerializedName("shipment_pickup_date")
    val shipment_pickup_date: String? = null,

    @field:SerializedName("shipment_delivery_date")
    val shipment_delivery_date: String? = null,

    @field:SerializedName("tag")
    val tag: String? = null

)
