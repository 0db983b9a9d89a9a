/*
 * Describes a package picked for an order; every property has a default, so it can be built with
 * no arguments and serialized whole.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PackageOrder(
    @SerializedName("package_name")
    var packageName: String? = null,
    @SerializedName("package_price")
    var packagePrice : Int = 0,
    @SerializedName("img_package")
    var imgPackage : String? = null,
    @SerializedName("package_desc")
    var packageDesc : String? = null,
    @SerializedName("type")
    var type : Int? = null
) : Serializable {

}
