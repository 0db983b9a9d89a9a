/*
 * Finds the order detail row's views by id in the view a property is read from, anew on each read.
 * A holder that binds often can keep the results in locals or fields.
 */
package kotlinx.android.synthetic.main.list_detail_order_product.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R

// The views of layout list_detail_order_product, found by id in the view they are read from.

val View.recyclerViewProduct: RecyclerView get() = findViewById(R.id.recyclerViewProduct)
val View.tvDateOrder: TextView get() = findViewById(R.id.tvDateOrder)
val View.tvDateSendOrder: TextView get() = findViewById(R.id.tvDateSendOrder)
val View.tvDateReceiveOrder: TextView get() = findViewById(R.id.tvDateReceiveOrder)
val View.tvPriceDelivery: TextView get() = findViewById(R.id.tvPriceDelivery)
val View.tvPriceTotal: TextView get() = findViewById(R.id.tvPriceTotal)
val View.tvTrackingNumber: TextView get() = findViewById(R.id.tvTrackingNumber)
val View.tvReceiveOrder: TextView get() = findViewById(R.id.tvReceiveOrder)
val View.imgStatus: ImageView get() = findViewById(R.id.imgStatus)
val View.tvStatus: TextView get() = findViewById(R.id.tvStatus)
/**
 * Unlike its neighbours, this property has a camelCase name while its id uses underscores:
 * img_copy_tracking_number.
 */
val View.imgCopyTrackingNumber: ImageView get() = findViewById(R.id.img_copy_tracking_number)
