/*
 * Turns a list of ItemGoods into order rows for a RecyclerView, each row inflated from
 * ListOrderDetailBinding. The adapter keeps and changes the same ArrayList passed to its
 * constructor, so add and clear also change the caller's list, and each call redraws every row
 * with notifyDataSetChanged. onBindViewHolder looks up the item at the row position and passes it
 * to setData. setData shows either a Glide-loaded picture or a pill placeholder, then fills in the
 * name, price and amount texts.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.ListOrderDetailBinding
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.model.ItemGoods
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingScreen
import com.synerex.healthmate.util.ImageUtil

class OrderListAdapter(val context: Context , var list: ArrayList<ItemGoods> , val type: ListTrackingScreen.TypeProduce): RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {




    inner class ViewHolder(val binding: ListOrderDetailBinding)
        : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListOrderDetailBinding.inflate(LayoutInflater.from(parent.context) ,parent , false )
        return ViewHolder(binding)
    }

    /**
     * A null list is ignored and causes no redraw. Otherwise the items are added after the current
     * ones, so call clear first to replace the rows instead of extending them.
     */
    fun add(list: ArrayList<ItemGoods>?) {
        list?.let {
            this.list.addAll(it)
            notifyDataSetChanged()
        }
    }
    fun clear(){
        this.list.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        setData(holder , data , position)
    }


    /**
     * Both image views get their visibility set on every bind because holders are recycled.
     * Without both branches, a previous row's picture or placeholder could stay visible.
     */
    fun setData(holder: ViewHolder, item: ItemGoods, position: Int) {

        item.let {
            it.img?.let {
                holder.binding.imgPill.visibility = View.GONE
                holder.binding.imgOrder.visibility = View.VISIBLE
                Glide.with(context).load(it).apply(ImageUtil.getImageDefualtCorner()).into(holder.binding.imgOrder)
            }?: kotlin.run {
                // No image available: show the placeholder pill icon instead
                holder.binding.imgPill.visibility = View.VISIBLE
                holder.binding.imgOrder.visibility = View.GONE
                holder.binding.imgPill.setImageDrawable(ContextCompat.getDrawable(context , R.drawable.ic_pill))
            }
            holder.binding.tvNameOrder.text = it.name
            // The price gets a leading space and the baht sign, so a price of 120 shows as "
            // ฿120".
            holder.binding.tvPrice.text = " ฿" + it.price
            // For amount 2 and scaleType box, this shows the amount_piece label followed by 2 box.
            // A null scaleType leaves only the label and number, with a trailing space.
            holder.binding.tvAmount.text = context.getString(R.string.amount_piece) + " " + it.amount + " " + (item.scaleType?:"")
        }

    }


}
