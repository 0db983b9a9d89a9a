package com.synerex.healthmate.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * One service package. Parcelable for the package list's expandable groups, Serializable for the
 * screen arguments; flagClick marks the package the user picked.
 */
@Parcelize
data class BodyPackageNurse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("type_id")
    var typeId: Int = 0,
    @SerializedName("type_name")
    var typeName: String? = null,
    @SerializedName("package_name")
    var packageName: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("condition")
    var condition: Int? = null,
    @SerializedName("condition_detail")
    var conditionDetail: String = "",
    var flagClick: Boolean = false
) : Parcelable, Serializable
