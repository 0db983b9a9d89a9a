/*
 * Binds a CopyOnWriteArrayList of DrugsInfoOrderItem to RecyclerView rows that show a name,
 * quantity, description and image. The caller passes in the list and the adapter changes it
 * directly. add and update change the list and then redraw every row. Each row's edit control
 * passes its item to callBackItem, and closeEditBtn hides those controls on all rows.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.model.request.DrugsInfoOrderItem
import com.synerex.healthmate.util.ImageUtil

import java.util.concurrent.CopyOnWriteArrayList

class DrugsListOrderAdapter(val context: Context, var list: CopyOnWriteArrayList<DrugsInfoOrderItem>) :
    RecyclerView.Adapter<DrugsListOrderAdapter.ViewHolder>() {

    /**
     * Read on every bind, and nothing here sets it back to true after closeEditBtn clears it.
     */
    var ennableFlag: Boolean = true


    /**
     * While this is null, tapping a row's edit control does nothing.
     */
    var callBackItem: ((DrugsInfoOrderItem) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_add_drugs_phamacy, parent, false)
        )
    }

    /**
     * A null item is ignored, and the list is left as it was.
     */
    fun add(list: DrugsInfoOrderItem?) {
        if (list != null) {
            this.list.add(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the whole contents. A null list leaves the current rows in place.
     */
    fun update(list: ArrayList<DrugsInfoOrderItem>?, status: String) {
        if (list != null) {

            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = list.size


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvNameDrug: TextView = itemView.findViewById(R.id.tvNameDrug)
        var tvEditShipping: TextView = itemView.findViewById(R.id.tvEditShipping)
        var viewTvThen: View = itemView.findViewById(R.id.viewTvThen)
        var tvSigDetail: TextView = itemView.findViewById(R.id.tvSigDetail)
        var tvThenDetail: TextView = itemView.findViewById(R.id.tvThenDetail)
        var imgDrugs: ImageView = itemView.findViewById(R.id.imgDrugs)
        var tvThen: TextView = itemView.findViewById(R.id.tvThen)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.tvNameDrug.text = item.medicineName
        // For example, quantity 2 with scale name "tablet" shows "2 tablet".
        holder.tvSigDetail.text = "${item.quantity} ${item.medicineScaleTypeCodeName}"
        holder.tvThenDetail.text = item.description
        Glide.with(context).load(item.imgDrugs).apply(
            ImageUtil.getImageDefualtCircle(R.drawable.ic_pill)
        )
            .into(holder.imgDrugs)
        // Hides the description block when the description is null or empty, because a recycled
        // holder may still show it from an earlier row.
        if (item.description.isNullOrEmpty()) {
            holder.viewTvThen.visibility = View.GONE
        } else {
            holder.viewTvThen.visibility = View.VISIBLE
        }
        // INVISIBLE rather than GONE, so the row keeps the same layout whether or not editing is
        // enabled.
        holder.tvEditShipping.visibility = if (ennableFlag) View.VISIBLE else View.INVISIBLE
        // The listener is set again on each bind, so a recycled holder reports its current item
        // and not an older one.
        holder.tvEditShipping.setOnClickListener {
            this.callBackItem?.invoke(item)
        }


    }

    fun closeEditBtn() {
        ennableFlag = false
        this.notifyDataSetChanged()
    }


}
