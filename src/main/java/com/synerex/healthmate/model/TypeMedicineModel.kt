/*
 * Pairs a response HEAD with the list of medicine type entries found under BODY.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

data class TypeMedicineModel(@SerializedName("HEAD") var head:HeaderModel,
                             @SerializedName("BODY") var body:List<BodyTypeMedicine>)
