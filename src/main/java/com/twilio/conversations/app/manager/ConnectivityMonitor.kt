/*
 * Exposes network availability as a StateFlow that always holds a current boolean value.
 */
package com.twilio.conversations.app.manager

import kotlinx.coroutines.flow.StateFlow

interface ConnectivityMonitor {
    fun isNetworkAvailable(): StateFlow<Boolean>
}
