/*
 * Gson target for the list_consultant array, which stays null when absent.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class BODYListConsultantItem(
    @SerializedName("list_consultant")
    val listConsultant: ArrayList<ListConsultantItem>? = null
)
