/*
 * Shows consultants in a RecyclerView. Each row gets a coloured status dot, a round profile image
 * loaded with Glide from a configured base path plus the item's image name, and text fields that
 * fall back to empty strings when null. Callers extend or empty the backing list through add and
 * clear, and both redraw every row. A tap on a row passes its item to the optional callBack.
 */
package com.synerex.healthmate.screen.phase5.presenter.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.ConsultantRecommendItem
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class ConsultListAdapter(
    val context: Context,
    var list: ArrayList<ConsultantRecommendItem>
) : RecyclerView.Adapter<ConsultListAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewStatusAccount: View = itemView.findViewById(R.id.viewStatusAccount)
        var img: ImageView = itemView.findViewById(R.id.img_profile)
        var nameDoc: TextView = itemView.findViewById(R.id.tvName)
        var tvPlaceWoking: TextView = itemView.findViewById(R.id.tvPlaceWoking)
        var tvOccupation: TextView = itemView.findViewById(R.id.tvOccupationName)
        var tvAptitude: TextView = itemView.findViewById(R.id.tvAptitude)
    }
    /**
     * Set by the owner after construction; while it is null, tapping a row does nothing.
     */
    var callBack:((item: ConsultantRecommendItem)->Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_consult, parent, false)
        return ViewHolder(
            view
        )
    }


    /**
     * A null argument is ignored; otherwise the items are appended after the existing ones and
     * every row is rebound.
     */
    fun add(list : ArrayList<ConsultantRecommendItem>?) {
        if (list != null ){
            this.list.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // Only the values 0, 1 and 2 set a background; any other status leaves the view's current
        // background unchanged.
        when (model.statusAccount) {
            1 -> holder.viewStatusAccount.setBackgroundResource(R.drawable.circle_green)
            2 -> holder.viewStatusAccount.setBackgroundResource(R.drawable.circle_orange)
            0 -> holder.viewStatusAccount.setBackgroundResource(R.drawable.circle_red)
        }
        // The URL is the stored profile-image prefix cast to String followed by model.img; the
        // cast throws if the stored value is not a String.
        Glide.with(context)
            .load(ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String + model.img)
            .apply(ImageUtil.imageDefualtCircle)
            .into(holder.img)
        // Empty strings are set explicitly so a recycled row never keeps text from the item it
        // showed before.
        holder.nameDoc.text = model.name ?: ""
        holder.tvPlaceWoking.text = model.placeWoking ?: ""
        if (model.occupation != null){
            holder.tvOccupation.text = model.getNameOccupation()
        } else {
            holder.tvOccupation.text = ""
        }
        if (model.aptitude != null){
            holder.tvAptitude.text = model.getNameAptitude()
        } else {
            holder.tvAptitude.text = ""
        }
        // The listener is replaced on every bind, so a tap always reports the model currently
        // bound to this row.
        holder.itemView.setOnClickListener{
            callBack?.invoke(model)
        }
    }
}
