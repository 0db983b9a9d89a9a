/*
 * Holds the app's shared constants in one companion object: string keys, numeric status and
 * request codes, status names, and a few endpoints. No method runs here. Callers read the fields
 * by name, so changing a value changes every key or code that matches on it. The companion is
 * initialized once, on first access, and that is when the base URL is read. LINE_URL and
 * ADMIN_PHONE are var and can be reassigned at run time, so their readers see whatever was last
 * stored.
 */
package com.synerex.healthmate.msg

/**
 * Every member lives in the companion, so callers write MsgProperties.NAME without creating an
 * instance.
 */
class MsgProperties {

    companion object {

        /**
         * A plain val, not const, so it is read from the companion at run time instead of being
         * inlined at compile time.
         */
        val USE_TOKEN_SERVER = false
        /**
         * Declared const, so the string is copied into each caller at compile time, and callers
         * must be rebuilt if it changes.
         */
        const val FontFamily = "fonts/Prompt-Light.ttf"
        val PERSON_TYPE = "person_type"
        /**
         * Read from the JVM system property healthmate.url when the companion initializes, falling
         * back to the second argument if the property is unset. Setting the property after first
         * access has no effect, because the value is captured once.
         */
        val URL = System.getProperty("healthmate.url", "https://api.healthapp.example")
        /**
         * A var, so other code can replace it at run time; readers get the latest assignment, with
         * no synchronization.
         */
        var LINE_URL = "http://line.me/ti/p/@healthdesk"
        const val CODE = "CODE"
        const val TYPE_PRODUCT = "TYPE_PRODUCT"
        /**
         * Mutable like LINE_URL, so any code may overwrite this phone string.
         */
        var ADMIN_PHONE = "02-000-0000"
        val STATUS = "STATUS"
        val TYPE = "TYPE"
        val IMAGE = "IMAGE"
        val NAME = "NAME"
        val KEYWORDS = "KEYWORDS"
        val KEYWORDS_TYPE = "KEYWORDS_TYPE"
        val MODEL_LISTITEM = "MODEL_LISTITEM"
        /**
         * These role values are lowercase, unlike most keys here, so comparisons against them must
         * match case exactly.
         */
        val Patient="patient"
        val Nurse="nurse"
        val AccountId ="AccountId"
        val NurseId ="NurseId"
        val OrderId ="OrderId"
        val WorkStatus ="WorkStatus"
        val MORE_SCREEN = "MORE_SCREEN"
        val MEAL_MEDICINE_SCREEN = "MEAL_MEDICINE_SCREEN"
        val EDIT_MEDICINE_SCREEN = "EDIT_MEDICINE_SCREEN"
        val NOTIFY_HEALTH = "NOTIFY_HEALTH"
        val NURSE_TYPE_ID = "NURSE_TYPE_ID"
        val SERVISE_ID = "SERVISE_ID"
        val COMPANY_ID = "COMPANY_ID"
        val PAGE = "PAGE"
        val TELE_ID_BLOG = "TELE_ID_BLOG"
        val TELE_ACCOUNT_ID = "TELE_ACCOUNT_ID"
        val TELE_CHECK_STATE = "TELE_CHECK_STATE"
        val TELE_IMAGE = "TELE_IMAGE"
        val ARRAY = "ARRAY"
        val MODEL = "model"
        val PAYMENTSTATUS = "PAYMENTSTATUS"
        val MODEL_PRODUCT ="MODEL_PRODUCT"
        val MODEL_SERVISE_DETAIL = "MODEL_SERVISE_DETAIL"
        val BODY_DETAIL = "BODY_DETAIL"
        val MODEL_DETAIL_NAME = "MODEL_DETAIL_NAME"
        val LIST_DETAIL_SERVISE_SELETE = "LIST_DETAIL_SERVISE_SELETE"
        val LIST_PACKGET_NURSE_SERVISE_SELETE = "LIST_PACKGET_NURSE_SERVISE_SELETE"
        val ARGUMENT = "ARGUMENT"
        val POSITION = "POSITION"
        val APPOINTMENT = "appointment"
        val SCEEN_INTENT = "SCEEN_INTENT"
        val FIRST_LOGIN ="FIRST_LOGIN"
        val PAYMENT ="PAYMENT"
        val DETAIL_PRODUCT ="DETAIL_PRODUCT"
        val DETAIL_VERVISE ="DETAIL_VERVISE"
        val SCEENMAN_CATEGORYSERVICEALL ="SCEENMAN_CATEGORYSERVICEALL"
        val SCEENMAN_MAIN_NURSE_TYPE_ALL ="SCEENMAN_MAIN_NURSE_TYPE_ALL"
        val SCEENMAN_NURSE_LIST ="SCEENMAN_MARKETLIST"
        val SCEENMAN_OTHER_LIST ="SCEENMAN_OTHER_LIST"
        val SCEENMAN_Type_LIST ="SCEENMAN_Type_LIST"
        val SCEENMAN_SERVISE_DETAIL ="SCEENMAN_SERVISE_DETAIL"
        val PAYMENT_APPOINTMENT ="payment_appointment"
        val LIST_PERSONAL ="LIST_PERSONAL"
        val SETTING="SETTING"
        val FLAG="FLAG"
        val ADD="ADD"
        val UPDATE="UPDATE"
        val START_WORK="START_WORK"
        val RECEIVER_ID="RECEIVER_ID"
        val PACKAGE="PACKAGE"
        val SERVISE="SERVISE"

        //---Status Code---
        val WAITING_STATUS_CODE = 1
        /**
         * Codes run from 1 to 8, named in parallel with the status names below; for example,
         * CONFIRM_STATUS_CODE 2 sits beside CONFIRM_STATUS.
         */
        val CONFIRM_STATUS_CODE = 2
        val REJECT_STATUS_CODE = 3
        val PROCESSING_STATUS_CODE = 4
        val COMPLETE_STATUS_CODE = 5
        val REVOKE_STATUS_CODE = 6
        val REQUEST_STATUS_CODE = 7
        val FINISH_STATUS_CODE = 8



        //---Status Name---
        val WAITING_STATUS = "waiting"
        val CONFIRM_STATUS = "confirm"
        val REJECT_STATUS = "reject"
        val PROCESSING_STATUS = "processing"
        val COMPLETE_STATUS = "complete"
        val REVOKE_STATUS = "revoke"
        val REQUEST_STATUS = "request"
        /**
         * The text is finished, not finish, so matching must use this exact value.
         */
        val FINISH_STATUS = "finished"
        val PAYOUT_STATUS = "payout"

        //person status
        val PENDING_STATUS = "pending"
        /**
         * These extend pending with a suffix, and exact string comparison treats all three as
         * distinct.
         */
        val PENDING_COMPANY = "pending_company"
        val PENDING_NURSE = "pending_nurse"

        val REVIEW = "review"
        val PHARMACYREQUEST = "pharmacy_request"

        //---Upload file---
        val PATH = "path"
        /**
         * These 1 to 3 values overlap the status codes numerically; for example, 1 is also
         * WAITING_STATUS_CODE. Code must not mix the two sets in one comparison.
         */
        val PROCESSING_PROCESS = 1
        val PROCESSING_COMMENT = 2
        val PROCESSING_DOCUMENT = 3
        /**
         * These request codes differ from each other and from the smaller codes above.
         */
        val REQ_CODE_ATTACH_SLIPT =  10001
        val REQ_CODE_ATTACH_IMAGE =  10002





        val ID = "ID"
        /**
         * Ends in a query parameter, so a document address is appended directly after it.
         */
        val GOOGLEDOC_PATH ="https://docs.google.com/viewer?url="
        val WEB_VIEW ="WEB_VIEW"
        val SETTING_MENU ="SETTING_MENU"
        val CHAT_NAME ="CHAT_NAME"
        val CHART_LOG ="CHART_LOG"
        /**
         * POSITON and POSITION are separate keys with different values, so a value stored under
         * one cannot be read under the other.
         */
        val POSITON ="POSITON"

        val QR_CODE ="QR_CODE"

        val POLICY_DATA ="POLICY_DATA"
        val AMOUNT ="AMOUNT"
        val ADDRESS_ID ="ADDRESS_ID"
        val PRODUCT_ID ="PRODUCT_ID"
        val CART ="CART"
        val CUSTOMER_ID ="CUSTOMER_ID"
        val PRODUCT_COUNT ="PRODUCT_COUNT"
        val SERVICE_COUNT ="SERVICE_COUNT"
        val CompanyID ="CompanyID"
        val Company_NAME ="Company_NAME"

        val SCREEN_FRAGMENT ="SCREEN_FRAGMENT"
        val MAIN_PRODUCT_COUNT ="MAIN_PRODUCT_COUNT"
        val MAIN_SERVICE_COUNT ="MAIN_SERVICE_COUNT"

        val PHARMACY_PAY_ACCEPT ="PHARMACY_PAY_ACCEPT"
        val PHARMACY_PAYMENT ="PHARMACY_PAYMENT"
        val PHARMACY_REQUEST ="PHARMACY_REQUEST"
        val PHARMACY_ACCEPT ="PHARMACY_ACCEPT"
        val USER_ACCEPT ="USER_ACCEPT"
        val REJECTED ="REJECTED"
        val ADVISOR ="ADVISOR"
        val PHARMACY ="PHARMACY"
        val TRACKING_NO ="TRACKING_NO"
        val PRIVACY_PDPA ="PRIVACY_PDPA"
        val CARD ="card"
        /**
         * The value contains a space and differs from QR_CODE, so the two never match.
         */
        val QR_CODE_BBL ="QR BBL"



    }
}
