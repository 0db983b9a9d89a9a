package kotlinx.android.synthetic.main.list_image_product_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.synerex.healthmate.R

// The views of layout list_image_product_list, found by id in the view they are read from.

val View.imgProduct: ImageView get() = findViewById(R.id.imgProduct)
val View.tvTitleDetailPhama: TextView get() = findViewById(R.id.tvTitleDetailPhama)
val View.tvDetailPhama: TextView get() = findViewById(R.id.tvDetailPhama)
val View.tvNameProduct: TextView get() = findViewById(R.id.tvNameProduct)
val View.tvPrice: TextView get() = findViewById(R.id.tvPrice)
val View.tvNumberOrder: TextView get() = findViewById(R.id.tvNumberOrder)
