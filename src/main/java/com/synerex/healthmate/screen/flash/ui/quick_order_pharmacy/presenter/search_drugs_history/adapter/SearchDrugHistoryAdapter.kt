/*
 * Shows medicine search matches and saved search keywords in one RecyclerView, each row built from
 * the same layout with a single title. The list is untyped, so onBindViewHolder picks the title by
 * checking each element's type, and a click hands that element to callBackItem. Callers grow the
 * list with add and empty it with clear, each followed by a full refresh. LoadmoreView builds the
 * loading footer row for the paginate library.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.ListMedicinesHistoriesItem
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.ListSearchMedicinesItem
import com.paginate.recycler.LoadingListItemCreator

/**
 * The constructor list is kept by reference, so clear() also empties the caller's list.
 */
class SearchDrugHistoryAdapter(
    val context: Context,
    var list: ArrayList<Any>
) : RecyclerView.Adapter<SearchDrugHistoryAdapter.ViewHolder>() {
    /**
     * Receives the clicked element as Any, so the receiver must check its type.
     */
    var callBackItem : ((Any) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_search_pharmacy, parent, false)
        return ViewHolder(view)
    }

    /**
     * addAll copies the given elements after the current ones, so later changes to the argument do
     * not reach the adapter.
     */
    fun add(list: ArrayList<Any>) {
        val position: Int = this.list.size
        this.list.addAll(list)
        // The whole list is redrawn, not just the appended range.
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount() = list.size

    class LoadmoreView : LoadingListItemCreator {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loading, parent, false)
            return FooterHolder(view)
        }

        /**
         * The footer shows no data, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }
    }

    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        /**
         * Rows may mix both types; an element of any other type keeps the recycled row's previous
         * text.
         */
        when(model){
            is ListSearchMedicinesItem ->{
                holder.tvTitle.text = model.commonName
            }
            is ListMedicinesHistoriesItem->{
                holder.tvTitle.text = model.keyword
            }
        }
        /**
         * The listener is set again on every bind, so a recycled row reports its current element;
         * it does nothing while callBackItem is null.
         */
        holder.itemView.setOnClickListener {
            callBackItem?.invoke(model)
        }

    }

}
