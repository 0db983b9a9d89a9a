/*
 * Parcelable model that maps the JSON keys HEAD and BODY onto a header and an optional body.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RespTrackingRoutes (
	@SerializedName("HEAD") var head : HeaderModel,
	@SerializedName("BODY") val body : RespTrackingRoutesBody? = null
): Parcelable
