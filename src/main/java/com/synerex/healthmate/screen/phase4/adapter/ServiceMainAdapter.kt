/*
 * Lists the main nurse service types as cards with an image and the type name, and forwards a
 * tapped item to callBack. add appends items and clear removes them all, and each is followed by a
 * full rebind.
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
import com.synerex.healthmate.model.AllMainNurseType
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class ServiceMainAdapter(val context: Context, var list: ArrayList<AllMainNurseType>) : RecyclerView.Adapter<ServiceMainAdapter.ViewHolder>() {

    var callBack : ((AllMainNurseType)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.list_package_service, parent, false)
        var viewHolder = ViewHolder(view)
        return viewHolder
    }

    /**
     * Null input leaves the list unchanged; non-null items are appended after the existing ones,
     * not substituted for them.
     */
    fun add(list: ArrayList<AllMainNurseType>?) {
        list?.let {
            this.list.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var model = list.get(position)
        // Images here come from the package info path rather than the product path, joined with
        // model.image; that config value must be a non-null String or the cast throws.
        Glide.with(context).load((ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String) + model.image).apply(
                ImageUtil.getImageDefualtCorner()).into(holder.img)

        holder.tvDestPackage.setText(model.type)
        holder.itemView.setOnClickListener {
            callBack?.invoke(model)
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView = itemView.findViewById(R.id.tvAptitude)
        var img: ImageView = itemView.findViewById(R.id.img)
    }
}
