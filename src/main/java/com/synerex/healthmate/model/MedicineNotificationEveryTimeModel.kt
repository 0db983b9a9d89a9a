/*
 * Holds the values of a repeating medicine reminder as plain mutable properties, without JSON key
 * annotations.
 */
package com.synerex.healthmate.model

data class MedicineNotificationEveryTimeModel(
    var numberTimeEvery: Int,
    var nameMedicine: String,
    var numberMedicine: Int,
    var idTypeMedicine: Int,
    var idTypeTime: Int,
    var imageMedicine: String
)
