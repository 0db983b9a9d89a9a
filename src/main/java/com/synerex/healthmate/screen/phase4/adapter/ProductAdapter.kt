/*
 * Shows product categories as large cards in a RecyclerView, one row per entry of the shared list.
 * add appends to the list and clear empties it, and both rebind every row. Each bind loads the
 * picture, fills the price, sold-count and discount views, and routes a row tap to
 * callBackOnclick. Binding the final row calls onBottomReached, and LoadmoreView with FooterHolder
 * provides a loading footer row for the paginate library.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.ListProductCategory
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator

class ProductAdapter(val context: Context, var list: ArrayList<ListProductCategory>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callBackOnclick : ((ListProductCategory)->Unit)? = null
    /**
     * Receives the index of the last row and fires on every bind of that row, so a full rebind
     * after add or clear can call it again.
     */
    var onBottomReached : ((Int)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_package_large_custom,parent,false)
        var viewHolder = itemViewHolder(view)
        return viewHolder
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * A null argument is ignored; otherwise items are appended after the existing ones, and every
     * row is rebound.
     */
    fun add(list: List<ListProductCategory>?) {
        list?.let {
            this.list.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        var model = list.get(position)

        // Notify the listener once the last item is bound so more can be loaded
        if (position == list.size - 1) {
            onBottomReached?.invoke(position)
        }

        if (holder is itemViewHolder) {
            // The image URL is the stored product path followed by model.picture; the config value
            // must be a non-null String or the cast throws.
            Glide.with(context).load((ConfigShare.getShareConfig(ConfigShare.productPath) as String) + model.picture).apply(ImageUtil.getImageDefualtCorner()).into(holder.img)

            holder.tvDestPackage.setText(model.nameProduct)

            // A null selling price is formatted as 0.0 rather than left blank.
            holder.tvPrice.setText("฿"+model.sellingPrice.let { it1 -> NumberUtil.comma(it1?.toDouble() ?: 0.0) })

            // A null amountBuy makes the chain yield null, so the run block hides the label with
            // GONE. Zero or less uses INVISIBLE, so the row keeps its space. A positive value
            // shows the sold label with a bag icon. Every branch sets visibility, so a recycled
            // holder keeps no stale state.
            model.amountBuy.let { it1 ->
                it1?.toDouble()?.let {it2->
                    if (it2 <= 0) {
                        holder.tvUser.visibility = View.INVISIBLE
                    } else {
                        holder.tvUser.visibility = View.VISIBLE
                        holder.tvUser.setText(context.getString(R.string.label_sold, NumberUtil.comma(it2)))
                        holder.tvUser.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_shopping_bag),null,null,null)
                    }
                }
            }?: run {
                holder.tvUser.visibility = View.GONE
            }


            // A null or empty discountName hides the discount block; otherwise the old price comes
            // from model.price, with null shown as 0.0.
            model.discountName.let { it1 ->
                if (it1.isNullOrEmpty()) {
                    holder.viewDiscount.visibility = View.INVISIBLE
                } else {
                    holder.viewDiscount.visibility = View.VISIBLE
                    holder.tvDiscount.setText(model.discountName)
                    holder.tvOldPrice.setText("฿" + model.price.let { it2 -> NumberUtil.comma(it2?.toDouble() ?: 0.0) })
                }
            }

            holder.itemView.setOnClickListener {
                callBackOnclick?.invoke(model)
            }
        }
    }

    class itemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView = itemView.findViewById(R.id.tvAptitude)
        var tvUser: TextView = itemView.findViewById(R.id.tvUser)
        var tvDiscount: TextView = itemView.findViewById(R.id.tvDiscount)
        var tvOldPrice: TextView = itemView.findViewById(R.id.tvOldPrice)
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var img: ImageView = itemView.findViewById(R.id.img)
        var viewDiscount: View = itemView.findViewById(R.id.viewDiscount)
    }

    /**
     * Creates footer rows for the pagination library: it inflates the loading layout and binds
     * nothing.
     */
    class LoadmoreView : LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            return FooterHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }
    }

    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)
}
