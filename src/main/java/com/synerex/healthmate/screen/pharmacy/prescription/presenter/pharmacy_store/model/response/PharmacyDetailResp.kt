/*
 * Maps a pharmacy-detail response's HEAD and BODY JSON keys onto header and body models, each null
 * when absent.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response

import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.model.HeaderModel
import java.io.Serializable

data class PharmacyDetailResp(
	@SerializedName("HEAD" ) val head : HeaderModel?      = null,
	@SerializedName("BODY" ) val body : BodyPharmacyDetailResp? = null
):Serializable
