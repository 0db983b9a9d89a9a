/*
 * Shows nurse-type service packages as cards in a RecyclerView. getItemViewType returns CITY_TYPE
 * for every position, so each row uses the card layout. Binding a card loads its image from a base
 * path in shared config joined with the item's image name, then fills in the package name, the
 * price in baht, the customer count and the discount badge. A tap passes the row's position and
 * item to onNurseType. add and clear change the backing list and send RecyclerView notifications,
 * and LoadmoreView provides the loading footer row for the paginate library.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.ServiceMainNurseTypeItem
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator

class ServiceMainNurseTypeListAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes read by onCreateViewHolder: EVENT_TYPE selects the empty-state layout and
     * CITY_TYPE selects the package card.
     */
    val EVENT_TYPE = 0
    val CITY_TYPE = 1
    var list: ArrayList<ServiceMainNurseTypeItem> = ArrayList()
    /**
     * Read with !! in onBindViewHolder for Glide and the drawable lookup, so it must be set
     * through the secondary constructor before any row is bound.
     */
    var context: Context? = null
    /**
     * Receives the bound position and the item at that position in list.
     */
    var onNurseType: ((Int, ServiceMainNurseTypeItem) -> Unit)? = null

    /**
     * Stores the caller's ArrayList reference, so add and clear change the caller's list as well.
     */
    constructor(context: Context?, items: ArrayList<ServiceMainNurseTypeItem>) : this() {
        this.context = context
        this.list = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var viewHolder: RecyclerView.ViewHolder? = null

        when (viewType) {
            CITY_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_package_more_servise, parent, false)
                viewHolder = itemViewHolder(view)
            }
            EVENT_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.data_empty, parent, false)
                viewHolder = EventViewHolder(view)
            }
        }
        // Unknown view types have no holder and fail here
        return viewHolder!!
    }

    override fun getItemViewType(position: Int): Int {


        // Every position maps to the package card layout.
        return CITY_TYPE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The old size is saved before addAll so the insert notice starts at the old end; with 5 items
     * and 3 new ones it calls notifyItemRangeInserted(5, 3).
     */
    fun add(items: ArrayList<ServiceMainNurseTypeItem>) {
        val size = this.list.size
        this.list.addAll(items)
        notifyItemRangeInserted(size, items.size)
    }

    fun clear(items: ArrayList<ServiceMainNurseTypeItem>) {
        val size = items.size
        this.list.clear()
        // A full refresh, because no positions are recorded when the whole list is emptied.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = this.list[position]
        if (list.size == 0) {
            if (holder is EventViewHolder) {
                holder.viewEmpty.visibility = View.VISIBLE
            }
        } else {
            when (holder) {

                is itemViewHolder -> {
                    val itemViewHolder = holder
                    // The base path comes from shared config and the cast throws if that stored
                    // value is not a String.
                    Glide.with(context!!).load(ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String + model.image)
                        .apply(ImageUtil.getImageDefualtCorner()).into(itemViewHolder.img)
                    itemViewHolder.tvDestPackage.text = model.packageName
                    // A null sellingPrice is shown as a price of 0.
                    itemViewHolder.tvPrice.text = "฿" + NumberUtil.comma(model.sellingPrice?.toDouble() ?: 0.0)

                    // Customer count has three cases: null hides the view and frees its space,
                    // zero or less hides it but keeps its space, and a positive count shows it
                    // with a profile icon.
                    model.customer?.let {
                        if (it <= 0) {
                            itemViewHolder.tvCustomer.visibility = View.INVISIBLE
                        } else {
                            itemViewHolder.tvCustomer.visibility = View.VISIBLE
                            itemViewHolder.tvCustomer.text = NumberUtil.comma(it.toDouble())
                            // Places the icon at the left of the text, with no drawable on the
                            // other sides.
                            itemViewHolder.tvCustomer.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(this.context!!, R.drawable.ic_profile_sm_white),
                                null,
                                null,
                                null
                            )
                        }
                    } ?: run {
                        itemViewHolder.tvCustomer.visibility = View.GONE
                    }
                    // A null or empty discount hides the discount view but keeps its space.
                    model.discount?.let {
                        if (it.isEmpty()) {
                            itemViewHolder.viewDiscount.visibility = View.INVISIBLE
                        } else {
                            itemViewHolder.viewDiscount.visibility = View.VISIBLE
                            // The discount string is shown as it is, and the old price comes from
                            // model.price, shown as 0 when null.
                            itemViewHolder.tvDiscount.text = "฿" + model.discount
                            itemViewHolder.tvOldPrice.text =
                                "฿" + NumberUtil.comma(model.price?.toDouble() ?: 0.0)
                        }
                    } ?: run {
                        itemViewHolder.viewDiscount.visibility = View.INVISIBLE
                    }


                    // The click looks up list[position] when the tap happens, using the position
                    // captured at bind time.
                    holder.itemView.setOnClickListener {
                        onNurseType?.invoke(position, list[position])
                    }
                }

                else -> {}
            }
        }


    }

    /**
     * Holds the card's views, looked up once when the holder is created so binding does not search
     * the view tree again.
     */
    class itemViewHolder// itemView is the root view of the layout for this ViewHolder
        (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDestPackage: TextView = itemView.findViewById(R.id.tvAptitude)
        var tvCustomer: TextView = itemView.findViewById(R.id.tvUser)
        var tvDiscount: TextView = itemView.findViewById(R.id.tvDiscount)
        var tvOldPrice: TextView = itemView.findViewById(R.id.tvOldPrice)
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var img: ImageView = itemView.findViewById(R.id.img)
        var viewDiscount: View = itemView.findViewById(R.id.viewDiscount)
    }

    /**
     * Holds the empty-state layout, whose viewEmpty is made visible in onBindViewHolder.
     */
    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewEmpty: RelativeLayout = itemView.findViewById(R.id.viewEmpty)


    }

    /**
     * Footer creator for the paginate library that inflates the loading row. Binding does nothing
     * because the row has no data.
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
}
