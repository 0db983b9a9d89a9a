/*
 * Two callbacks, receiveDataBaseAll and receiveDataBaseDefine, each receive one untyped, nullable
 * value.
 */
package com.synerex.healthmate.listener

interface DatabaseDataListener {
    fun receiveDataBaseAll(any: Any?)
    fun receiveDataBaseDefine(any: Any?)
}
