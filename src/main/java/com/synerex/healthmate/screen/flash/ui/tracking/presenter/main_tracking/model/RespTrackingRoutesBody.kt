/*
 * Parcelable model for the body of a tracking-routes response, mapping the keys code, data and
 * message to nullable fields that default to null.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RespTrackingRoutesBody (

	@SerializedName("code") val code : Int? = null,
	@SerializedName("data") val data : RespTrackingRoutesData? = null,
	@SerializedName("message") val message : String? = null
) : Parcelable
