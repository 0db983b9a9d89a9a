/*
 * Binds service-type tiles, reusing the category tile layout, and reports the tapped type's id
 * through a callback set after construction. setList replaces the list without notifying the
 * adapter, so the caller must do that.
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

/**
 * The tiles of all service (nurse) types: image and name; a tap gives the type's id.
 */
class AllMainNurseTypeAdapter(val context: Context, private var list: ArrayList<AllMainNurseType>) :
    RecyclerView.Adapter<AllMainNurseTypeAdapter.ViewHolder>() {

    /**
     * Stays null until set; until then taps do nothing.
     */
    private var callBackAllMainNurseTItem: ((Int) -> Unit)? = null

    fun setCallBackAllMainNurseTItem(callBack: (Int) -> Unit) {
        callBackAllMainNurseTItem = callBack
    }

    fun setList(list: ArrayList<AllMainNurseType>) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_all_category, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // The image comes from the configured package-info path plus the item's image name, not
        // from the category path.
        Glide.with(context).load((ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String) + model.image)
            .apply(ImageUtil.getImageDefualtCorner()).into(holder.img)
        holder.tvCategory.text = model.type
        holder.itemView.setOnClickListener {
            // A type without an id gives no callback, so the listener only ever receives a real
            // id.
            model.id?.let { callBackAllMainNurseTItem?.invoke(it) }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCategory: TextView = itemView.findViewById(R.id.tvCategory)
        var img: ImageView = itemView.findViewById(R.id.img)
    }
}
