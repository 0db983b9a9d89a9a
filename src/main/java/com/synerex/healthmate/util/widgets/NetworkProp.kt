/*
 * Asks ConnectivityManager for the active network and returns true only when one exists and is
 * connected.
 */
package com.synerex.healthmate.util.widgets

import android.content.Context
import android.net.ConnectivityManager
import com.synerex.healthmate.util.Contextor

/** Whether the device has a connection now. */
object NetworkProp {

    /**
     * Uses the app context held by Contextor.
     */
    fun isOnline(): Boolean = isOnline(Contextor.getInstance().contextApp)

    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
