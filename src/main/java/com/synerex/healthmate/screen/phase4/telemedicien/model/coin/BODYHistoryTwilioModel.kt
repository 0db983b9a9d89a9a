/*
 * Describes one history record that Gson fills from JSON, each property bound to the JSON key in
 * its SerializedName annotation and left null when that key is absent. A nested prescription
 * object is mapped the same way. Both types implement Serializable, so a whole record can be
 * written out. The one method picks a display label for the duration type by reading the app
 * locale through Contextor and LocaleHelper, so it depends on that shared context being set first.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.model.coin

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.helper.LocaleHelper
import java.io.Serializable

/**
 * Every property is nullable with a null default, so Gson, or a caller using named arguments, can
 * build a record from any subset of keys. The prescription_request_status key is read both here
 * and inside the nested prescription object.
 */
data class BODYHistoryTwilioModel(
    @SerializedName("date") val date: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("account_receiver") val accountReceiver: Int? = null,
    @SerializedName("caller_picture") val callerPicture: String? = null,
    @SerializedName("caller_surname") val callerSurname: String? = null,
    @SerializedName("start_time") val startTime: String? = null,
    @SerializedName("caller_firstname") val callerFirstname: String? = null,
    @SerializedName("coin") val coin: Int? = null,
    @SerializedName("id_blog") val idBlog: Int? = null,
    @SerializedName("advisor_picture") val advisorPicture: String? = null,
    @SerializedName("advisor_firstname") val advisorFirstname: String? = null,
    @SerializedName("advisor_surname") val advisorSurname: String? = null,
    @SerializedName("created_datetime") val createdDatetime: String? = null,
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null,
    @SerializedName("condition_duration") val conditionDuration: Int? = null,
    @SerializedName("condition_duration_type_id") val conditionDurationTypeId: Int? = null,
    @SerializedName("condition_duration_type_name_th") val conditionDurationTypeNameTh: String? = null,
    @SerializedName("condition_duration_type_name") val conditionDurationTypeName: String? = null,
    @SerializedName("read_answer_status") val readAnswerStatus: Int? = null,
    @SerializedName("questioner_picture") val questionerPicture: String? = null,
    @SerializedName("questioner_firstname") val questionerFirstname: String? = null,
    @SerializedName("questioner_surname") val questionerSurname: String? = null,
    @SerializedName("user_picture") val userPicture: String? = null,
    @SerializedName("user_firstname") val userFirstname: String? = null,
    @SerializedName("user_surname") val userSurname: String? = null,
    @SerializedName("room_id") val roomID: String? = null,
    @SerializedName("prescription_request_status") val prescriptionRequestStatus: String? = null,
    @SerializedName("prescription") val prescription: PrescriptionHistory? = null,
    @SerializedName("conversation_flag") val conversationFlag: String? = null,
    @SerializedName("flag") val flag: Int? = null,
    @SerializedName("staff_firstname") val staffFirstname: String? = null,
    @SerializedName("staff_lastname") val staffLastname: String? = null,
    @SerializedName("staff_picture") val staffPicture: String? = null,
    @SerializedName("status_order") val statusOrder: String? = null,
    @SerializedName("drug_store_name") val DrugStoreName: String? = null,
    @SerializedName("company_picture") val companyPicture: String? = null,

    ) : Serializable {

    // This must be Serializable itself, because serializing the outer record also serializes this
    // field.
    data class PrescriptionHistory(
        @SerializedName("prescription_active") val prescriptionActive: Int? = null,
        @SerializedName("prescription_request_status") val prescriptionRequest_status: String? = null,
        @SerializedName("prescription_id") val prescriptionId: String? = null,
        @SerializedName("prescription_price") val prescriptionPrice: Int? = null,
    ) : Serializable

    // Returns the Thai label when the app locale's language code is th, and the default label
    // otherwise. For example, with locale th and conditionDurationTypeNameTh null, the result is
    // an empty string rather than the other label.
    fun getDurationType(): String {
        val currentLanguage = Contextor.getInstance().contextApp?.let { LocaleHelper.getLocale(it).language == "th" }
        // currentLanguage is null when Contextor holds no app context, and the non-null assertion
        // then throws, so the context must be set before this is called.
        val duration = if (currentLanguage!!) conditionDurationTypeNameTh else conditionDurationTypeName
        return duration ?: ""
    }
}
