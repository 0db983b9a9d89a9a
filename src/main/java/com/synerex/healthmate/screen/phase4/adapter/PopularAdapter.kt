/*
 * Lists popular packages in a RecyclerView, each row showing a picture, package name, customer
 * user, a sale price and an optional discount block. Rows are filled from the list on bind, and a
 * row tap passes its Popular item to callBackOnclick. The add and clear methods change the list in
 * place and redraw every row.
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
import com.synerex.healthmate.model.Popular
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class PopularAdapter(val context: Context, var list:ArrayList<Popular>) : RecyclerView.Adapter<PopularAdapter.ViewHolder?>() {
    var callBackOnclick: ((Popular) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView = itemView.findViewById(R.id.tvAptitude)
        var tvUser: TextView = itemView.findViewById(R.id.tvUser)
        var tvDiscount: TextView = itemView.findViewById(R.id.tvDiscount)
        var tvOldPrice: TextView = itemView.findViewById(R.id.tvOldPrice)
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var img: ImageView = itemView.findViewById(R.id.img)
        var viewDiscount: View = itemView.findViewById(R.id.viewDiscount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_package_mediem, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        // The picture URL is the configured company path with the item's picture name appended
        // directly, so the path must end with its own separator.
        Glide.with(context).load("${ConfigShare.getShareConfig(ConfigShare.companyPath) as String}${model.picture}").apply(ImageUtil.getImageDefualtCorner()).into(holder.img)

        holder.tvDestPackage.text = model.packageName
        holder.tvUser.text = model.customerUser
        if(model.price.isNullOrEmpty()){
            holder.tvPrice.visibility = View.INVISIBLE
        }else{
            holder.tvPrice.text = "฿" + NumberUtil.comma(model.priceDis.toDouble())
            holder.tvPrice.visibility = View.VISIBLE
        }
        // GONE removes the discount block from the layout. Otherwise the original price is shown
        // as the raw price string beside the discount.
        if(model.discount.isEmpty()){
            holder.viewDiscount.visibility = View.GONE

        }else{
            holder.viewDiscount.visibility = View.VISIBLE
            holder.tvDiscount.text = "฿${model.discount}"
            holder.tvOldPrice.text = "฿${model.price}"
        }
        holder.itemView?.setOnClickListener {
            callBackOnclick?.invoke(model)
        }
    }

    /**
     * A null argument is ignored. The parameter shadows the field, so this.list is the adapter's
     * own list that grows.
     */
    fun add(list: ArrayList<Popular>?) {
        if (list != null) {
            this.list.addAll(list)
            notifyDataSetChanged()
        }

    }

    fun clear() {
        this.list.clear()
        notifyDataSetChanged()
    }
}
