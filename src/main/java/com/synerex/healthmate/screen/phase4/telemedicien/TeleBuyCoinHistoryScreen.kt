package com.synerex.healthmate.screen.phase4.telemedicien

/**
 * Argument keys. Each must stay distinct to keep the two values apart.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
