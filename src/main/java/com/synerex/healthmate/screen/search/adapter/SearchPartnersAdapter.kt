/*
 * Shows partner companies as rows with a name and a circular logo, backed by a list the caller
 * hands to the secondary constructor. Callers grow that list with add and shrink it with remove,
 * and each call tells the RecyclerView which rows to redraw. A tap on a row passes that row's item
 * to callBackItem. LoadmoreView supplies the loading row that the paginate library shows while a
 * further page is fetched.
 */
package com.synerex.healthmate.screen.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.screen.search.model.ListItemPartner
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator

class SearchPartnersAdapter() : RecyclerView.Adapter<SearchPartnersAdapter.ViewHolder>() {

    /**
     * Set by the screen; when it is null, taps on rows do nothing.
     */
    var callBackItem: ((ListItemPartner) -> Unit)? = null

    /**
     * Holds the same list object the caller passed in, so add and remove also change the caller's
     * list.
     */
    var listPartnersdatumPartners: ArrayList<ListItemPartner>? = null
    var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_search_company, parent, false)
        return ViewHolder(view)
    }


    /**
     * Both the list and the context must be set before the RecyclerView queries the adapter,
     * because getItemCount and onBindViewHolder use them with !!.
     */
    constructor(context: Context?, itemPartners: ArrayList<ListItemPartner>) : this() {
        this.listPartnersdatumPartners = itemPartners
        this.mContext = context
    }

    /**
     * removeAll drops every element that equals any element of the argument, at whatever position
     * it sits, so the whole list is refreshed.
     */
    fun remove(listPartner:ArrayList<ListItemPartner>){
        listPartnersdatumPartners?.removeAll(listPartner)
        notifyDataSetChanged()
    }

    /**
     * The old size is read before addAll, so the inserted range starts right after the previous
     * last row; with 10 rows and 5 new items this notifies positions 10 to 14.
     */
    fun add(listPartner:ArrayList<ListItemPartner>){
        val lastIndex = listPartnersdatumPartners!!.size
        listPartnersdatumPartners?.addAll(listPartner)
        notifyItemRangeInserted(lastIndex,listPartner.size)
    }
    class LoadmoreView : LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            return SearchMainSuggestionsAdapter.FooterHolder(view)
        }

        /**
         * Left empty because the loading row has no data to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }

    override fun getItemCount(): Int {
        return listPartnersdatumPartners!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = listPartnersdatumPartners?.get(position)

        holder.tvAptitude.text = model?.companyName

        // The image URL is the configured path prefix followed by companyPicture; a prefix "P/"
        // and a picture "a.png" load "P/a.png", and the default circular store image is applied by
        // ImageUtil.
        Glide.with(mContext!!).load(ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String+model?.companyPicture)
            .apply(ImageUtil.imageDefualtCircleStore)
            .into(holder.imgView)

        // The listener captures the model bound at this position, and rebinding the holder
        // replaces it.
        holder.itemView.setOnClickListener {
            callBackItem?.invoke(model!!)
        }
    }

    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAptitude: TextView = itemView.findViewById(R.id.tvAptitude)
        var imgView: ImageView = itemView.findViewById(R.id.img)
    }
}
