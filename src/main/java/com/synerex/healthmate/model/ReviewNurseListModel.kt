/*
 * A reply pairing a header with a "BODY" read as ListReviewNurse.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class ReviewNurseListModel(@SerializedName("HEAD") var head: HeaderModel,
                                @SerializedName("BODY") var body: ListReviewNurse)
