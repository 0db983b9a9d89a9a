/*
 * Displays a shop's products as small cards with picture, name and selling price, and passes the
 * tapped item to callbackOnClick. There are no add or clear helpers, so callers that change the
 * list must notify the adapter themselves.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.BodyProductList
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class ProductinShopAdapter(val context: Context, var list : ArrayList<BodyProductList>) : RecyclerView.Adapter<ProductinShopAdapter.ViewHolder>() {

    var callbackOnClick : ((BodyProductList)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductinShopAdapter.ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.list_package_small,parent,false)
        var viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var model = list.get(position)
        // The image URL is the stored product path followed by model.picture; the config value
        // must be a non-null String for the cast to succeed.
        Glide.with(context).load((ConfigShare.getShareConfig(ConfigShare.productPath) as String) + model.picture).apply(ImageUtil.getImageDefualtCorner()).into(holder.img)
        // There is no null fallback here, so sellingPrice is converted directly to Double before
        // comma formatting.
        holder.tvPrice.setText("฿"+model.sellingPrice.let { it1 -> NumberUtil.comma(it1.toDouble()) })
        holder.tvDest.setText(model.nameProduct)
        holder.itemView.setOnClickListener {
            callbackOnClick?.invoke(model)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDest: TextView = itemView.findViewById(R.id.tvDest)
        var tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        var img: ImageView = itemView.findViewById(R.id.img)
    }
}
