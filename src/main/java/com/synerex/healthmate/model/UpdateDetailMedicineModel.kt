/*
 * Pairs a response HEAD with a BODY that is read as one plain string.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName

class UpdateDetailMedicineModel(@SerializedName("HEAD") var head:HeaderModel,
                                @SerializedName("BODY") var body:String)
