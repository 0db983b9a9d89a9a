/*
 * Binds each product order model to a row showing its name, price, quantity and an image loaded
 * with Glide. DetailOrderProductAdapter creates one instance per order row and calls setupData
 * before attaching it, so the lateinit list is set before the count is read. Image URLs combine
 * the ConfigShare product path with the item's picture name.
 */
package com.synerex.healthmate.screen.tab2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import kotlinx.android.synthetic.main.list_order_product.view.*

import java.util.ArrayList

class OrderProductAdapter : RecyclerView.Adapter<OrderProductAdapter.ViewHolder>() {
    private lateinit var list: ArrayList<AppointmentProductOrderModel>

    /**
     * Stores the caller's list reference without notifying; the parent adapter calls
     * notifyDataSetChanged after attaching.
     */
    fun setupData(list:ArrayList<AppointmentProductOrderModel>){
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_order_product, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setupData(list[position])
    }

    override fun getItemCount() = list.size

    /**
     * Returns 0.0 for null, blank or unparsable text; for example "7" gives 7.0.
     */
    fun String?.toDoubleOrZero(): Double = try {
        if (this.isNullOrBlank()) 0.0 else this.toDoubleOrNull() ?: 0.0
    } catch (t: Throwable) {
        t.printStackTrace()
        0.0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setupData(item:AppointmentProductOrderModel){
                itemView.tvProductName.text = item.nameProduct
                // The price goes straight to NumberUtil.comma with no null fallback, unlike the ?:
                // 0.0 defaults in the parent adapter.
                itemView.tvPrice.text = "฿ ${NumberUtil.comma(item.price)}"
                itemView.tvUnit.text = "${item.amount}"

                // The as String cast throws if the stored product-path setting is null or is not a
                // String.
                val imageUrl =(ConfigShare.getShareConfig(ConfigShare.productPath) as String) + item.picture
                Glide.with(itemView.context)
                    .load(imageUrl)
                    .apply(ImageUtil.imageDefualt)
                    .into(itemView.imgProduct)
        }
    }
}
