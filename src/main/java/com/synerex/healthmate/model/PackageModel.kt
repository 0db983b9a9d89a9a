/*
 * Describes one package parsed from snake_case JSON keys: id, name, image, description and a
 * Double price, none of them nullable or defaulted.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class PackageModel (
    @SerializedName("package_id")
    var packageId : Int,
    @SerializedName("package_name")
    var packageName : String,
    @SerializedName("package_image")
    var packageImage : String,
    @SerializedName("package_desc")
    var packageDesc : String,
    @SerializedName("package_price")
    var packagePrice : Double
)
