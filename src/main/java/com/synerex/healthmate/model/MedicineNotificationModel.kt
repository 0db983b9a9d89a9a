/*
 * Holds one medicine reminder set for a given Date; the medicine name is the only nullable
 * property and defaults to null.
 */
package com.synerex.healthmate.model

import java.util.Date

data class MedicineNotificationModel(
    var timeNotification: Date,
    var nameMedicine: String? = null,
    var numberMedicine: Int,
    var typeMedicine: Int,
    var imageMedicine: String,
    var idListMedicine: Int
)
