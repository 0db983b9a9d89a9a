/*
 * Holds one period row's view and writes the item's name into its tvPeriod text, while the adapter
 * applies the selected-row colours.
 */
package com.synerex.healthmate.dialog.bottom_dialog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.bottom_dialog.model.PeriodListItem

class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
    fun bindData(data : PeriodListItem){
        data.apply {
            itemView.findViewById<AppCompatTextView>(R.id.tvPeriod).text = this.name
        }
    }
}
