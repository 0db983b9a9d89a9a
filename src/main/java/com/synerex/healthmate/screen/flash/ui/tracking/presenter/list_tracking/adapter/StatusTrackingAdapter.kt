/*
 * Draws a vertical status timeline from RoutesItem entries, one row per route event, showing its
 * message and formatted time. A row's place in the list decides its look. Row 0 is highlighted and
 * has no upper connector, and the last row has no lower connector, so setData reads both the
 * position and the current list size. add and clear change the constructor's list in place and
 * redraw every row, which also restyles whichever row is now last.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.ListStatusTrackingBinding
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.model.RoutesItem
import com.synerex.healthmate.util.DateUtil

class StatusTrackingAdapter(val context: Context, var list: ArrayList<RoutesItem>): RecyclerView.Adapter<StatusTrackingAdapter.ViewHolder>() {


    /**
     * Optional listener that takes a String. It stays null until a caller assigns one.
     */
    var callBack:((String)->Unit)?=null
    inner class ViewHolder(val binding: ListStatusTrackingBinding)
        : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListStatusTrackingBinding.inflate(LayoutInflater.from(parent.context) ,parent , false )
        return ViewHolder(binding)
    }

    /**
     * The full notifyDataSetChanged matters here. After adding items, the former last row must be
     * rebound so it shows its viewLineMain again, and a notification for only the new range would
     * not rebind it.
     */
    fun add(list: ArrayList<RoutesItem>?) {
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


    fun setData(holder: ViewHolder, item: RoutesItem, position: Int) {
        // The first entry is the latest status: highlighted and without the upper connector line
        if(position==0) {
            holder.binding.viewLineShow.visibility = View.GONE
            holder.binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tracking_order
                )
            )
        }
        else {
            // Rows below the first get the normal text color and their upper connector back. This
            // overrides any highlight left on a recycled holder.
            holder.binding.viewLineShow.visibility = View.VISIBLE
            holder.binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_catequestion
                )
            )
        }
        // With a single item, position 0 is both first and last, so that row shows neither
        // connector and keeps the highlight color.
        if (position == (list.size - 1))
            holder.binding.viewLineMain.visibility = View.GONE
        else
            holder.binding.viewLineMain.visibility = View.VISIBLE
        item.let {
            holder.binding.tvStatus.text = it.message
            // routedAt is passed straight to DateUtil.timestamptoString, and the returned text is
            // shown as the status time.
            holder.binding.tvStatusTime.text = DateUtil.timestamptoString(it.routedAt)
        }


    }


}
