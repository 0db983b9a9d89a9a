package com.synerex.healthmate.model

import java.io.Serializable

/**
 * The BODY of an added shipping address; the app reads no field of it.
 */
class InvoiceId : Serializable
