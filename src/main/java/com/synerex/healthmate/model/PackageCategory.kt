/*
 * Groups a product category, a service category and a consultant read from JSON; it is
 * Serializable, so those three types must be Serializable as well.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PackageCategory(
    @SerializedName("product")
    var product : ProductCategory,
    @SerializedName("service")
    var service : ServiceCategory,
    @SerializedName("consultant")
    var consultant : Consultant) : Serializable
