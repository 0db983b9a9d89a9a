/*
 * Four nullable Boolean flags, each false by default; Serializable lets them pass through Java
 * serialization.
 */
package com.synerex.healthmate.model

import java.io.Serializable

data class StatusProductShipment(
    var flagOutstanding: Boolean? = false,
    var flagShipment: Boolean? = false,
    var flagOutofDerivery: Boolean? = false,
    var flagHistory: Boolean? = false
): Serializable
