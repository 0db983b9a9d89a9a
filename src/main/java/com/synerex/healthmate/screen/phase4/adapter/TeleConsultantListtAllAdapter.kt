/*
 * Renders consultant entries as rows with a category image and a career name, and gives the tapped
 * entry to an optional callback. It has no clear or add, so showing new data means replacing or
 * changing list and notifying the adapter from outside.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.AllConsultantList
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import java.util.ArrayList

class TeleConsultantListtAllAdapter(val context: Context, var list: ArrayList<AllConsultantList>) : RecyclerView.Adapter<TeleConsultantListtAllAdapter.ViewHolder>() {
    var callBack: ((AllConsultantList)-> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_package_service, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        // The URL joins the stored category path and the entry's image name; the stored value must
        // be a non-null String or the cast throws.
        Glide.with(context).load(ConfigShare.getShareConfig(ConfigShare.categoryPath) as String + model.image)
                .apply(ImageUtil.getImageDefualtCorner())
                .into(holder.img)
        holder.tvDestPackage.text = model.getNameCareer()
        // The listener is set on each bind, so a recycled row reports the entry now at its
        // position.
        holder.itemView.setOnClickListener {
            callBack?.invoke(model)
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView = itemView.findViewById(R.id.tvAptitude)
        var img: ImageView = itemView.findViewById(R.id.img)

    }

}
