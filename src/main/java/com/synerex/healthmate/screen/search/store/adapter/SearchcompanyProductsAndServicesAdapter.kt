/*
 * Shows product and package search results in a RecyclerView, one row per model in a mutable list
 * held by reference. Each row binds a name, a discounted price, a Glide image, a customer count
 * and an optional discount block. `add` and `clear` change the list and then send the matching
 * notify call, so the list must be set before either is used. Row clicks pass the model at that
 * position to `callBackOnclick`. `LoadmoreView` and `FooterHolder` give the paginate library a
 * static loading row.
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

class SearchcompanyProductsAndServicesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy. The no-arg constructor leaves it null, and
     * `getItemCount` and `add` then throw, so it must be assigned first.
     */
    var itemsSearchcompany: ArrayList<ListSeachCompanyProductsAndServicesModel>? = null
    var mContext: Context? = null
    var callBackOnclick: ((model: ListSeachCompanyProductsAndServicesModel) -> Unit)? = null

    constructor() : super()
    constructor(context: Context?, items: ArrayList<ListSeachCompanyProductsAndServicesModel>) : this() {
        this.mContext = context
        this.itemsSearchcompany = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_package_more_servise, parent, false)
        return itemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return itemsSearchcompany!!.size
    }

    fun add(items: ArrayList<ListSeachCompanyProductsAndServicesModel>?) {
        // The old size is read before `addAll`, so it is the index of the first new row. For
        // example, 10 rows plus 5 new ones gives `notifyItemRangeInserted(10, 5)`. A null argument
        // changes nothing.
        val size = itemsSearchcompany!!.size
        items?.let {
            itemsSearchcompany?.addAll(it);
            notifyItemRangeInserted(size, items.size)
        }
    }

    fun clear() {
        itemsSearchcompany?.clear()
        // Every row is removed at once, so a full refresh is sent rather than a range removal.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = itemsSearchcompany?.get(position)
        itemsSearchcompany?.size!!
        model?.let { model ->

            if (holder is itemViewHolder) {
                // This is the default icon drawn left of the customer count. Only PACKAGE rows
                // switch it to the profile icon.
                var img = R.drawable.ic_shopping_bag
                // The match is exact and case-sensitive. For any other type no image is loaded.
                if (model.itemType.equals("PRODUCT")) {
                    Glide.with(mContext!!)
                        .load(ConfigShare.getShareConfig(ConfigShare.productPath) as String + model.itemPicture)
                        .apply(ImageUtil.getImageDefualtCorner())
                        .into(holder.img)
                } else if (model.itemType.equals("PACKAGE")) {
                    Glide.with(mContext!!)
                        .load(ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String + model.itemPicture)
                        .apply(ImageUtil.getImageDefualtCorner())
                        .into(holder.img)
                    img=R.drawable.ic_profile_sm_white
                }

                holder.tvDestPackage.text = model?.itemName
                // A null discounted price shows as the formatted value of 0.0.
                holder.tvPrice.text =
                    "฿" + NumberUtil.comma(model?.discountedPrice?.toDouble() ?: 0.0)
                val amount = model?.customer
                amount?.let {
                    // A zero or negative count hides the view but keeps its space. A null count
                    // uses GONE, which removes the space as well.
                    if (it <= 0) {
                        holder.tvCustomer.visibility = View.INVISIBLE
                    } else {
                        holder.tvCustomer.visibility = View.VISIBLE
                        holder.tvCustomer.text = NumberUtil.comma(it.toDouble())
                        holder.tvCustomer.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext!!,
                                img
                            ), null, null, null
                        )
                    }
                } ?: run {
                    holder.tvCustomer.visibility = View.GONE
                }

                model.discount?.let {
                    // An empty string or "0" hides the discount block. Any other value is shown as
                    // raw text after "฿", without comma formatting, while the old price comes from
                    // `price`.
                    if (it.isEmpty() || it == "0") {
                        holder.viewDiscount.visibility = View.INVISIBLE
                    } else {
                        holder.viewDiscount.visibility = View.VISIBLE
                        holder.tvDiscount.text = "฿" + model.discount
                        holder.tvOldPrice.text =
                            "฿" + NumberUtil.comma(model?.price?.toDouble() ?: 0.0)
                    }
                } ?: run { holder.viewDiscount.visibility = View.INVISIBLE }
            }

            // The listener captures `position` at bind time. At click time it looks up the list at
            // that index, not the model bound here.
            holder.itemView.setOnClickListener {
                callBackOnclick?.let {
                    it(itemsSearchcompany!![position])
                }

            }

        }
    }

    /**
     * Looks up the row's child views once, so binding does not search the layout again.
     */
    class itemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView = itemView.findViewById(R.id.tvAptitude)

        var tvCustomer: TextView = itemView.findViewById(R.id.tvUser)

        var tvDiscount: TextView = itemView.findViewById(R.id.tvDiscount)

        var tvOldPrice: TextView = itemView.findViewById(R.id.tvOldPrice)

        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var img: ImageView = itemView.findViewById(R.id.img)

        var viewDiscount: View = itemView.findViewById(R.id.viewDiscount)


    }

    /**
     * Supplies the loading row that the pagination library shows while more results are fetched.
     */
    class LoadmoreView : LoadingListItemCreator {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_loading,
                parent, false
            )
            return FooterHolder(view)
        }

        /**
         * Left empty because the loading row shows no data.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }
    }

    /**
     * A plain holder for the inflated loading layout, so no view lookups are needed.
     */
    class FooterHolder(v: View) : RecyclerView.ViewHolder(v) {

    }

}
