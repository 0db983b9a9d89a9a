/*
 * Lists product and service search results by name and reports the tapped item through
 * callBackItem. getItemViewType picks a layout for each element: model rows use the title layout,
 * and any other element uses the empty-data layout. Both holder kinds extend MyViewHolder, so
 * onBindViewHolder only calls bindData and sets the click listener. add appends with a range
 * insert, and LoadmoreView builds the pagination loading row.
 */
package com.synerex.healthmate.screen.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.screen.search.model.ListSeachProductsAndServicesModel
import com.synerex.healthmate.screen.search.store.adapter.ServiceMainStoreRecommendedListAdapter
import com.paginate.recycler.LoadingListItemCreator

class SearchMainPoductsAndServicesAdapter(val context: Context,var list: ArrayList<ListSeachProductsAndServicesModel>)
    : RecyclerView.Adapter<SearchMainPoductsAndServicesAdapter.MyViewHolder>() {

    var callBackItem: ((ListSeachProductsAndServicesModel) -> Unit)? = null


    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Returns the element as Any, so the type checks in getItemViewType and bindData can tell the
     * row kinds apart.
     */
    fun getItem(position: Int): Any {
        return list.get(position)
    }


    /**
     * 0 stands for a ListSeachProductsAndServicesModel row and 1 for any other element.
     */
    override fun getItemViewType(position: Int): Int {

        return if (getItem(position) !is ListSeachProductsAndServicesModel) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return if (viewType == 0)
            ParentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_search_main, parent, false)
            )
        else
            ChildViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.data_empty, parent, false)
            )
    }

    /**
     * The old size is read first, so the reported range starts at the first appended row: with 4
     * rows and 3 new ones, rows 4 to 6 are reported as inserted.
     */
    fun add(list: ArrayList<ListSeachProductsAndServicesModel>) {
        val start = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }


    // Bind your data here
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val listObject = getItem(position)
        holder.bindData(position, listObject)
        // Only model rows forward taps; tapping any other row does nothing.
        holder.itemView.setOnClickListener {
            (listObject as? ListSeachProductsAndServicesModel)?.let { callBackItem?.invoke(it) }
        }
    }

    /**
     * Common base that lets onBindViewHolder bind either row kind with one bindData call on the
     * raw element.
     */
    abstract inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindData(position: Int, item: Any)
    }

    //Parent ViewHolder
    inner class ParentViewHolder(view: View) : MyViewHolder(view) {

        var tvTitle = view.findViewById<View>(R.id.tvTitle) as TextView

        override fun bindData(position: Int, item: Any) {
            // Items that are not ListSeachProductsAndServicesModel are left unbound.
            val list = item as? ListSeachProductsAndServicesModel

            if (list == null) {
                return
            }

            tvTitle.text = list.itemName


        }
    }

    inner class ChildViewHolder(view: View) : MyViewHolder(view) {

        var relativeLayout = view.findViewById<View>(R.id.relativeLayout) as RelativeLayout

        /**
         * Nothing is bound for the empty-data row.
         */
        override fun bindData(position: Int, item: Any) {

        }
    }

    class LoadmoreView : LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The loading row is wrapped in ServiceMainStoreRecommendedListAdapter's FooterHolder,
            // and binding it does nothing.
            return ServiceMainStoreRecommendedListAdapter.FooterHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            )
        }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }


    class FooterHolder(v: View) : RecyclerView.ViewHolder(v) {

    }
}
