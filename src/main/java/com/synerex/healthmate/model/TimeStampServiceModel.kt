/*
 * Wraps one timestamp record under data and a ServiceModel under list_dynamic; either may be null.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeStampServiceModel(@SerializedName("data") var data: TimeStampModel? = null,
                                 @SerializedName("list_dynamic")var listDynamic: ServiceModel?= null
                                ): Serializable
