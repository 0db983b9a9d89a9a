/*
 * Groups consultants under one category name, as read from JSON.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * consultantList stays null when the list key is absent. Java serialization of this class needs
 * ConsultantList to be Serializable too.
 */
data class Consultant(
    @SerializedName("category_name")
    var category_name:String,
    @SerializedName("list")
    var consultantList:ArrayList<ConsultantList>? = null
): Serializable
