/*
 * Maps a response's HEAD and BODY keys, both non-null, into a Serializable object.
 */
package com.synerex.healthmate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppointmentListModel(
    @SerializedName("HEAD")
    var head: HeaderModel,
    @SerializedName("BODY")
    var body: ListDateAppointment
):Serializable
