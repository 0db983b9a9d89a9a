/*
 * Shows PDPA records in a RecyclerView, one row each with a title, a version and an approval date,
 * and passes a tapped record to callBack. The adapter renders straight from the mutable list it is
 * given. add appends to that list and redraws. clear empties it without redrawing.
 */
package com.synerex.healthmate.screen.pdpa.ui.list_pdpa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModelbody
import com.synerex.healthmate.util.DateUtil

class PdpaListAdapter(
    val context: Context,
    var list: ArrayList<ListPdpaModelbody>
) : RecyclerView.Adapter<PdpaListAdapter.ViewHolder>() {

    /**
     * Set by the screen to receive the record of a tapped row; while it is null, taps do nothing.
     */
    var callBack: ((ListPdpaModelbody) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.pdpa_list, parent, false)
        return ViewHolder(v)
    }

    /**
     * A null argument is ignored. Otherwise the items are appended after the existing ones and
     * every row is rebound.
     */
    fun add(list: ArrayList<ListPdpaModelbody>?) {
        list?.let {
            this.list.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Sends no notification, so the RecyclerView keeps showing old rows until something such as
     * add calls notifyDataSetChanged.
     */
    fun clear() {
        list.clear()
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        // Every ".pdf" in the file name is removed, so "terms.pdf" shows as "terms"; a null name
        // leaves the text null.
        holder.tvTitleLastest.text = model.files?.replace(".pdf", "")
        // A version of 3 shows as "v.3".
        holder.tvVersLastest.text = "v.${model.versionPdpa}"
        // Turns an ISO UTC timestamp such as 2021-05-01T08:30:00.000Z into 01/05/2021 08:30.
        val date =
            DateUtil.convertDateFormat(
                model.dateApprove,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd/MM/yyyy HH:mm"
            )
        // When conversion gives null, the current time is shown in the same pattern instead.
        holder.tvDateAccept.text = date ?: DateUtil.currentDate("dd/MM/yyyy HH:mm")

        // The listener is replaced on each bind, so a recycled row always reports the record it
        // now shows.
        holder.itemView.setOnClickListener {
            callBack?.invoke(model)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTitleLastest: TextView = itemView.findViewById(R.id.tvTitleLastest)
        var tvVersLastest: TextView = itemView.findViewById(R.id.tvVersLastest)
        var tvDateAccept: TextView = itemView.findViewById(R.id.tvDateAccept)

    }

}
