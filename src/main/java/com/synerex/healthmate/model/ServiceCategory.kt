/*
 * Pairs a category name with its ListServiceCategory entries, which Gson reads from the
 * category_name and list keys; both fields are declared non-null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ServiceCategory(
        @SerializedName("category_name")
           var categoryNameService : String,
        @SerializedName("list")
           var categoryServiceList : ArrayList<ListServiceCategory>
) : Serializable {
}
