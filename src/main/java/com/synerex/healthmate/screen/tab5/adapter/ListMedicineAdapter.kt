/*
 * Shows medicines as cards, each with a name, a circular image loaded from a configured path and a
 * badge that appears when notificationFlag is set. updateArray swaps in a new list and asks
 * RecyclerView to rebind every row. Tapping a card opens DetailMedicineScreen with that medicine's
 * id and the adapter's patientId through the activity.
 */
package com.synerex.healthmate.screen.tab5.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.BodyListMedicine
import com.synerex.healthmate.screen.tab5.screen.DetailMedicineScreen
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class ListMedicineAdapter(var activity: ActivityUnit, var patientId : Int) : RecyclerView.Adapter<ListMedicineAdapter.ViewHolder>() {

    var array = ArrayList<BodyListMedicine>()
    var onClickList : ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_add_medicine, parent, false)
        return ListMedicineAdapter.ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return this.array.size
    }

    /**
     * The adapter keeps the caller's list itself, not a copy, so later edits to it appear only
     * after another notify call.
     */
    fun updateArray(list : ArrayList<BodyListMedicine>){
        array = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item = array[position]

        // Any flag other than 0 shows the badge; both branches set visibility because a recycled
        // holder keeps the last item's state.
        if(item.notificationFlag == 0){
            holder.notificationBadge.visibility = View.GONE
        } else {
            holder.notificationBadge.visibility = View.VISIBLE
        }

        holder.tvName.text = item.nameMedicine
        // The URL is the stored medicinePath setting followed by imageMedicine; the as String cast
        // fails if that setting is missing or not a String.
        Glide.with(activity)
                .load(
                        ConfigShare.getShareConfig(
                                ConfigShare.medicinePath
                        ) as String + item.imageMedicine
                )
                .apply(ImageUtil.imageCirclePartientProfile)
                .into(holder.ic_nurse_img)

        // The click lambda captures this row's item, so each rebind replaces it with the current
        // item's id.
        holder.cardViewList.setOnClickListener {
            activity.IntentFragment(DetailMedicineScreen.newInstance(item.id, patientId))
        }
    }

    /**
     * Finds each row view once per holder, so binding does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName = itemView.findViewById<View>(R.id.TvName) as TextView
        var ic_nurse_img = itemView.findViewById<View>(R.id.ic_nurse_img) as ImageView
        var notificationBadge = itemView.findViewById<TextView>(R.id.notificationBadge) as TextView
        var cardViewList = itemView.findViewById<View>(R.id.cardViewList) as View
    }
}
