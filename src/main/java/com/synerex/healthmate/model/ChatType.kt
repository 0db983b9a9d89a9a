/*
 * Integer codes telling message, log and action chat items apart.
 */
package com.synerex.healthmate.model

class ChatType {
    companion object {
        val TYPE_MESSAGE: Int = 0

        val TYPE_LOG: Int = 1

        val TYPE_ACTION: Int = 2
    }
}
