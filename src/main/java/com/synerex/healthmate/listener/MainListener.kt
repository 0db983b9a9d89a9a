/*
 * Result callback: success carries untyped nullable data, failure a nullable error string.
 */
package com.synerex.healthmate.listener

interface MainListener {
    fun onSuccess(data: Any?)
    fun onFailure(error: String?)
}
