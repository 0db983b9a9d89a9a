/*
 * Review summary Gson reads from average_point, count and list.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * No property has a default, so Kotlin callers must pass all three.
 */
data class ListReviewNurse(

	@field:SerializedName("average_point")
	var average: Float,

	@field:SerializedName("count")
	var count: Int,

	@field:SerializedName("list")
	var listReview: ArrayList<ReviewNurse>
)
