/*
 * Pairs a text payload with an integer id, without JSON key annotations.
 */
package com.synerex.healthmate.model

data class MsgTracking(
    var data: String,
    var id: Int
)
