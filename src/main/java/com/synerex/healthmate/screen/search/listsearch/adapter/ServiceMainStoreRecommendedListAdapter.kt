/*
 * Shows a list of product and service items as small cards in a RecyclerView and passes taps back
 * through a callback. onBindViewHolder picks the image base path from the item type and fills in
 * the name, price, buyer count and discount. All rows read from the shared itemsRecommender list:
 * add appends to it and announces the inserted range, and clear empties it and redraws everything.
 * LoadmoreView gives the pagination library a footer row that shows while more items load.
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
import com.bumptech.glide.request.BaseRequestOptions
import com.synerex.healthmate.R
import com.synerex.healthmate.screen.search.store.ProductAndServiseItem
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator

class ServiceMainStoreRecommendedListAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set through the secondary constructor before any row binds, because Glide and
     * ContextCompat use it with !!.
     */
    var mContext: Context? = null
    /**
     * The secondary constructor keeps a reference to the caller's list, not a copy, so changes the
     * caller makes later show up here without a notify call.
     */
    var itemsRecommender = ArrayList<ProductAndServiseItem>()
    /**
     * Gets the tapped item. While it is null, taps do nothing.
     */
    var onItemsRecommender:((ProductAndServiseItem)->Unit)?=null

    constructor(context: Context?, items: ArrayList<ProductAndServiseItem>):this() {
        this.mContext = context
        itemsRecommender = items
    }

    /**
     * viewType is not used, so every row, apart from the loading footer that LoadmoreView
     * supplies, uses this one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).
                    inflate(R.layout.list_package_include_small, parent, false)
        return itemViewHolder(view)
    }

    /**
     * Finds each view once when the row is created, so binding does not have to look them up
     * again.
     */
    class itemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView = itemView.findViewById(R.id.tvAptitude)
        var tvCustomer: TextView = itemView.findViewById(R.id.tvUser)
        var tvDiscount: TextView = itemView.findViewById(R.id.tvDiscount)
        var tvOldPrice: TextView = itemView.findViewById(R.id.tvOldPrice)
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var img: ImageView = itemView.findViewById(R.id.img)
        var viewDiscount: View = itemView.findViewById(R.id.viewDiscount)
    }

    override fun getItemCount(): Int {
        return itemsRecommender.size
    }

    /**
     * New items go after the existing ones. For example, with 5 items and 3 added, it calls
     * notifyItemRangeInserted(5, 3).
     */
    fun add(items: ArrayList<ProductAndServiseItem>) {
        val original = itemsRecommender.size
        itemsRecommender.addAll(items)
        notifyItemRangeInserted(original, items.size)
    }

    /**
     * Every row disappears, so it redraws everything instead of announcing a range.
     */
    fun clear(items: ArrayList<ProductAndServiseItem>) {
        val original = items.size
        itemsRecommender.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemsRecommender[position]
        val itemCount = itemsRecommender.size

        if (holder is itemViewHolder) {
            val type = item.type
            // "product" loads from the productPath base and "service" loads from packageInfoPath.
            // Any other type starts no image load.
            if (type == "product") {
                Glide.with(mContext!!)
                    .load(ConfigShare.getShareConfig(ConfigShare.productPath) as String + "${item.picture}")
                    .apply(ImageUtil.getImageDefualtCorner() as BaseRequestOptions<*>)
                    .into(holder.img)
            } else if (item.type == "service") {
                Glide.with(mContext!!)
                    .load(ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String + "${item.picture}")
                    .apply(ImageUtil.getImageDefualtCorner() as BaseRequestOptions<*>)
                    .into(holder.img)
            }

            with(holder) {
                    tvDestPackage.text = item.nameProduct
                    // A null sellingPrice is shown as ฿0.
                    tvPrice.text = "฿" + NumberUtil.comma(item.sellingPrice?.toDouble() ?: 0.0)
                    // Buyer count is hidden entirely when the item has no purchase data
                    item.amountBuy?.apply {
                        // A count of zero or less uses INVISIBLE, so the row keeps its space. A
                        // null count uses GONE below, which also removes the space. For example,
                        // amountBuy 1200 shows the comma-formatted count with a bag icon on the
                        // left.
                        if (this.toInt() <= 0) {
                            tvCustomer.visibility = View.INVISIBLE
                        } else {
                            tvCustomer.visibility = View.VISIBLE
                            tvCustomer.text = NumberUtil.comma(this?.toDouble())
                            tvCustomer.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext!!, R.drawable.ic_shopping_bag),
                                null,
                                null,
                                null
                            )
                        }
                    } ?: kotlin.run {
                        tvCustomer.visibility = View.GONE
                    }

                // The discount block shows only when discountName is non-null and non-empty.
                // Otherwise it stays INVISIBLE and keeps its place in the layout.
                item.discountName?.apply {
                    if (isEmpty()) {
                        viewDiscount.visibility = View.INVISIBLE
                    } else {
                        viewDiscount.visibility = View.VISIBLE
                        // The discount text is shown as stored. The old price is comma-formatted,
                        // and a null price shows ฿0.
                        holder.tvDiscount.text = "฿"+item.discount
                        holder.tvOldPrice.text = "฿"+ NumberUtil.comma(item.price?.toDouble()?:0.0)
                    }
                } ?: kotlin.run {
                    viewDiscount.visibility = View.INVISIBLE
                }
            }

            // The list is read at tap time, using the position captured when this row was bound.
            holder.itemView.setOnClickListener {
                onItemsRecommender?.let { onItemsRecommender ->
                    val itemMember = itemsRecommender[position]
                    onItemsRecommender(itemMember)
                }
            }
        }
    }

    /**
     * A plain holder for the loading row. It has no views to bind.
     */
    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

    // Footer row shown while the next page is loading
    class LoadmoreView : LoadingListItemCreator {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loading, parent, false)
            return FooterHolder(view)
        }

        /**
         * The loading row only shows its inflated layout, so there is nothing to fill in.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }

    }
}
