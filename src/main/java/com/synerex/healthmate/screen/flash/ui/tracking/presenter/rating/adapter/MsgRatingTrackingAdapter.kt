/*
 * Shows review messages in a RecyclerView, one inflated row per item in the public list. Each row
 * displays the item's localized msg and passes the tapped item to the optional onClick callback.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.databinding.ListRatingMsgTrackingBinding
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model.MsgReviewBody

class MsgRatingTrackingAdapter(var list:ArrayList<MsgReviewBody>): RecyclerView.Adapter<MsgRatingTrackingAdapter.ViewHolder>() {

    /**
     * While this is null, taps do nothing, because invoke is reached only through a safe call.
     */
    var onClick : ((msgReviewBody:MsgReviewBody)->Unit)? = null

    inner class ViewHolder(val binding: ListRatingMsgTrackingBinding) : RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ListRatingMsgTrackingBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.binding.apply {
            tvMsg.text = data.msg
            viewClick.setOnClickListener {
                // Uses the position captured when the row was bound, not the holder's current
                // adapter position.
                onClick?.invoke(list[position])
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
