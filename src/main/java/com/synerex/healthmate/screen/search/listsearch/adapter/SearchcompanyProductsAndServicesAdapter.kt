/*
 * Shows a store's product and package search results as rows of list_package_more_servise, binding
 * the name, price, buyer count, discount and a Glide-loaded picture from itemsSearchcompany. The
 * list must be supplied through the secondary constructor before the adapter is used, since the
 * item count and the binding read it with !!. Pages are appended through add and emptied through
 * clear, and taps reach callBackOnclick with the tapped item. LoadmoreView supplies the loading
 * footer row for the paginate library.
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
import com.synerex.healthmate.model.store.ListSeachCompanyProductsAndServicesModel
import com.synerex.healthmate.screen.search.store.ProductAndServiseItem
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator

class SearchcompanyProductsAndServicesAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var callBackOnclick: ((ListSeachCompanyProductsAndServicesModel) -> Unit)? = null
    var mContext: Context? = null
    var itemsSearchcompany : ArrayList<ListSeachCompanyProductsAndServicesModel>? = null

    constructor(context: Context?, items : ArrayList<ListSeachCompanyProductsAndServicesModel>) : this() {
        mContext = context
        this.itemsSearchcompany = items
    }

    /**
     * Every view type gets the same item layout; the loading row is built by LoadmoreView instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View? = LayoutInflater.from(parent.context).inflate(R.layout.list_package_more_servise, parent, false)
        return itemViewHolder(view!!)
    }

    override fun getItemCount(): Int {
        return itemsSearchcompany!!.size
    }

    /**
     * Implements LoadingListItemCreator from the paginate library. Its footer holds only the
     * item_loading layout, so binding has nothing to fill.
     */
    class LoadmoreView : LoadingListItemCreator {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            return FooterHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

    }

    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Appends a page and notifies only the new range. For example, with 10 rows and 5 new items,
     * rows 10 to 14 are reported as inserted.
     */
    fun add(items: ArrayList<ListSeachCompanyProductsAndServicesModel>) {
        val initPostition = itemsSearchcompany!!.size
        itemsSearchcompany?.addAll(items)
        notifyItemRangeInserted(initPostition, items.size)
    }

    /**
     * Empties the list held by the adapter and redraws every row.
     */
    fun clear(items: ArrayList<ProductAndServiseItem>){
        val size = items.size
        itemsSearchcompany?.clear()
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = itemsSearchcompany!![position]
        val itemCount = this.itemsSearchcompany!!.size


        item.let {
            if (holder is itemViewHolder) {
                run {

                    // The image URL is the path prefix stored in ConfigShare for the item type,
                    // followed by itemPicture, so products and packages read from different
                    // prefixes.
                    if(item.itemType.equals("PRODUCT")){
                        Glide.with(this.mContext!!)
                            .load("${ConfigShare.getShareConfig(ConfigShare.productPath) as String}${item.itemPicture}")
                            .apply(ImageUtil.getImageDefualtCorner())

                            .into(holder.img)
                    }

                    if(item.itemType.equals("PACKAGE")){
                        Glide.with(this.mContext!!)
                            .load("${ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String}${item.itemPicture}")
                            .apply(ImageUtil.getImageDefualtCorner())
                            .into(holder.img)
                    }

                    // Other types clear any pending Glide load and the drawable, so a recycled row
                    // does not keep the previous item's picture.
                    if(!item.itemType.equals("PRODUCT") && !item.itemType.equals("PACKAGE")){
                        Glide.with(this.mContext!!).clear(holder.img)
                        holder.img.setImageDrawable(null)
                    }


                    holder.tvDestPackage.text = item.itemName
                    // A null discountedPrice is formatted as 0.0, and the shown price always
                    // carries the same currency sign in front.
                    holder.tvPrice.text = "฿${NumberUtil.comma(item.discountedPrice?.toDouble()?:0.0)}"

                    // A null customer hides the count and frees its space. A count of zero or
                    // below keeps the space but hides the text. A positive count is shown
                    // comma-formatted with the shopping bag icon.
                    if(item.customer != null){

                        item.customer?.let { it1 ->

                            if (it1 <= 0) {
                                holder.tvCustomer.visibility = View.INVISIBLE
                            } else {
                                holder.tvCustomer.visibility = View.VISIBLE
                                holder.tvCustomer.text = NumberUtil.comma(it1.toDouble())
                                holder.tvCustomer.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext!!,R.drawable.ic_shopping_bag),null,null,null)
                            }
                        }

                    }
                    else {
                        holder.tvCustomer.visibility = View.GONE
                    }


                    // A null or empty discount hides the discount block but keeps its space.
                    if (item.discount == null) holder.viewDiscount.visibility = View.INVISIBLE
                    item.discount?.let {
                        if (it.isEmpty()) {
                            holder.viewDiscount.visibility = View.INVISIBLE
                        } else {
                            holder.viewDiscount.visibility = View.VISIBLE
                            // The discount string is shown as received after the currency sign.
                            // The old price is comma-formatted from price, or from 0.0 when price
                            // is null.
                            holder.tvDiscount.text = "฿" + item.discount
                            holder.tvOldPrice.text = "฿${NumberUtil.comma(item.price?.toDouble()?:0.0)}"




                        }
                    }

                }

            }

        }

        // The click handler looks up the item at position when it is tapped, and does nothing
        // while callBackOnclick is null.
        holder.itemView.setOnClickListener(View.OnClickListener {
            if (this.callBackOnclick != null) callBackOnclick?.invoke(itemsSearchcompany!![position])
        })

    }

    /**
     * Holds the views of one item row, found once when the holder is created.
     */
    class itemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage = itemView.findViewById(R.id.tvAptitude) as TextView
        var tvCustomer = itemView.findViewById(R.id.tvUser) as TextView
        var tvDiscount = itemView.findViewById(R.id.tvDiscount) as TextView
        var tvOldPrice = itemView.findViewById(R.id.tvOldPrice) as TextView
        var tvPrice = itemView.findViewById(R.id.tvPrice) as TextView
        var img = itemView.findViewById(R.id.img) as ImageView
        var viewDiscount = itemView.findViewById(R.id.viewDiscount) as View

    }


}
