/*
 * Gson maps a JSON reply with HEAD and BODY keys onto this pair of nullable fields.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.response

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel

/**
 * A missing key leaves its field null, so callers must null-check both.
 */
data class ConfigMedicineResp(

    @SerializedName("HEAD")
    var head: HeaderModel? = null,

    @SerializedName("BODY")
    val body: ConfigMedicineRespBODY? = null

)
