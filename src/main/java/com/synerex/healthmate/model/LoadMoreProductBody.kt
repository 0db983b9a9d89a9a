/*
 * Gson body for the list key as ListProductCategory entries; list defaults to an empty ArrayList
 * rather than null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class LoadMoreProductBody(

	@field:SerializedName("list")
	var list: ArrayList<ListProductCategory> = arrayListOf()
) : Serializable
