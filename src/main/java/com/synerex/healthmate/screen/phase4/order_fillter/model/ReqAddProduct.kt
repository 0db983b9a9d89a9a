/*
 * Carries a product id and amount as nullable Long values.
 */
package com.synerex.healthmate.screen.phase4.order_fillter.model

import java.io.Serializable

data class ReqAddProduct(
    val productId : Long? = null,
    val amount : Long? = null,
) : Serializable
