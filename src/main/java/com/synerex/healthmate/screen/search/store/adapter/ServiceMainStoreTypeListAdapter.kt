/*
 * A RecyclerView adapter that shows product and service entries as cards. Each card loads its
 * picture with Glide from a base path in ConfigShare chosen by the item's type, and shows the
 * price, a purchase count and an optional discount. The secondary constructor supplies the context
 * and the list. The adapter changes that list in place through add and clear, so the caller's
 * reference sees the same changes. Taps go out through callBackOnclick, and LoadmoreView with
 * FooterHolder supplies a loading row for the paginate library.
 */
package com.synerex.healthmate.screen.search.store.adapter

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
import com.synerex.healthmate.screen.search.store.ProductAndServiseItem
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator

class ServiceMainStoreTypeListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before binding, because image loading and the bag icon lookup use it with !!;
     * the no-argument constructor leaves it null.
     */
    var mContext: Context? = null
    /**
     * Must be set before the RecyclerView asks for the item count or binds a row, since both
     * dereference it with !!.
     */
    var listProductAndServiseItemData: ArrayList<ProductAndServiseItem>? = null
    var callBackOnclick: ((item: ProductAndServiseItem) -> Unit)? = null

    constructor(context: Context?, items: ArrayList<ProductAndServiseItem>) : this() {
        mContext = context
        listProductAndServiseItemData = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_package_more_servise, parent, false)
        return itemViewHolder(mView)
    }

    override fun getItemCount(): Int {
        return listProductAndServiseItemData!!.size
    }

    /**
     * Appends at the end and notifies only the new range: with 10 items, adding 5 notifies
     * positions 10 to 14 without rebinding the first 10.
     */
    fun add(items: ArrayList<ProductAndServiseItem>) {
        val earlierSize = listProductAndServiseItemData!!.size
        listProductAndServiseItemData?.addAll(items)
        notifyItemRangeInserted(earlierSize, items.size)
    }

    /**
     * Empties the whole list and asks for a full rebind, since every position is gone.
     */
    fun clear(items: ArrayList<ProductAndServiseItem>) {
        items.size
        listProductAndServiseItemData!!.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = listProductAndServiseItemData?.get(position)
        val sieData = listProductAndServiseItemData?.size!!
        if (holder is itemViewHolder) {
            // Only the exact types "product" and "service" pick an image base path; any other type
            // loads no picture.
            if (itemData?.type.equals("product")) {
                Glide.with(mContext!!).load((ConfigShare.getShareConfig(ConfigShare.productPath) as String) + itemData?.picture)
                    .apply(ImageUtil.getImageDefualtCorner()).into(holder.img)
            } else if (itemData?.type.equals("service")) {
                Glide.with(mContext!!)
                    .load((ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String) + itemData?.picture)
                    .apply(ImageUtil.getImageDefualtCorner()).into(holder.img)
            }

            holder.tvDestPackage.text = itemData!!.nameProduct
            // A null sellingPrice shows as 0, formatted through NumberUtil.comma.
            holder.tvPrice.text =
                "฿" + NumberUtil.comma(itemData.sellingPrice?.toDouble() ?: 0.toDouble())
            // A null amountBuy hides the count and frees its space. Zero or less keeps the space
            // but hides it. A positive count shows the formatted number with a bag icon on its
            // left.
            itemData.amountBuy?.let {
                if (it.toInt() <= 0) {
                    holder.tvCustomer.visibility = View.INVISIBLE
                } else {
                    holder.tvCustomer.visibility = View.VISIBLE
                    holder.tvCustomer.text = NumberUtil.comma(it.toDouble())
                    holder.tvCustomer.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext!!,
                            R.drawable.ic_shopping_bag
                        ), null, null, null
                    )
                }
            } ?: kotlin.run {
                holder.tvCustomer.visibility = View.GONE
            }

            // A null or empty discountName hides the discount block. Otherwise it shows the
            // discount amount and the original price, with a null price shown as 0.
            itemData.discountName?.let {
                if (it.isEmpty()) {
                    holder.viewDiscount.visibility = View.INVISIBLE
                } else {
                    holder.viewDiscount.visibility = View.VISIBLE
                    holder.tvDiscount.text = "฿${itemData.discount}"
                    holder.tvOldPrice.text =
                        "฿${NumberUtil.comma(itemData.price?.toDouble() ?: 0.toDouble())}"
                }
            } ?: kotlin.run {
                holder.viewDiscount.visibility = View.INVISIBLE
            }
            // The listener looks the item up by the position captured at bind time when the tap
            // happens.
            holder.itemView.setOnClickListener {
                this.callBackOnclick?.invoke(listProductAndServiseItemData!![position])
            }
        }
    }

    class itemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView = itemView.findViewById(R.id.tvAptitude)
        var tvCustomer: TextView = itemView.findViewById(R.id.tvUser)
        var tvDiscount: TextView = itemView.findViewById(R.id.tvDiscount)
        var tvOldPrice: TextView = itemView.findViewById(R.id.tvOldPrice)
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var viewDiscount: View = itemView.findViewById(R.id.viewDiscount)
        var img: ImageView = itemView.findViewById(R.id.img)
    }

    /**
     * Builds the loading row for pagination; binding does nothing because the row shows no item
     * data.
     */
    class LoadmoreView : LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loading, parent, false)
            return FooterHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }
    }

    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

}
