/*
 * Shows a fixed list of ListOtherModel entries as cards with a title and a drawable, and reports a
 * tap by passing the entry's scName to onClickList. The list is given at construction, and no
 * method here replaces it.
 */
package com.synerex.healthmate.screen.tab5.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.model.ListOtherModel

class ListNotifyHealthAdapter(var listNotifyHealth : List<ListOtherModel>): RecyclerView.Adapter<ListNotifyHealthAdapter.ViewHolder>() {

    /**
     * Set by the caller; while it is null, the safe call makes card taps do nothing.
     */
    var onClickList : ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_notify_medicine, parent, false)
        return ListNotifyHealthAdapter.ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.listNotifyHealth.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val detailList = listNotifyHealth[position]

        holder.tvName.text = detailList.title
        // The drawable comes ready-made from the model, so no image loading happens here.
        holder.icMedicineImg.setImageDrawable(detailList.img)

        // Each bind sets a new listener that captures the current entry, so a recycled card
        // reports the right scName.
        holder.cardViewList.setOnClickListener {
            onClickList?.invoke(detailList.scName)
        }
    }

    /**
     * Finds the title, image and card views once per holder for reuse across binds.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName = itemView.findViewById<View>(R.id.TvName) as TextView
        var icMedicineImg = itemView.findViewById<View>(R.id.ic_medicine_img) as ImageView
        var cardViewList = itemView.findViewById<View>(R.id.cardViewList) as View
    }
}
