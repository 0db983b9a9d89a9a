/*
 * Shows a cart of patient payment services in a RecyclerView and tracks which rows are selected
 * through each item's click flag. A bound row shows the nurse, the patient, a formatted price and
 * a circular nurse photo. The flags live on the list objects themselves, so the row toggle,
 * selectAll and the list handed to callBackOnclick all share the same selection state.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.PatientPaymentService
import com.synerex.healthmate.screen.tab1_backup.screen.PersonnelProfilePaymentScreen
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class PaymenyServiceCartAdapter(var list: ArrayList<PatientPaymentService>, var activity: ActivityUnit) :
    RecyclerView.Adapter<PaymenyServiceCartAdapter.ViewHolder?>() {

    /**
     * Receives the whole list, not just the toggled item, after a row's selection flips; the
     * receiver must read each item's click flag to find the selected ones.
     */
    var callBackOnclick: ((ArrayList<PatientPaymentService>) -> Unit)? = null
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvProfile: ImageView = itemView.findViewById(R.id.imvProfile)
        var tvDetail: TextView = itemView.findViewById(R.id.tvPackageName)
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvDelete: TextView = itemView.findViewById(R.id.tvDelete)
        var imgFlagSelect: ImageView = itemView.findViewById(R.id.imgFlagSelect)
        var viewSendCoupon: View = itemView.findViewById(R.id.viewSendCoupon)
        var edtCoupon: EditText = itemView.findViewById(R.id.edtCoupon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_service, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        // A recycled row can still hold focus in its coupon field from an earlier item, so focus
        // is cleared before the row is rebound.
        holder.edtCoupon.clearFocus()

        holder.tvName?.text = model.nurseName
        holder.tvDetail?.text = "${activity.getString(R.string.user)}: ${model.patientName}"
        // Grouped with no decimals: a price of 12500.0 shows as 12,500 followed by the baht
        // string, in a locale that groups digits with commas.
        holder.tvPrice?.text = "${String.format("%,.0f", model.price)} ${activity.getString(R.string.baht)}"
        Glide.with(activity).load("${ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String}${model.imgNurse}").apply(
            ImageUtil.imageCirclePersonnalProfile).into(holder.imvProfile)

        if (model.click) {
            holder.imgFlagSelect.setImageResource(R.drawable.ic_circle_true)

        } else {
            holder.imgFlagSelect.setImageResource(R.drawable.ic_circle_false)
        }

        // The listener is replaced on every bind and captures this bind's model;
        // notifyDataSetChanged rebinds all rows so that the flag icon follows the new value.
        holder.imgFlagSelect.setOnClickListener {
            if (model.click) {
                model.click = false
                notifyDataSetChanged()
            } else {
                model.click = true
                notifyDataSetChanged()

            }

            callBackOnclick?.invoke(list)

        }
        holder.viewSendCoupon.setOnClickListener {

        }



        holder.itemView?.setOnClickListener {
            activity.IntentFragment(PersonnelProfilePaymentScreen.newInstance(model.nurseId, model.orderId)as ScreenUnit)
        }

    }


    /**
     * Sets every item's flag to clickAll and redraws all rows. Returns the adapter's own list, so
     * changes the caller makes to it reach the adapter.
     */
    fun selectAll(clickAll: Boolean): ArrayList<PatientPaymentService> {
        if (clickAll) {
            for (i in list) {
                i.click = true
            }

        } else {
            for (i in list) {
                i.click = false

            }
        }
        notifyDataSetChanged()

        return list
    }



}
