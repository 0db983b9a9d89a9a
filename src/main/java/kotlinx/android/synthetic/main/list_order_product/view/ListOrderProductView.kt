package kotlinx.android.synthetic.main.list_order_product.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.synerex.healthmate.R

// The views of layout list_order_product, found by id in the view they are read from.

val View.imgProduct: ImageView get() = findViewById(R.id.imgProduct)
val View.tvProductName: TextView get() = findViewById(R.id.tvProductName)
val View.tvPrice: TextView get() = findViewById(R.id.tvPrice)
val View.tvUnit: TextView get() = findViewById(R.id.tvUnit)
