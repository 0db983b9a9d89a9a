/*
 * Holds one shared set of app configuration strings (timeouts, on/off flags, server file and image
 * paths, payment gateway settings) plus province and sex lists. The single instance is created on
 * first access to instance, and each path is built then by appending a suffix to
 * MsgProperties.URL. Callers read and write properties by name through the get and set operators,
 * which use a reflection-built map keyed by property name.
 */
package com.synerex.healthmate.util.sharepreferrent

import com.synerex.healthmate.model.BodyProvince
import com.synerex.healthmate.model.DataSex
import com.synerex.healthmate.msg.MsgProperties
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.declaredMemberProperties

class ConfigServer {

    companion object {
        /**
         * Lazy with the default synchronized mode, so concurrent first callers all receive the
         * same object created by Holder.
         */
        val instance by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = ConfigServer()
    }

    var timeOut: String? = "20"
    /**
     * Concatenated once at construction, so later changes to MsgProperties.URL do not reach this
     * or the other path values.
     */
    var accountProfilePathImage: String? = MsgProperties.URL.plus("/image/account/profile/")
    var patientProfilePathImage: String? = MsgProperties.URL.plus("/image/patient/profile/")
    var caseInfoPath: String? = MsgProperties.URL.plus("/image/patient/case/")
    var certNursePath: String? = MsgProperties.URL.plus("/image/cert/")
    var systemStatusOnOff: String? = "1"
    var defaultMap: String? = "1"
    var agreementNurse: String? = MsgProperties.URL.plus("/files/pdf/agreement/tankoon_agreement_nu.pdf")
    var agreement: String? = MsgProperties.URL.plus("/files/pdf/agreement/tankoon_agreement.pdf")
    var privacy: String? = MsgProperties.URL.plus("/files/pdf/private/tankoon.pdf")
    var manualNurse: String? = MsgProperties.URL.plus("/files/pdf/manual/manual_tankoon_nu.pdf")
    var manual: String? = MsgProperties.URL.plus("/files/pdf/manual/manual_tankoon.pdf")
    var bankInfo: String? = MsgProperties.URL.plus("/image/bank/bank_info.png")
    var paymentInfoPath: String? = MsgProperties.URL.plus("/image/order/payment_evidence/")
    var packageInfoPath: String? = MsgProperties.URL.plus("/image/package/")
    var bankInfoPath: String? = MsgProperties.URL.plus("/image/bank/")
    var howtoPath: String? = MsgProperties.URL.plus("/image/howto/")
    var medicinePath: String? = MsgProperties.URL.plus("/image/medicine/")
    var categoryPath: String? = MsgProperties.URL.plus("/image/category/")
    var companyPath: String? = MsgProperties.URL.plus("/image/commany/")
    var nurseTypePath: String? = MsgProperties.URL.plus("/image/nurse_type_path/")
    var productPath: String? = MsgProperties.URL.plus("/image/product_path/")
    var feedPath: String? = MsgProperties.URL.plus("/image/feed_path/")
    var questionsPath: String? = MsgProperties.URL.plus("/image/qa_advisement/question/")
    var pathChat: String? = MsgProperties.URL.plus("/image/chat/")
    var pdpaPdf: String? = MsgProperties.URL.plus("/files/pdf/pdpa/")

    //KBank
    var mid: String? = "YOUR_MERCHANT_ID"
    var tid: String? = "YOUR_TERMINAL_ID"
    var kbankURL_js: String? = "https://dev-kpaymentgateway.kasikornbank.com/ui/v2/kpayment.min.js"
    var kbankURL_payment: String? = "https://dev-kpaymentgateway-services.kasikornbank.com/"
    var kbankAPIkey: String? = "YOUR_KBANK_PUBLIC_KEY"

    var arrayProvince = arrayListOf<BodyProvince>()
    var arraySex = arrayListOf<DataSex>()


    // Mutable properties of this class by name, for lookup in get/set
    private val properties by lazy {
        // Built on the first get or set call; only declared var properties pass the filter, and
        // the cast to String-valued properties is unchecked.
        this::class.declaredMemberProperties
                .filterIsInstance<KMutableProperty1<*, *>>()
                .associate { it.name to it as KMutableProperty1<ConfigServer, String> }
    }

    operator fun get(param: String): String {
        // getValue throws NoSuchElementException for an unknown name; for example,
        // instance["timeOut"] returns "20" until set replaces it.
        return properties.getValue(param).get(this)
    }

    operator fun set(param: String, value: String) {
        // Writes through to the backing property, so after instance["defaultMap"] = "0" every
        // later reader of defaultMap sees "0".
        properties.getValue(param).set(this, value)
    }
}
