/*
 * Wraps the appointment model read from JSON key "data"; mutable and Serializable.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListDateAppointment(
    @SerializedName("data") var listDateAppointment: AppointmentModel? = null
): Serializable {
}
