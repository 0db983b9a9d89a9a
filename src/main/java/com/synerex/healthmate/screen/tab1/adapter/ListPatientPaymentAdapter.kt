/*
 * Shows patient payment entries as rows with the nurse's picture and name, the patient's name and
 * a formatted price. Tapping a row opens a payment profile screen for that entry. The host
 * ActivityUnit supplies the context used for strings and image loading, and it also performs the
 * fragment navigation. The whole list is replaced through updateArray.
 */
package com.synerex.healthmate.screen.tab1.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.PatientPaymentService
import com.synerex.healthmate.screen.tab1_backup.screen.PersonnelProfilePaymentScreen
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class ListPatientPaymentAdapter (var activity: ActivityUnit) : RecyclerView.Adapter<ListPatientPaymentAdapter.ViewHolder>() {

    var array: ArrayList<PatientPaymentService> = ArrayList()
    /**
     * This is read from the activity once at construction, and the binding code asserts it is
     * non-null.
     */
    var context: Context? = activity.applicationContext

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var imvProfile = itemView.findViewById<ImageView>(R.id.imv_profile)
        var tvName = itemView.findViewById<TextView>(R.id.tv_name)
        var tvDetail = itemView.findViewById<TextView>(R.id.tv_detail)
        var tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
        var cvPatientPayment = itemView.findViewById<View>(R.id.view_patient_payment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_patient_payment,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return array.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = array[position]

        holder.tvName?.text  = model.nurseName
        holder.tvDetail?.text  = "${context!!.getString(R.string.user)}: ${model.patientName}"
        // The price is formatted with grouping separators and no decimals in the default locale,
        // followed by a trailing space. For example, 1500.4 gives 1,500 in English locales.
        holder.tvPrice?.let { it.text = "\u0E3F${String.format("%,.0f",model.price)} " }

        // The image URL is the stored profile path prefix joined with the nurse's image name,
        // drawn with ImageUtil's personnel profile options.
        Glide.with(context!!).load(ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String + model.imgNurse).apply(ImageUtil.getImageCirclePersonnalProfile()).into(holder.imvProfile!!)
        holder.cvPatientPayment?.setOnClickListener {
            // Navigation goes through the host activity, passing this entry's nurse id and order
            // id to the new screen.
            activity.IntentFragment(PersonnelProfilePaymentScreen.newInstance(nurseId = model.nurseId,orderId = model.orderId))
        }
    }
    /**
     * Keeps the passed list itself rather than a copy, so later changes the caller makes to that
     * list appear on the next bind.
     */
    fun updateArray(arrPayment: ArrayList<PatientPaymentService>){
        array = arrPayment
        notifyDataSetChanged()
    }
}
