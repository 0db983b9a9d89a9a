package com.synerex.healthmate.model.store

import com.google.gson.annotations.SerializedName

/**
 * The shop answer: its partner details, null when the key is absent.
 */
data class BODY(

	@field:SerializedName("partner_detail")
	val partnerDetail: PartnerDetail? = null
)
