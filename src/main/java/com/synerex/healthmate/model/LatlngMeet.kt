package com.synerex.healthmate.model

import java.io.Serializable

/**
 * A meeting point handed to MapScreen through its arguments.
 */
data class LatlngMeet(
    var lat: String,
    var lng: String
) : Serializable
