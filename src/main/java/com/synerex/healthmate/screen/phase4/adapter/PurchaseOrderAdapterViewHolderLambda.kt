/*
 * Turns a click on a view into a call to
 * PurchaseOrderAdapter.ViewHolder.lambdaIvKnehRfbc2HgPpHBo1YYlcarng, passing along the two refs,
 * the adapter, both doubles and the clicked view.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.view.View
import kotlin.jvm.internal.Ref

class PurchaseOrderAdapterViewHolderLambda(
    val firstRef: Ref.ObjectRef<*>,
    val adapter: PurchaseOrderAdapter,
    val secondRef: Ref.ObjectRef<*>,
    val firstValue: Double,
    val secondValue: Double
) : View.OnClickListener {

    override fun onClick(view: View) {
        PurchaseOrderAdapter.ViewHolder.lambdaIvKnehRfbc2HgPpHBo1YYlcarng(firstRef, adapter, secondRef, firstValue, secondValue, view)
    }
}
