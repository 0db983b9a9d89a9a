/*
 * Shows shipping rows that are either a catalogue product with an image or a prescription entry
 * with a description. setData first takes the name, price and amount from item.product. If a
 * prescription is present, it replaces those values with the prescription's and switches which
 * views are visible. updateData must run before the item count is read, because list is lateinit.
 * A tap on any row calls the parameterless callback set with setOnClick.
 */
package com.synerex.healthmate.screen.tab2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.model.Detail
import com.synerex.healthmate.screen.phase4.order_fillter.model.ProductDetailShipping
import com.synerex.healthmate.util.GlideApp
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import kotlinx.android.synthetic.main.list_image_product_list.view.*

import java.util.ArrayList

class ImageProductListAdapter : RecyclerView.Adapter<ImageProductListAdapter.ViewHolder>() {
    private lateinit var list: ArrayList<ProductDetailShipping>

    private var onClick:(()->Unit)?=null

    fun setOnClick(onClick:()->Unit){
        this.onClick = onClick
    }

    fun updateData(list: ArrayList<ProductDetailShipping>){
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_image_product_list, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(list[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(item:ProductDetailShipping){
             val product:Detail? = item.product
             // Built from the product-path setting in ConfigShare followed by the product's
             // picture name.
             var imageUrl = "${ConfigShare.getShareConfig(ConfigShare.productPath) as String}${product?.picture}"
             var nameProduct = product?.nameProduct
             // A missing product or field falls back to a price of 0.0 and an amount of 0.
             var price = product?.price?:0.0
             var amount = product?.amount?:0

               // The image is still loaded below even while a prescription row hides it.
               if (item.prescription!=null){

                   itemView.imgProduct.visibility =View.GONE

                   // Prescription values replace the product's, with a null price or quantity
                   // falling back to 0.
                   nameProduct = item.prescription?.medicineName
                   price =item.prescription?.price?:0.0
                   amount =item.prescription?.quantity?:0

                   itemView.tvTitleDetailPhama.visibility =View.VISIBLE
                   itemView.tvDetailPhama.visibility =View.VISIBLE
                   itemView.tvDetailPhama.text =item.prescription?.description


               } else {
                   // Both branches set all three visibilities, so a recycled row never keeps the
                   // layout of the other kind of row.
                   itemView.imgProduct.visibility =View.VISIBLE
                   itemView.tvTitleDetailPhama.visibility =View.GONE
                   itemView.tvDetailPhama.visibility =View.GONE
               }


                GlideApp.with(itemView.context)
                    .load(imageUrl)
                    .apply(ImageUtil.imageDefualt)
                    .into(itemView.imgProduct)

                itemView.tvNameProduct.text = nameProduct
                itemView.tvPrice.text ="${itemView.context.getString(R.string.price)} ฿${NumberUtil.comma(price)}"
                // The Int amount is converted to a Double because NumberUtil.comma is given a
                // Double here.
                itemView.tvNumberOrder.text ="${itemView.context.getString(R.string.amount_piece)} ${NumberUtil.comma(amount.toDouble())}"

               // The callback receives no item or position, so it cannot tell which row was
               // tapped.
               itemView.setOnClickListener {
                   onClick?.invoke()
               }

        }
    }
}
