/*
 * Holds the order ID and pending products that PurchaseOrderFilterPresenter reads when it sends
 * its requests.
 */
package com.synerex.healthmate.screen.phase4.order_fillter

import com.synerex.healthmate.screen.phase4.order_fillter.model.ReqAddProduct
import com.synerex.healthmate.util.AbstactViewModel

class PurchaseOrderFilterViewModel: AbstactViewModel() {

    var reqAddProduct : ArrayList<ReqAddProduct> = arrayListOf()
    var orderID : String? = null

}
