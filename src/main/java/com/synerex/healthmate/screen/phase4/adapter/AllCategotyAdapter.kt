/*
 * Binds category tiles to a list of AllCatagoryBody and reports taps through an optional callback
 * set after construction. setList only swaps the backing list; the caller must notify the adapter
 * for the change to show.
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
import com.synerex.healthmate.model.AllCatagoryBody
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

/**
 * The tiles of all categories: image and name; a tap gives the position and the category.
 */
class AllCategotyAdapter(val context: Context, private var list: ArrayList<AllCatagoryBody>) :
    RecyclerView.Adapter<AllCategotyAdapter.ViewHolder>() {

    /**
     * Null until set; taps before then are ignored.
     */
    private var callBackCategotyItem: ((Int, AllCatagoryBody) -> Unit)? = null

    fun setCallBackCategotyItem(callBack: (Int, AllCatagoryBody) -> Unit) {
        callBackCategotyItem = callBack
    }

    fun setList(list: ArrayList<AllCatagoryBody>) {
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_all_category, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // The URL is the configured category path followed by the item's image name, e.g. a path
        // ending in cat/ and a.png give cat/a.png; the setting must hold a String for the cast.
        Glide.with(context).load((ConfigShare.getShareConfig(ConfigShare.categoryPath) as String) + model.image)
            .apply(ImageUtil.getImageDefualtCorner()).into(holder.img)
        holder.tvCategory.text = model.categoryName
        holder.itemView.setOnClickListener {
            // The listener captures position and model from this bind, so the callback gets the
            // row as it was last bound.
            callBackCategotyItem?.invoke(position, model)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCategory: TextView = itemView.findViewById(R.id.tvCategory)
        var img: ImageView = itemView.findViewById(R.id.img)
    }
}
