package com.synerex.healthmate.model

/**
 * The BODY of an OTP request; the app reads nothing from it.
 */
class OTPBody
