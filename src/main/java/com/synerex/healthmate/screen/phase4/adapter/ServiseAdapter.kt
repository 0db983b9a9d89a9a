/*
 * Shows service packages as small cards, all using one layout. Binding a row loads its image from
 * a config base path joined with the item's image name, and shows the package name and price in
 * baht. A tap hands the bound item to callBackOnclick. When the last item is bound,
 * onBottomReached is called so the caller can load more, and LoadmoreView supplies the loading
 * footer for the paginate library.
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
import com.synerex.healthmate.model.BodyServiseList
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator

class ServiseAdapter(val context: Context,
                     var list:ArrayList<BodyServiseList>
):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the item captured when the row was bound.
     */
    var callBackOnclick: ((BodyServiseList) -> Unit)? = null
    var onBottomReached: ((position: Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_package_small, parent, false)
        return itemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = this.list[position]
        // Runs on every bind of the last position, including rebinds after scrolling back. With 10
        // items, binding position 9 calls onBottomReached(9).
        if (position == list.size - 1) {
            onBottomReached?.invoke(position)
        }
        when (holder) {
            is itemViewHolder -> {
                val itemViewHolder = holder
                // The cast throws if the value stored under packageInfoPath is not a String.
                Glide.with(context).load(ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String +
                        model.image).apply(ImageUtil.getImageDefualtCorner()).into(itemViewHolder.img)
                itemViewHolder.tvDestPackage.text = model.packageName
                // A null sellingPrice is shown as a price of 0.
                itemViewHolder.tvPrice.text = "฿" + NumberUtil.comma(model.sellingPrice?.toDouble() ?: 0.0)

                // Each bind replaces the listener, so a recycled row reports its current item.
                holder.itemView.setOnClickListener {
                    callBackOnclick?.invoke(model)
                }
            }
            else -> {}
        }
    }

    /**
     * Caches the card's views once per holder.
     */
    class itemViewHolder// itemView is the root view of the layout for this ViewHolder
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView = itemView.findViewById(R.id.tvDest)
        var tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        var img: ImageView = itemView.findViewById(R.id.img)
    }

    /**
     * Inflates the static loading footer, so binding it needs no work.
     */
    class LoadmoreView : LoadingListItemCreator {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            return FooterHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }
    }

    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

}
