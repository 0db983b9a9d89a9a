/*
 * Shows each MedicinesItemDetail as one list row with the medicine name, a dosage line and an
 * optional description block. The dosage line is built in onBindViewHolder from quantity, scale
 * type and the item's utilization phrases. The backing list only grows through add. Any row tap
 * fires the shared callBack, which gets no position or item.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.tankoon.nurse.screen.pharmacy.prescription.presenter.prescrip_detail.model.response.MedicinesItemDetail

class ListDrugDetailAdapter(
    val context: Context,
    var list: ArrayList<MedicinesItemDetail>
) :
    RecyclerView.Adapter<ListDrugDetailAdapter.ViewHolder>() {
    /**
     * This callback stays null until a caller assigns it, and row taps do nothing while it is
     * null.
     */
    var callBack: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_list_drugs,
                parent,
                false
            )
        )
    }

    /**
     * A null argument is ignored. Items are appended to the existing ones, never replacing them,
     * and every row is then redrawn.
     */
    fun add(list: ArrayList<MedicinesItemDetail>?) {
        if (list != null) {
            this.list.addAll(list)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvNameDrug: TextView = itemView.findViewById(R.id.tvNameDrug)
        var tvSigDetail: TextView = itemView.findViewById(R.id.tvSigDetail)
        var tvThenDetail: TextView = itemView.findViewById(R.id.tvThenDetail)
        var viewTvThen: View = itemView.findViewById(R.id.viewTvThen)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = list[position]
        holder.tvNameDrug.text = detail.medicineName
        var note = ""
        detail.medicineUtilizations?.forEach {
            // A null phrase becomes an empty entry, which still adds a comma below.
            var value = it.medicineUtilization?:""
            // "_" is a placeholder for the utilization value
            if(value.contains("_")){
                // For example, "take _ times" with value 2 becomes "take  2  times", with double
                // spaces on both sides of the number.
                value = value.replace("_", " "+it.utilizationValue+" ")
            }
            // Each entry gets a trailing comma, so "a" and "b" give "a,b,", which is trimmed to
            // "a,b" below.
            note += "$value,"
        }
        // drop the trailing comma
        if (note.isNotEmpty()) {
            note = note.substring(0, note.length - 1)
        }
        // For example, quantity 1, scale "tablet" and note "a,b" give "1 tablet a,b".
        holder.tvSigDetail.text = "${detail.quantity} ${detail.medicineScaleType} ${note}"
        if (detail.description.isNullOrEmpty()) {
            holder.viewTvThen.visibility = View.GONE
        } else {
            // Visibility is set in both branches because a recycled holder may still carry GONE
            // from an earlier row.
            holder.viewTvThen.visibility = View.VISIBLE
            holder.tvThenDetail.text = detail.description
        }
        holder.itemView.setOnClickListener {
            callBack?.invoke()
        }
    }
}
