package com.synerex.healthmate.util

import android.util.Log

/**
 * The app's log: nothing is written until StartLogging() has run.
 */
object Logging {
    private var enabled = false

    @JvmStatic
    fun StartLogging() {
        enabled = true
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        if (enabled) Log.e(tag, msg ?: "null")
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        if (enabled) Log.d(tag, msg ?: "null")
    }
}
