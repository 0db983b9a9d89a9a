/*
 * Shows consultant entries as rows with a category image and a career name, and passes the tapped
 * entry to an optional callback. The adapter works on the ArrayList it was given, so clear and add
 * change that caller-owned list in place and then redraw every row.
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
import com.synerex.healthmate.model.ConsultantList
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import java.util.ArrayList

class TelamadicienAdapter(val context: Context, var list: ArrayList<ConsultantList>) : RecyclerView.Adapter<TelamadicienAdapter.ViewHolder>() {
    /**
     * While this is null, taps are ignored; each click reads it when the click happens, so it can
     * be set after rows are bound.
     */
    var callBack: ((ConsultantList)-> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_category_tele, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun clear() {
        this.list.clear()
        notifyDataSetChanged()

    }

    /**
     * A null argument is skipped; otherwise the entries are appended after the existing ones
     * rather than replacing them.
     */
    fun add(list: ArrayList<ConsultantList>?) {
        if (list != null) {
            this.list.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        // The image URL is the stored category path followed by the entry's image name; the stored
        // value must be a non-null String or the cast throws.
        Glide.with(context).load(ConfigShare.getShareConfig(ConfigShare.categoryPath) as String + model.image)
                .apply(ImageUtil.getImageDefualtCorner())
                .into(holder.img)
        holder.tvDestPackage.text = model.getNameCareer()
        holder.itemView.setOnClickListener {
            callBack?.invoke(model)
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView = itemView.findViewById(R.id.tvAptitude)
        var img: ImageView = itemView.findViewById(R.id.img)

    }

}
