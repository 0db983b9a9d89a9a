/*
 * Shows a prescription-history list in a RecyclerView, one row per BODYPrescriptionListResp with
 * advisor name, symptom, round advisor photo and date-time. The adapter keeps the list it was
 * given as its backing store. add appends to that list and refreshes the whole view, while clear
 * only empties it. Taps on a row's detail or submit view pass that row's record to whichever
 * callback the owner has assigned.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class HistoryPrescriptionAdapter(val context: Context, var list: ArrayList<BODYPrescriptionListResp>) :
        RecyclerView.Adapter<HistoryPrescriptionAdapter.ViewHolder>() {
    /**
     * Null until the owner assigns it; because it is invoked with a safe call, taps do nothing
     * while it is unset.
     */
    var callBackSelected: ((BODYPrescriptionListResp) -> Unit)? = null
    var callBackViewPDF: ((BODYPrescriptionListResp) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_history_prescription, parent, false)
        return ViewHolder(view)
    }

    fun clear() {
        list.clear()
    }

    /**
     * A null argument is ignored with no refresh; otherwise the new items go after the existing
     * ones.
     */
    fun add(list: ArrayList<BODYPrescriptionListResp>?) {
        if (list != null) {
            this.list.addAll(list)
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The click listeners below capture this position's record, and binding the holder again
        // replaces them.
        val model = list[position]
        holder.tvNameAdvisor.text = model.advisorName
        holder.tvSymtom.text = model.symptom
        // The image address is the stored profile image path with advisorImage appended.
        Glide.with(context).load(ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String + model.advisorImage).apply(ImageUtil.imageDefualtCircle).into(holder.imgAdvisor)
        // Both halves come from the same dateTime, joined by the localized time_at string with a
        // space on each side.
        holder.tvDate.text = DateUtil.convertToDateTime(model.dateTime)+" ${context.resources.getString(R.string.time_at)} "+DateUtil.convertTimeToFormatUTC(model.dateTime)
        holder.viewDetail.setOnClickListener {
            callBackViewPDF?.invoke(model)
        }
        holder.btnSubmit.setOnClickListener {
            callBackSelected?.invoke(model)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvNameAdvisor = itemView.findViewById(R.id.tvNameAdvisor) as TextView
        var tvDate = itemView.findViewById(R.id.tvDate) as TextView
        var tvSymtom = itemView.findViewById(R.id.tvSymtom) as TextView
        var viewDetail = itemView.findViewById(R.id.viewDetail) as TextView
        var btnSubmit = itemView.findViewById(R.id.btnSubmit) as TextView
        var imgAdvisor = itemView.findViewById(R.id.imgAdvisor) as ImageView
    }
}
