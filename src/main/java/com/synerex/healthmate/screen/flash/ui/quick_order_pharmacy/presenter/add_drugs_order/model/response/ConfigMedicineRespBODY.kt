/*
 * Holds the reply body's two lists, which Gson fills from the utilization and scale_type keys.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response

import com.google.gson.annotations.SerializedName

/**
 * Either list stays null, not empty, when its key is absent.
 */
data class ConfigMedicineRespBODY(

    @SerializedName("utilization")
    val utilizationArr: ArrayList<UtilizationItem>? = null,

    @SerializedName("scale_type")
    val scaleTypeArr: ArrayList<ScaleTypeItem>? = null

)
