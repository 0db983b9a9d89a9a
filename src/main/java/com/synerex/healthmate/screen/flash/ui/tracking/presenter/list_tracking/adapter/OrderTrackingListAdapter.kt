/*
 * Binds AppointmentProductOrderModel entries into the ListOrderDetailBinding order row shown by a
 * RecyclerView. add and clear change the ArrayList passed to the constructor in place and redraw
 * all rows. For each bound position, setData shows the product picture when one is set, building
 * its URL from a shared product path. Otherwise it falls back to the pill drawable. It then writes
 * nameProduct, the baht price and the amount with its optional scale type.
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
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingScreen
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class OrderTrackingListAdapter(
    val context: Context,
    var list: ArrayList<AppointmentProductOrderModel>,
    val type: ListTrackingScreen.TypeProduce
) : RecyclerView.Adapter<OrderTrackingListAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: ListOrderDetailBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListOrderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Adds the new items after the existing ones instead of replacing them. A null argument
     * changes nothing and causes no redraw.
     */
    fun add(list: ArrayList<AppointmentProductOrderModel>?) {
        list?.let {
            this.list.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        this.list.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        setData(holder, data, position)
    }


    /**
     * Each branch resets the visibility of both image views, because a recycled holder keeps
     * whatever state the last bound row left.
     */
    fun setData(holder: ViewHolder, item: AppointmentProductOrderModel, position: Int) {

        item.let {
            // Picture is a relative name; prefix it with the configured product image path
            it.picture?.let {
                holder.binding.imgPill.visibility = View.GONE
                holder.binding.imgOrder.visibility = View.VISIBLE
                // The stored productPath value is cast to String, so this throws if the setting is
                // missing or holds another type. The picture is appended with no separator: a path
                // of images/ plus a.jpg loads images/a.jpg, so the configured path must include
                // its own trailing slash.
                Glide.with(context).load(ConfigShare.getShareConfig(ConfigShare.productPath) as String + it)
                    .apply(ImageUtil.getImageDefualtCorner()).into(holder.binding.imgOrder)
            } ?: kotlin.run {
                holder.binding.imgPill.visibility = View.VISIBLE
                holder.binding.imgOrder.visibility = View.GONE
                holder.binding.imgPill.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_pill
                    )
                )
            }
            holder.binding.tvNameOrder.text = it.nameProduct
            // The price shows the same way as a plain goods row: a leading space, the baht sign,
            // then the value.
            holder.binding.tvPrice.text = " ฿" + it.price
            holder.binding.tvAmount.text =
                context.getString(R.string.amount_piece) + " " + it.amount + " " + (it.scaleType
                    ?: "")
        }

    }


}
