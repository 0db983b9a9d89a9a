/*
 * Lists tags as selectable rows with a search filter. NameFilter narrows tagList to the tags whose
 * title contains the typed text. A tapped row both reports its title through callBackItem and
 * toggles its selection in the MultiChoiceAdapter base. Filtering replaces tagList with a new list
 * while filteredArrayList keeps the list passed in, so an empty query brings it back. Selection is
 * tracked by adapter position, so after filtering a stored position refers to whatever tag now
 * sits at that index.
 */
package com.synerex.healthmate.screen.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.davidecirillo.multichoicerecyclerview.MultiChoiceAdapter
import com.google.gson.Gson
import com.synerex.healthmate.R
import com.synerex.healthmate.util.Logging
import com.paginate.recycler.LoadingListItemCreator

import dev.amin.tagadapter.Tag

import java.util.Locale

class SearchMostPopularMultiChoiceAdapter(
    context: Context?,
    var tagList: ArrayList<Tag>,
) : MultiChoiceAdapter<SearchMostPopularMultiChoiceAdapter.MyViewHolder>() {

    private var tag: Tag? = null

    // Full list kept for filtering; tagList holds the currently shown items
    private val filteredArrayList: ArrayList<Tag> = tagList

    var callBackItem: ((itemName: String) -> Unit)? = null

    private var filter: NameFilter? = null

    /**
     * Created on the first call and the same instance is returned afterwards.
     */
    fun getFilter(): NameFilter {
        if (filter == null) {
            filter = NameFilter()
        }

        return filter!!
    }

    inner class NameFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Query and titles are both lowercased with Locale.ROOT, so "yo" matches "Yoga" and
            // "Toyota"; every title must be non-null for the loop below.
            val searchText: CharSequence = constraint.toString().lowercase(Locale.ROOT)
            val results = FilterResults()
            if (searchText.isNotEmpty()) {
                val filterList = ArrayList<Tag>()

                for (i in filteredArrayList.indices) {
                    if (filteredArrayList[i].title!!.lowercase(Locale.ROOT)
                            .contains(searchText)
                    ) {
                        filterList.add(filteredArrayList[i])
                    }
                }
                results.count = filterList.size
                results.values = filterList
            } else {
                // An empty query returns the unfiltered list object itself, not a copy.
                synchronized(this) {
                    results.values = filteredArrayList
                    results.count = filteredArrayList.size
                }
            }

            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Reassigning tagList changes what getItemCount and onBindViewHolder read from then
            // on.
            tagList = results.values as ArrayList<Tag>
            notifyDataSetChanged()
        }
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textView_catname: TextView = view.findViewById(R.id.rowTitle)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.textView_catname.text = tagList[position].title

        holder.textView_catname.setOnClickListener {
            Logging.e("textView_catname", "textView_catname")

            // The title comes from the position captured at bind time, while the toggle below uses
            // the holder's current adapterPosition.
            callBackItem?.let { it(tagList[position].title!!) }

            Logging.e("textView_catname", Gson().toJson(tagList[position]) )
                // Tapping a selected row deselects it and tapping an unselected one selects it;
                // notifyDataSetChanged then rebinds every row.
                if (selectedItemList.contains(holder.adapterPosition)) {
                    deselect(holder.adapterPosition)
                } else {
                    select(holder.adapterPosition)
                }
            notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_tag, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Left empty, so a change in selection state leaves the row's look unchanged.
     */
    override fun setActive(view: View, state: Boolean) {
    }

    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

    class LoadmoreView : LoadingListItemCreator {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            // Reuses the suggestions adapter's plain FooterHolder for the item_loading row.
            return SearchMainSuggestionsAdapter.FooterHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }

    override fun getItemId(id: Int): Long {
        // The position serves as the id, so a tag's id changes whenever filtering moves it to
        // another index.
        return id.toLong()
    }

    override fun getItemCount(): Int {
        return tagList.size
    }
}
