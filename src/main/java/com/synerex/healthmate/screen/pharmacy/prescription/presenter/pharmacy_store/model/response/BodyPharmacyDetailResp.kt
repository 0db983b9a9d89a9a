/*
 * Gson maps a pharmacy detail response into schedule, certificate and contact lists plus a detail
 * object. Each is null when its key is absent, and certificate list entries may themselves be
 * null.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BodyPharmacyDetailResp(

	@field:SerializedName("schedule")
	val schedule: ArrayList<ScheduleItem>? = null,

	@field:SerializedName("company_certificate")
	val companyCertificate: ArrayList<CompanyCertificateItem?>? = null,

	@field:SerializedName("contact_pharmacy")
	val contactPharmacy: ArrayList<ContactPharmacyItem>? = null,

	@field:SerializedName("detail_pharmacy")
	val detailPharmacy: DetailPharmacy? = null
):Serializable
