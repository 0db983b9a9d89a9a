/*
 * Shows product and service entries in a RecyclerView, one card per entry, backed by a mutable
 * list that the adapter holds. A caller passes a context and a list through the secondary
 * constructor, then calls add to append pages and clear to empty the list. Binding fills each card
 * and sends taps to callBackOnclick. It loads the picture with Glide from a shared-config base
 * path chosen by the item's type, and sets the name, price, buyer count and discount views.
 * LoadmoreView supplies the loading footer row used by the pagination helper.
 */
package com.synerex.healthmate.screen.search.listsearch.adapter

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

class ServiceMainStoreTypeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    var mContext: Context? = null
    /**
     * The adapter mutates this list directly in add and clear, so the caller's list changes along
     * with it.
     */
    var listProductAndServiseItemData: ArrayList<ProductAndServiseItem>? = null
    /**
     * Optional tap handler that receives the tapped item; while it is null, taps do nothing.
     */
    var callBackOnclick:((ProductAndServiseItem)->Unit)?=null
    /**
     * This constructor leaves the context and list null, and both must be set before the
     * RecyclerView binds or counts items.
     */
    constructor() : super()

    constructor(
        context: Context?,
        items: ArrayList<ProductAndServiseItem>
    ) : this() {
        mContext = context
        listProductAndServiseItemData = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_package_more_servise,
            parent,
            false)
        // Every row uses the same layout and holder, because no other view type is produced here.
        return itemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return listProductAndServiseItemData!!.size
    }

    fun add(items: ArrayList<ProductAndServiseItem>) {
        // The old size is read before addAll so that the notified range starts at the old end:
        // with 10 items and 5 added, positions 10 to 14 are inserted.
        val previousDataSize = listProductAndServiseItemData!!.size
        this.listProductAndServiseItemData?.addAll(items)
        notifyItemRangeInserted(previousDataSize, items.size)
    }

    fun clear(items: ArrayList<ProductAndServiseItem>) {
        items.size
        listProductAndServiseItemData!!.clear()
        // Every row is removed, so the whole list is redrawn rather than a range.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productAndServiseItem = listProductAndServiseItemData?.get(position)
        listProductAndServiseItemData!!.size
            if (holder is itemViewHolder) {
            val subItemHolder = holder as itemViewHolder?

            // Image base path depends on whether the item is a product or a service
            if (productAndServiseItem?.type.equals("product")) {
                Glide.with(mContext!!).load((ConfigShare.getShareConfig(ConfigShare.productPath) as String) + productAndServiseItem?.picture)
                    .apply(ImageUtil.getImageDefualtCorner()).into(subItemHolder?.img!!)
            } else if (productAndServiseItem?.type.equals("service")) {
                Glide.with(mContext!!).load((ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String) + productAndServiseItem?.picture)
                    .apply(ImageUtil.getImageDefualtCorner()).into(subItemHolder?.img!!)
            }
                subItemHolder?.tvDestPackage!!.text = productAndServiseItem!!.nameProduct
                subItemHolder?.tvPrice!!.text =
                    "฿" + NumberUtil.comma(productAndServiseItem.sellingPrice?.toDouble() ?: 0.0)

                // A null buy count hides the counter with GONE, so it takes no space. A count of
                // zero or less uses INVISIBLE, which keeps the space. A count of 1200 shows the
                // comma-formatted number with a bag icon.
                productAndServiseItem.amountBuy?.let {
                    val amountBuy = it.toInt()
                    if (amountBuy <= 0) {
                        subItemHolder?.tvCustomer!!.visibility = View.INVISIBLE
                    } else {
                        subItemHolder?.tvCustomer!!.visibility = View.VISIBLE
                        subItemHolder?.tvCustomer!!.text = NumberUtil.comma(amountBuy.toDouble())
                        subItemHolder?.tvCustomer!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext!!,
                                R.drawable.ic_shopping_bag
                            ), null, null, null
                        )
                    }
                } ?: run {
                    subItemHolder?.tvCustomer!!.visibility = View.GONE
                }
                // The discount block appears only for a non-empty discount name. It then shows the
                // discount value and the price field as the old price, while tvPrice keeps the
                // selling price.
                productAndServiseItem.discountName?.let {
                    if (it.isEmpty()) {
                        subItemHolder?.viewDiscount!!.visibility = View.INVISIBLE
                    } else {
                        subItemHolder?.viewDiscount!!.visibility = View.VISIBLE
                        subItemHolder?.tvDiscount!!.text = "฿" + productAndServiseItem.discount
                        subItemHolder?.tvOldPrice!!.text =
                            "฿" + NumberUtil.comma(productAndServiseItem.price?.toDouble() ?: 0.0)
                    }
                } ?: run {
                    subItemHolder?.viewDiscount!!.visibility = View.INVISIBLE
                }
            // The position is captured at bind time, and the item is read from the list again when
            // the tap happens.
            holder.itemView.setOnClickListener{callBackOnclick?.invoke(listProductAndServiseItemData!![position])}

        }
    }

    /**
     * Looks up each row's views once per inflated view so that binding does not search the tree
     * again.
     */
    class itemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView
        var tvCustomer: TextView
        var tvDiscount: TextView
        var tvOldPrice: TextView
        var tvPrice: TextView
        var img: ImageView
        var viewDiscount: View
        init {
            tvDestPackage = itemView.findViewById(R.id.tvAptitude) as TextView
            tvCustomer = itemView.findViewById(R.id.tvUser) as TextView
            tvDiscount = itemView.findViewById(R.id.tvDiscount) as TextView
            tvOldPrice = itemView.findViewById(R.id.tvOldPrice) as TextView
            tvPrice = itemView.findViewById(R.id.tvPrice) as TextView
            img = itemView.findViewById(R.id.img) as ImageView
            viewDiscount = itemView.findViewById(R.id.viewDiscount)
        }
    }

    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Creates the footer row that the pagination helper shows while more items load.
     */
    class LoadmoreView : LoadingListItemCreator{
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return FooterHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false))
        }

        /**
         * The footer carries no data, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }

    }
}
