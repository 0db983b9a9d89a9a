/*
 * Lists past search keywords as one text row each and hands the tapped entry's ListHistories to
 * callBackItem. New pages are appended with add. LoadmoreView builds the loading row through the
 * pagination library's LoadingListItemCreator.
 */
package com.synerex.healthmate.screen.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.screen.search.model.ListHistories
import com.paginate.recycler.LoadingListItemCreator

class SearchMainHistoryAdapter(val context: Context,var list: ArrayList<ListHistories>)
    : RecyclerView.Adapter<SearchMainHistoryAdapter.ViewHolder>() {

    var callBackItem: ((ListHistories) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle = itemView.findViewById(R.id.tvTitle) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchMainHistoryAdapter.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_search_main, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * The old size is read before appending, so the insert range starts at the first new row: 10
     * existing rows plus 5 new ones reports 5 rows inserted at index 10.
     */
    fun add(list: ArrayList<ListHistories>) {
            val position = this.list.size
            this.list.addAll(list)
            notifyItemRangeInserted(position, list.size)
    }


    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: SearchMainHistoryAdapter.ViewHolder, position: Int) {

        val model = list[position]
        holder.tvTitle.text = model.keyword

        // The listener is set on every bind and captures this row's model, so a reused holder
        // reports its current item.
        holder.itemView.setOnClickListener {
            callBackItem?.invoke(model)
        }

    }

    class LoadmoreView : LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FooterHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            )
        }
        /**
         * The loading row carries no data, so binding it does nothing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }


    class FooterHolder(v: View) : RecyclerView.ViewHolder(v) {

    }
}
