/*
 * Holds optional company and service details read by Gson, and is Serializable so it can be passed
 * as a whole.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BODYDetailServise(
    @SerializedName("company_detail")
    val companyDetail: CompanyDetails? = null,
    @SerializedName("service_detail")
    val serviceDetail: ServiceDetails? = null,
) :Serializable{

}
