/*
 * Shows a scrolling list of service products, each row with an image, name, price, a purchase
 * count and an optional discount block. The host hands in a mutable list and can grow it with
 * add() or empty it with clear(). Each row is bound from its CategoryMoreListModel, and a tap
 * reports that row back through onNurseType. LoadmoreView supplies the loading footer row that the
 * paginate library shows while more items are fetched.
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
import com.synerex.healthmate.model.CategoryMoreListModel
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator

class ServiceMainCategoryTypeListAdapter(
    val context: Context,
    var list: ArrayList<CategoryMoreListModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the host to receive the row position and its model on tap; while it is null, taps do
     * nothing.
     */
    var onNurseType: ((Int, CategoryMoreListModel) -> Unit)? = null

    /**
     * Every row inflates the same layout whatever the viewType, so holders made here always pass
     * the itemViewHolder check in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_package_more_servise, parent, false)
        return itemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Notifies only the new range: with 5 rows and 3 items added, rows 5 to 7 are reported
     * inserted, so the existing rows are not rebound.
     */
    fun add(items: ArrayList<CategoryMoreListModel>) {
        val previousDataSize = this.list.size
        this.list.addAll(items)
        notifyItemRangeInserted(previousDataSize, items.size)
    }

    /**
     * Empties the adapter's own list and asks for a full rebind.
     */
    fun clear(items: ArrayList<CategoryMoreListModel>) {
        val previousDataSize = items.size
        this.list.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val d = list[position]
        val size = list.size

        if (holder is itemViewHolder) {

            // The image URL is the product path read from ConfigShare followed by the item's
            // picture; the value is cast to String, so it must be stored as one.
            Glide.with(context)
                .load("${ConfigShare.getShareConfig(ConfigShare.productPath) as String}${d.picture}")
                .apply(ImageUtil.getImageDefualtCorner())
                .into(holder.img)

            holder.tvDestPackage.text = d.nameProduct
            // A null selling price is shown as ฿0.
            holder.tvPrice.text = "฿${NumberUtil.comma(d.sellingPrice?.toDouble() ?: 0.0)}"

            d.amount_buy?.let {
                // A count of zero or below hides the badge but keeps its space; a count such as 12
                // shows "12" with a shopping bag icon on its left.
                when (it.toInt()) {
                    in Int.MIN_VALUE..0 -> {
                        holder.tvCustomer.visibility = View.INVISIBLE
                    }
                    else -> {
                        holder.tvCustomer.visibility = View.VISIBLE
                        holder.tvCustomer.text = NumberUtil.comma(it.toDouble())

                        holder.tvCustomer.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, R.drawable.ic_shopping_bag),
                            null,
                            null,
                            null
                        )
                    }

                }
            } ?: kotlin.run {
                // A null count removes the badge and its space (GONE), unlike the zero case, which
                // keeps the space.
                holder.tvCustomer.visibility = View.GONE
            }

            // The discount block shows only for a non-empty discountName; both null and empty hide
            // it but keep its space.
            d.discountName?.let {
                if (it.isEmpty()) {
                    holder.viewDiscount.visibility = View.INVISIBLE
                } else {
                    holder.viewDiscount.visibility = View.VISIBLE
                    // The discount is printed as it stands, without the comma formatting used for
                    // the prices.
                    holder.tvDiscount.text = "฿${d.discount}"
                    holder.tvOldPrice.text = "฿${NumberUtil.comma(d.price?.toDouble() ?: 0.0)}"

                }
            } ?: kotlin.run {
                holder.viewDiscount.visibility = View.INVISIBLE
            }

            // The position is captured when the row is bound, and the tap reads the list at that
            // index.
            holder.itemView.setOnClickListener {
                this@ServiceMainCategoryTypeListAdapter.onNurseType?.invoke(
                    position,
                    this@ServiceMainCategoryTypeListAdapter.list[position]

                )
            }
        }
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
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

    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * The footer's bind step is empty because the loading row shows no item data.
     */
    class LoadmoreView : LoadingListItemCreator {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return FooterHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_loading,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }
    }


}
