/*
 * Shows a list of PolicyModel items in a RecyclerView, inflating a list_policy row for each and
 * putting its title into tvTitle. A tap on a row's viewListPolicy view passes that row's item to
 * onClickList. The caller sets onClickList after creating the adapter; while it is null, taps do
 * nothing.
 */
package com.synerex.healthmate.screen.tab5.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R

class PolicyListAdapter(var listPolicy: List<PolicyModel>) : RecyclerView.Adapter<PolicyListAdapter.ViewHolder>() {
    var onClickList: ((PolicyModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyListAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_policy, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listPolicy.size
    }

    override fun onBindViewHolder(holder: PolicyListAdapter.ViewHolder, position: Int) {
        val detailList = listPolicy[position]
        holder.tvName.text = detailList.title
        // The listener captures this position's item, and a recycled holder gets a new listener on
        // each bind, so a tap always reports the item currently shown.
        holder.viewListPolicy.setOnClickListener{
            onClickList?.invoke(detailList)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvTitle)
        var viewListPolicy: View = itemView.findViewById(R.id.viewListPolicy)
    }
}
