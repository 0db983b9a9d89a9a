/*
 * Supplies the rows of a period picker. Each row shows one PeriodListItem's name through
 * ViewHolder. Tapping a row reports it to the callback set with clickToSelectPeriod and makes it
 * the single highlighted row. setData replaces the whole list. The highlighted position lives in
 * the adapter, so every bind reapplies it instead of the views keeping it.
 */
package com.synerex.healthmate.dialog.bottom_dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.bottom_dialog.model.PeriodListItem

class AdapterDialogBottomSheetPeriod : RecyclerView.Adapter<ViewHolder>() {
    private var periodlistItem: List<PeriodListItem>?=null
    /**
     * -1 means no row is selected yet, so on first display every row gets the unselected colours.
     */
    private var index = -1 // จำตำแหน่งที่เลือก

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.adapter_item_dialog_bottom_sheet_absence_period,
                    parent,
                    false
                )
        )

    /**
     * A null list, before setData or after setData(null), shows zero rows.
     */
    override fun getItemCount(): Int = periodlistItem?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: PeriodListItem? = periodlistItem?.get(position)
        item?.let {
            holder.bindData(it)
        }
        // The listener captures this bind's position. This holds only because the full refresh
        // below rebinds every row and so replaces any stale listener.
        holder.itemView.setOnClickListener { view ->
            item?.let {
                onClickToSelectPeriod.invoke(view, position, it)
            }
            index = position
            notifyDataSetChanged()
        }

        if (index == position) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setBackgroundColor(Color.parseColor("#FAFAFA"))
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvPeriod).setTextColor(Color.parseColor("#000000"))
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.constraintLayout).setBackgroundColor(Color.parseColor("#FFFFFF"))
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvPeriod).setTextColor(Color.parseColor("#9B9B9B"))
        }
    }

    fun setData(data: List<PeriodListItem>?) {
        this.periodlistItem = data
        notifyDataSetChanged()
    }


    /**
     * Must be assigned through clickToSelectPeriod before a row with an item is tapped, since
     * reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var onClickToSelectPeriod: (view: View, index: Int, data: PeriodListItem) -> Unit

    fun clickToSelectPeriod(block: (view: View, index: Int, PeriodListItem) -> Unit) {
        this.onClickToSelectPeriod = block
    }
}
