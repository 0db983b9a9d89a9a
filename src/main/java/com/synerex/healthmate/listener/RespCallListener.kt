/*
 * Generic result callback: success delivers a nullable T, failure a nullable error string.
 */
package com.synerex.healthmate.listener

interface RespCallListener<T> {
    fun onSuccess(body: T?)
    fun onFailure(error: String?)
}
