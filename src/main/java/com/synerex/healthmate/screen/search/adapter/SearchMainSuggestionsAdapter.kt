/*
 * Shows search suggestions in a RecyclerView. Each entry of listSuggestionsData becomes one of two
 * rows: a null entry becomes an empty-state row, and any other entry becomes a title row,
 * highlighted with the current keyword, that reports clicks through callBackItem. getItemViewType
 * picks the row type, onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * the entry from getItem to the holder's bindData. add appends a further page of results, and
 * addKeyeord swaps the highlight term and rebinds every row. LoadmoreView supplies the loading row
 * used while paging.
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
import com.synerex.healthmate.model.store.ListSeachCompanyProductsAndServicesModel
import com.synerex.healthmate.screen.search.store.adapter.ServiceMainStoreRecommendedListAdapter
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.view.SearchTextHighlight
import com.paginate.recycler.LoadingListItemCreator

import java.util.regex.PatternSyntaxException

class SearchMainSuggestionsAdapter() : RecyclerView.Adapter<SearchMainSuggestionsAdapter.MyViewHolder>() {

    /**
     * Receives the clicked entry and its name, with an empty string when itemName is null; while
     * it is null, clicks do nothing.
     */
    var callBackItem: ((listSeachCompanyProductsAndServicesModel: ListSeachCompanyProductsAndServicesModel, itemName: String) -> Unit)? = null
    var mContext: Context? = null
    var listSuggestionsData: ArrayList<ListSeachCompanyProductsAndServicesModel>? = null
    var keyword: String = ""

    constructor(context: Context?, items: ArrayList<ListSeachCompanyProductsAndServicesModel>) : this() {
        this.mContext = context
        this.listSuggestionsData = items
        notifyDataSetChanged()
    }

    fun add(list: ArrayList<ListSeachCompanyProductsAndServicesModel>) {
        // The size is read before addAll so the announced range starts at the old end: with 5
        // entries and 3 new ones, positions 5 to 7 are reported as inserted.
        val itemCount = listSuggestionsData?.size ?: 0
        listSuggestionsData?.addAll(list)
        notifyItemRangeInserted(itemCount, list.size)
    }

    override fun getItemCount(): Int {
        // listSuggestionsData must be set, as the secondary constructor does, before RecyclerView
        // asks for the count.
        return listSuggestionsData!!.size
    }

    // 0 selects the empty-state row, 1 a suggestion row
    override fun getItemViewType(position: Int): Int {
        return if (listSuggestionsData?.get(position) == null) 0 else 1
    }

    abstract inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindData(position: Int, item: Any)
    }

    inner class ParentViewHolder(view: View) : MyViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)

        override fun bindData(position: Int, item: Any) {
            if (item !is ListSeachCompanyProductsAndServicesModel) {
                return
            } else {
                tvTitle.text = item.itemName ?: ""

                // If highlighting throws PatternSyntaxException for the current keyword, the plain
                // title set just above stays on screen.
                try {
                    SearchTextHighlight.setSearchTextHighlightSimpleSpannable(tvTitle, item.itemName, keyword, mContext)
                } catch (exception: PatternSyntaxException) {
                    exception.printStackTrace()
                }

                // Set again on every bind, replacing the old listener, so a recycled row reports
                // the entry it now shows.
                itemView.setOnClickListener {
                    callBackItem?.let { it(item, item.itemName ?: "") }
                }
            }
        }
    }

    inner class ChildViewHolder(view: View) : MyViewHolder(view) {
        var relativeLayoutView: RelativeLayout = view.findViewById(R.id.viewEmpty)
        override fun bindData(position: Int, item: Any) {

            relativeLayoutView.visibility = View.VISIBLE
            Logging.e("ChildViewHolder.text", item.toString())
        }

    }

    /**
     * Holder with no fields; the multi-choice adapter's LoadmoreView builds its loading row with
     * it.
     */
    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        Logging.e("viewType", viewType.toString())
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.data_empty, parent, false)
                ChildViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_search_main, parent, false)
                ParentViewHolder(view)
            }
        }
    }

    /**
     * Row creator for the paging library's loading footer; the row has no data, so binding does
     * nothing.
     */
    class LoadmoreView : LoadingListItemCreator {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            return ServiceMainStoreRecommendedListAdapter.FooterHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }


    fun addKeyeord(keyword: String) {
        this.keyword = keyword
        // Rebinds every row so existing highlights follow the new keyword.
        notifyDataSetChanged()
    }



    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(position, getItem(position = position))
    }

    fun getItem(position: Int): Any {
        return listSuggestionsData!![position]
    }


}
