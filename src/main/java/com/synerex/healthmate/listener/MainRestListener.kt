/*
 * Two argument-free notifications, onStarted and onClearList, that return nothing to the caller.
 */
package com.synerex.healthmate.listener

interface MainRestListener {
    fun onStarted()
    fun onClearList()
}
