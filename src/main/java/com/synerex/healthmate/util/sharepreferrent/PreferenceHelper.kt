/*
 * Stores single values in the default SharedPreferences, choosing the typed put method from the
 * value's runtime type.
 */
package com.synerex.healthmate.util.sharepreferrent

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's default preferences, written with the type of the value given.
 */
object PreferenceHelper {

    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun set(prefs: SharedPreferences, key: String, value: Any) {
        val editor = prefs.edit()
        // Int, Boolean, Long and Float keep their type; anything else is stored as a string, so a
        // Double 1.5 becomes "1.5".
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
