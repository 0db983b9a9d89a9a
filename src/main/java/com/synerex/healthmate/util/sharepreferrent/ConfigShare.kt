/*
 * Keeps the app's key-value settings in one SharedPreferences store, reached through a companion
 * object so callers need no instance. Callers write with addShareConfig and remove with
 * removeShareConfig, passing one of the key-name strings declared here. getShareConfig reads a key
 * back with a type and default fixed per key, so callers cast its Any result. Server-config keys
 * fall back to ConfigServer when nothing is stored, the Firebase token key starts an asynchronous
 * fetch that stores its result, and the device name is built from Build fields.
 */
package com.synerex.healthmate.util.sharepreferrent

import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.synerex.healthmate.util.Contextor

/**
 * Has no instance state, so every caller shares the one prefs store held by the companion.
 */
class ConfigShare {

    /**
     * prefs is built when the companion is first used, so that first use must come after Contextor
     * holds the application context, or the !! throws NullPointerException.
     */
    companion object{

        /**
         * Shared preference key setting
         */
        private val prefs = PreferenceHelper.defaultPrefs(context = Contextor.getInstance().getContextApp()!!)
        val REQUEST_PERMISSION_ALL = 999
        //data key
        var phoneNumber = "phoneNumber"
        /**
         * Each value here must equal the literal its case in getShareConfig matches; personType's
         * value is "persinalType" and getShareConfig matches that spelling.
         */
        var deviceType = "deviceType"
        var osVersion = "osVersion"
        var appVersion = "appVersion"
        var tokenLogin = "tokenLogin"
        var tokenFirebase = "tokenFirebase"
        var localization = "localization"
        var deviceID = "deviceID"
        var deviceName = "deviceName"
        var loginSuccess = "loginSuccess"
        var sessionID = "sessionID"
        var personType = "persinalType"
        var accountId = "accountId"
        var codeActive = "codeActive"
        var howtoDialog = "howtoDialog"
        var checkPackage = "checkPackage"
        var socketIDvCall = "socketIDvCall"
        var email = "email"
        var productCount = "productCount"
        var serviceCount = "serviceCount"
        var history = "history"
        var dataKeyWord = "dataKeyWord"
        var searchdataKeyWord = "searchdataKeyWord"
        var searchdataKeyWordSub = "searchdataKeyWordSub"
        var searchKeyWordTYPE = "searchKeyWordTYPE"

        /**
         * Config key
         */
        var companyPath = "companyPath"
        /**
         * Apart from bblQrcode, kbankCredit and accountChat, getShareConfig reads these keys
         * through checkValue.
         */
        var productPath = "productPath"
        var accountProfilePathImage = "accountProfilePathImage"
        var patientProfilePathImage = "patientProfilePathImage"
        var caseInfoPath = "caseInfoPath"
        var certNursePath = "certNursePath"
        var agreement = "agreement"
        var privacy = "privacy"
        var manual = "manual"
        var packageInfoPath = "packageInfoPath"
        var howtoPath = "howtoPath"
        var medicinePath = "medicinePath"
        var categoryPath = "categoryPath"
        var feedPath = "feedPath"
        var mid = "mid"
        var kbankURL_js = "kbankURL_js"
        var kbankAPIkey = "kbankAPIkey"
        var bblQrcode = "bblQrcode"
        var kbankCredit = "kbankCredit"
        var accountChat = "accountChat"
        var pathChat = "pathChat"
        var questionsPath = "questionsPath"
        var pdpaPdf = "pdpaPdf"
        private var gson:Gson = GsonBuilder().setPrettyPrinting().create()
        private val CONFIG = "CONFIG"
        private val DATA = "DATA"

        /**
         * getShareConfig reads each key with a fixed type: Int for productCount, serviceCount,
         * accountId and codeActive; Boolean for loginSuccess, howtoDialog, checkPackage and
         * history; String for the other listed keys. SharedPreferences throws ClassCastException
         * when a stored value's type differs from the read type.
         */
        fun addShareConfig(key: String, data: Any) {
            PreferenceHelper.set(prefs, key, data)
        }

        fun   removeShareConfig(key : String){
            // commit writes to disk before returning and its Boolean result is dropped; after
            // removal, reads of the key return their default again.
            prefs.edit().remove(key).commit()
        }

        /**
         * Picks the typed getter and default by key. For example, accountId gives -99 until an id
         * is stored, and loginSuccess gives false. Keys matching no case read the Int stored under
         * "other", or 0.
         */
        fun getShareConfig(key:String): Any {
          return  when(key){
                "productCount" ->{return prefs.getInt(key, 0)}
                "serviceCount" ->{return prefs.getInt(key, 0)}
                "phoneNumber" ->{return prefs.getString(key, "") as String}
                "deviceType" ->{return prefs.getString(key, "android") as String}
                "osVersion" ->{return prefs.getString(key, Build.VERSION.SDK_INT.toString()) as String}
                "appVersion" ->{return prefs.getString(key, "2.4.4-4") as String}
                "tokenLogin" ->{return prefs.getString(key, "") as String}
                "tokenFirebase" ->{
                    // getTokenFirebase only registers a listener; the Task delivers its result
                    // later on the main thread, so when nothing is stored yet the result is saved
                    // under this key for later reads and "" is returned now.
                    var token : String = prefs.getString(key, "") as String
                    if (token.isEmpty()) getTokenFirebase { addShareConfig(key, it) }
                    return  token}
                "localization" ->{return prefs.getString(key, "TH") as String}
                "deviceID" ->{
                    // ANDROID_ID is read on every call, but it is only the default, so any value
                    // stored under deviceID takes precedence.
                    val android_id: String? = Settings.Secure.getString(Contextor.getInstance().getContextApp()!!.getContentResolver(), Settings.Secure.ANDROID_ID)
                    return prefs.getString(key, android_id) as String
                }
                "deviceName" ->{return prefs.getString(key, getDevicePhoneName()) as String}
                "loginSuccess" ->{return prefs.getBoolean(key, false)}
                "sessionID" ->{return prefs.getString(key, "") as String}
                "persinalType" ->{return prefs.getString(key, "") as String}
              "socketIDvCall" ->{return prefs.getString(key, "") as String}
                "accountId" ->{return prefs.getInt(key, -99)}
                "codeActive" ->{return prefs.getInt(key, 0)}
                "howtoDialog" ->{return prefs.getBoolean(key, false)}
                "checkPackage" ->{return prefs.getBoolean(key, false)}
                "email" ->{return prefs.getString(key, "") as String}
                "history" ->{return prefs.getBoolean(key, false)}
                "dataKeyWord" ->{return prefs.getString(key, "") as String}
                "searchdataKeyWord" ->{return prefs.getString(key, "") as String}
                "searchKeyWordTYPE" ->{return prefs.getString(key, "") as String}
                "searchdataKeyWordSub" ->{return prefs.getString(key, "") as String}
                /**ConfigServer*/
               //Read from shared preference, fall back to ConfigServer when empty
                "companyPath"->{return checkValue(key)}
                "productPath" ->{return checkValue(key)}
                "patientProfilePathImage"->{return checkValue(key)}
                "accountProfilePathImage"->{return checkValue(key)}
                "caseInfoPath" ->{return checkValue(key)}
                "certNursePath"->{return checkValue(key)}
                "agreement" ->{return checkValue(key)}
                "privacy" ->{return checkValue(key)}
                "manual" ->{return checkValue(key)}
                "packageInfoPath"->{return checkValue(key)}
                "howtoPath" ->{return checkValue(key)}
                "medicinePath" ->{return checkValue(key)}
                "categoryPath" ->{return checkValue(key)}
                "feedPath" ->{return checkValue(key)}
                "mid"->{return checkValue(key)}
                "kbankURL_js"->{return checkValue(key) }
                "kbankAPIkey"->{return checkValue(key)}
                /**GetValue only sharepreference; a channel nothing has switched off is on*/
                "bblQrcode" ->{return prefs.getString(key, "1") as String}
                "kbankCredit" ->{return prefs.getString(key, "1") as String}
                // Unlike the cases above, these four cases compare against the current values of
                // the key variables rather than fixed literals.
                questionsPath ->{return checkValue(key)}
                pathChat ->{return checkValue(key)}
                accountChat ->{return prefs.getString(key, "") as String}
                pdpaPdf ->{return checkValue(key)}
                else -> {return prefs.getInt("other",0)}
            }
        }

        /**
         * Only an exact "" counts as empty. The ConfigServer value is not written back, so each
         * read of an unset key asks ConfigServer again.
         */
        private fun checkValue(key: String) : String {
            val data = prefs.getString(key, "") as String
            if(data.equals("")){
                return ConfigServer.instance.get(key)
            }else{
                return prefs.getString(key, "") as String
            }
        }

        /**
         * The callback runs only when the task succeeds. On failure it is never called, so nothing
         * gets stored and the next read of tokenFirebase starts a new fetch.
         */
        fun getTokenFirebase(token: (String) -> Unit) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                OnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // A successful task with a null result passes "".
                        token(task.result ?: "")
                    }
                })
        }

        /**
         * For example, manufacturer "Google" and model "Pixel 7" give "Google Pixel 7". A model
         * "samsung SM-G991B" with manufacturer "samsung" gives "Samsung SM-G991B".
         */
        fun getDevicePhoneName(): String? {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // startsWith is case-sensitive, so model "Samsung X" with manufacturer "samsung" falls
            // to the else branch and gives "Samsung Samsung X".
            return if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else capitalize(manufacturer) + " " + model
        }

        /**
         * Uppercases the first letter of each whitespace-separated word and leaves every other
         * character as it is. Null or empty input is returned unchanged.
         */
        private fun capitalize(s: String?): String? {
            if (TextUtils.isEmpty(s)) {
                return s
            }
            val arr = s!!.toCharArray()
            var capitalizeNext = true
            val phrase = StringBuilder()
            for (c in arr) {
                // capitalizeNext stays true across digits and punctuation until a letter appears,
                // so "4g phone" becomes "4G Phone".
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    // Only whitespace re-arms capitalization, so "x-ray" becomes "X-ray" and not
                    // "X-Ray".
                    capitalizeNext = true
                }
                phrase.append(c)
            }
            return phrase.toString()
        }
    }

}
