package com.synerex.healthmate.util.listener

/** What ScreenUnit.NetworkCheckStatus tells: the connection type (-1 for none) and whether it can be used. */
interface iNetwork {
    fun NetworkChange(conn: Int)
    fun CanUseInternet()
    fun CannotUseInternet()
}
