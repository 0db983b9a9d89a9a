/*
 * Shows recommended store products and packages in a RecyclerView, each row with an image, a name,
 * the discounted price, a customer count and an optional discount block. Rows bind from the
 * itemsRecommender list. add appends to that list and clear empties it, and each of them notifies
 * the RecyclerView so the rows are redrawn. The image URL joins a base path, read from ConfigShare
 * and chosen by the item's type, with the item's picture name. Taps go to the onItemsRecommender
 * callback when one is set, and LoadmoreView supplies the loading footer row for paginated lists.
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
import com.synerex.healthmate.model.store.ListSeachCompanyProductsAndServicesModel
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator

class ServiceMainStoreRecommendedListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Glide and ContextCompat in onBindViewHolder dereference this with !!, so the adapter must be
     * built through the secondary constructor with a non-null context before any row binds.
     */
    var mContext: Context? = null
    var itemsRecommender: ArrayList<ListSeachCompanyProductsAndServicesModel> = arrayListOf()
    var onItemsRecommender : (( ListSeachCompanyProductsAndServicesModel) -> Unit)?=null
    /**
     * Keeps the caller's list reference rather than a copy, so later add calls also grow the list
     * the caller passed in.
     */
    constructor(context: Context?,items: ArrayList<ListSeachCompanyProductsAndServicesModel>):this(){
        this.mContext = context
        this.itemsRecommender = items
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row uses the same small package layout, since viewType is not consulted.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_package_include_small, parent, false)

        return itemViewHolder(v)


    }
    /**
     * Caches the row's views, looked up by id once per holder, so binding does not search the
     * layout again.
     */
    class itemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage : TextView = itemView.findViewById(R.id.tvAptitude)
        var tvCustomer : TextView = itemView.findViewById(R.id.tvUser)
        var tvPrice : TextView = itemView.findViewById(R.id.tvPrice)
        var tvDiscount : TextView = itemView.findViewById(R.id.tvDiscount)
        var tvOldPrice : TextView = itemView.findViewById(R.id.tvOldPrice)
        var img : ImageView = itemView.findViewById(R.id.img)
        var viewDiscount : View = itemView.findViewById(R.id.viewDiscount)

    }

    /**
     * Row holder for the loading footer created by LoadmoreView; it has no views to bind.
     */
    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun getItemCount(): Int {
        return itemsRecommender.size
    }

    /**
     * Appends after the current end and reports only the new range; for example, with 5 rows
     * present and 3 new items, rows 5 to 7 are reported inserted.
     */
    fun add(items:  ArrayList<ListSeachCompanyProductsAndServicesModel>) {
        val previousDataSize = this.itemsRecommender.size
        this.itemsRecommender.addAll(items)
        notifyItemRangeInserted(previousDataSize, items.size)

    }

    /**
     * Empties the adapter's list and redraws every row.
     */
    fun clear(items:  ArrayList<ListSeachCompanyProductsAndServicesModel>) {
        val previousDataSize: Int = items.size
        if (itemsRecommender != null) {
            itemsRecommender.clear()
        }
        this.notifyDataSetChanged()


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val items = itemsRecommender[position]
        when (holder) {
            is itemViewHolder -> {
                items.let { item ->
                    // Icon next to the customer count depends on the item type
                    var customerIcon = R.drawable.ic_shopping_bag
                    // The type match is case-sensitive; a type other than PRODUCT or PACKAGE loads
                    // no image and keeps the shopping bag icon.
                    when {
                        item.itemType.equals("PRODUCT", false) -> {
                            Glide.with(mContext!!).load((ConfigShare.getShareConfig(ConfigShare.productPath) as String)+item.itemPicture).apply(ImageUtil.getImageDefualtCorner()).into(holder.img)
                        }
                        item.itemType.equals("PACKAGE", false) -> {
                            Glide.with(mContext!!).load((ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String)+item.itemPicture).apply(ImageUtil.getImageDefualtCorner()).into(holder.img)
                            customerIcon = R.drawable.ic_profile_sm_white
                        }
                    }
                    holder.tvDestPackage.text = item.itemName
                    // The price after discount goes through toInt before formatting, so only whole
                    // amounts are shown; a null price shows as ฿0.
                    holder.tvPrice.text = "฿" + NumberUtil.comma(item.discountedPrice?.toInt()?.toDouble() ?: 0.0)
                    // A null customer count hides the text with GONE so it takes no space, while a
                    // count of zero or less uses INVISIBLE and keeps its space in the row.
                    if(item.customer!=null){
                        val number = item.customer?.toInt()
                        if (number!! <= 0) {
                            holder.tvCustomer.visibility = View.INVISIBLE
                        } else {
                            holder.tvCustomer.visibility = View.VISIBLE
                            holder.tvCustomer.text = NumberUtil.comma(number.toDouble())
                            // Places the icon on the left of the count, using the icon chosen by
                            // item type above.
                            holder.tvCustomer.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    customerIcon
                                ), null, null, null
                            )
                        }
                    }else{
                        holder.tvCustomer.visibility = View.GONE
                    }
                    // The discount block appears only for a non-empty discount other than "0". The
                    // discount is then shown as given, and the original price, cut to a whole
                    // amount, appears as the old price.
                    if (item.discount != null) {
                        if (!(item.discount!!.isEmpty() || item.discount == "0")) {
                            holder.viewDiscount.visibility = View.VISIBLE
                            holder.tvDiscount.text = "฿" + item.discount
                            holder.tvOldPrice.text =
                                "฿" + NumberUtil.comma(item.price?.toInt()?.toDouble() ?: 0.0)
                        } else {
                            holder.viewDiscount.visibility = View.INVISIBLE
                        }

                    }else{
                        holder.viewDiscount.visibility = View.INVISIBLE
                    }
                }
                // Calls back with the item at the position captured at bind time; nothing happens
                // when no callback is set.
                holder.itemView.setOnClickListener {
                    onItemsRecommender?.invoke(itemsRecommender[position])

                }
            }
        }

    }


    /**
     * Supplies the loading footer row for a paginated list by inflating item_loading into a
     * FooterHolder.
     */
    class LoadmoreView: LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            return FooterHolder(v)
        }

        /**
         * Left empty because the footer shows no item data.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }

    }

}
