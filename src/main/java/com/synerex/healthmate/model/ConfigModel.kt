/*
 * Holds the device, app and login values that travel as JSON, with Gson mapping each field to the
 * key in its annotation. Several defaults are read from the device or from stored settings when an
 * instance is built.
 */
package com.synerex.healthmate.model

import android.os.Build
import android.provider.Settings
import com.google.gson.annotations.SerializedName
import com.synerex.healthmate.util.Contextor
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

/**
 * Defaults run each time an instance is built without that argument. The Firebase token is read
 * from ConfigShare and cast to String, so the stored value must be a String. deviceID needs
 * Contextor's app context to be non-null, or the !! throws. accountId starts at -1 and
 * loginSuccess at false.
 */
data class ConfigModel(
    @SerializedName("phoneNumber")
    var phoneNumber: String = "",

    @SerializedName("deviceType")
    var deviceType: String = "android",

    @SerializedName("osVersion")
    var osVersion: String = Build.VERSION.SDK_INT.toString(),

    @SerializedName("appVersion")
    var appVersion: String = "2.4.4-4",

    @SerializedName("tokenLogin")
    var tokenLogin: String = "",

    @SerializedName("tokenFirebase")
    var tokenFirebase: String =
        ConfigShare.getShareConfig(ConfigShare.tokenFirebase) as String,

    @SerializedName("localization")
    var localization: String = "TH",

    @SerializedName("deviceID")
    var deviceID: String = Settings.Secure.getString(
        Contextor.instance.contextApp!!.contentResolver,
        Settings.Secure.ANDROID_ID
    ),

    @SerializedName("deviceName")
    var deviceName: String = Build.MODEL,

    @SerializedName("loginSuccess")
    var loginSuccess: Boolean = false,

    @SerializedName("sessionID")
    var sessionID: String = "",

    // The JSON key is spelled "persinalType" on the wire
    @SerializedName("persinalType")
    var personType: String = "",

    @SerializedName("accountId")
    var accountId: Int = -1,

    @SerializedName("codeActive")
    var codeActive: Int = 0
)
