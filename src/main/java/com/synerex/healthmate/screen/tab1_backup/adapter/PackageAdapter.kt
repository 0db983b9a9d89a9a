/*
 * Shows packages grouped under collapsible headers in a RecyclerView, built on the thoughtbot
 * expandable adapter over the shared group list arr. Header rows show the group title and a
 * partner icon picked from item typeId. Child rows show image, name, price, description and a
 * selection marker drawn from each item's flagClick. Tapping a child toggles flagClick, redraws
 * the list and then calls listener, first asking through a yes/no dialog when condition is 1.
 * setPacketId marks items by id from outside, and LoadmoreView supplies the paginate loading
 * footer.
 */
package com.synerex.healthmate.screen.tab1_backup.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyPackageNurse
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

/**
 * arr goes to the base adapter as its groups and is also walked by setPacketId, so flag changes
 * made there show after the next rebind.
 */
class PackageAdapter(var context: Context, var arr: MutableList<ExpandableGroup<BodyPackageNurse>>) :
    ExpandableRecyclerViewAdapter<PackageAdapter.HeaderViewHolder, PackageAdapter.ViewHolder>(arr) {

    /**
     * Receives the tapped item after its selection toggles; while null, taps only toggle
     * selection.
     */
    var listener: ((m: BodyPackageNurse) -> Unit)? = null

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): HeaderViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.list_header_package, parent, false)

        return HeaderViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent?.context).inflate(R.layout.list_packet, parent, false)

        return ViewHolder(v)
    }

    override fun onBindChildViewHolder(holder: ViewHolder?, position: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        Log.d("Holder ", "position $position group $group childIndex $childIndex")

        // Requires a non-null group whose items hold childIndex; the cast expects every child to
        // be a BodyPackageNurse.
        val model = group?.items!![childIndex] as BodyPackageNurse
        holder?.let {
            //set url image
            Glide.with(context).load(ConfigShare.getShareConfig(ConfigShare.packageInfoPath) as String + model.image).into(it.imgPacket)
            it.tvPacketName.text = model.packageName
            // A null price is formatted as 0.0 and followed by the baht string.
            it.tvPrice.text = "${NumberUtil.comma(model.price?.toDouble() ?: 0.0)} ${context.getString(R.string.baht)}"
            it.tvDetail.text = model.desc

            // Marker and background are set from flagClick on every bind so a recycled holder
            // never keeps another row's look.
            if (model.flagClick) {
                it.selectorPackage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_true))
                it.viewCard.setBackgroundColor(ContextCompat.getColor(context, R.color.line_color))
            } else {
                it.selectorPackage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_false))
                it.viewCard.setBackgroundColor(ContextCompat.getColor(context, R.color.White))
            }

            // Other items' flags are not cleared here, so several children can be selected at
            // once.
            it.view.setOnClickListener {

                if (model.flagClick) {
                    model.flagClick = false
                    holder.selectorPackage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_true))
                    // notifyDataSetChanged rebinds every row, which redraws this marker from the
                    // new flagClick rather than the drawable just set.
                    notifyDataSetChanged()
                } else {
                    model.flagClick = true
                    holder.selectorPackage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_false))
                    notifyDataSetChanged()
                }


                // Runs after the toggle whether it selected or deselected the item; condition 1
                // needs confirmation before listener is called.
                when (model.condition) {
                    1 -> {
                        DialogBase(context).DialogYesNo(context.resources.getString(R.string.go_title), model.conditionDetail, 3, object : DialogBase.OnClickDialog {
                            override fun onClickPositive() {
                                listener?.let { listener ->
                                    listener(model)
                                }
                            }

                            // Declining forces flagClick to false even when the tap had already
                            // deselected it.
                            override fun onClickNegative() {
                                model.flagClick = false
                                holder.selectorPackage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_false))

                                notifyDataSetChanged()
                            }
                        })
                    }
                    else -> {
                        listener?.let { listener ->
                            listener(model)
                        }
                    }
                }

            }
        }
    }

    /**
     * Sets the title, then loads one icon per item into the same icPartner view. Each load
     * replaces the previous one, so the last item's typeId decides what shows. An empty group
     * skips the loop and leaves the holder's earlier icon.
     */
    override fun onBindGroupViewHolder(holder: HeaderViewHolder?, position: Int, group: ExpandableGroup<*>?) {
        holder?.tvHeader?.text = group?.title

        val it = group?.items?.iterator() ?: return
        while (it.hasNext()) {
            val typeId = (it.next() as BodyPackageNurse).typeId

            // Maps typeId to an icon: for example 6 gives the nanny icon, 3 gives the service icon
            // and 7 falls to the launcher icon.
            val drawable = when (typeId) {
                6 -> {
                    R.drawable.ic_partner_nanny
                }
                5 -> {
                    R.drawable.ic_partner_go_mamma
                }
                1,2,3,4 -> {
                    R.drawable.ic_jn_service
                }
                else -> {
                    R.mipmap.ic_launcher
                }

            }
            // Throws if holder is null, because icPartner is read through a non-null assertion.
            Glide.with(context).load(drawable).apply(ImageUtil.imageCirclePersonnalProfile).into(holder?.icPartner!!)
        }
    }

    //custom header
    inner class HeaderViewHolder(itemView: View) : GroupViewHolder(itemView) {
        var tvHeader = itemView.findViewById<View>(R.id.tv_header) as TextView
        var icExpanlist = itemView.findViewById<View>(R.id.icExpanlist) as ImageView
        var icPartner = itemView.findViewById<View>(R.id.imgPacketPartner) as ImageView

        /**
         * The library calls expand and collapse when the header toggles, and each only animates
         * the arrow.
         */
        override fun expand() {
            animateExpand()
        }

        override fun collapse() {
            animateCollapse()
        }

        private fun animateExpand() {
            // Turns the arrow from 360 to 180 degrees about its centre over 300 ms; fillAfter
            // keeps it at the end angle. Collapse plays the reverse.
            val rotate = RotateAnimation(360f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.duration = 300
            rotate.fillAfter = true
            icExpanlist.animation = rotate
        }

        private fun animateCollapse() {
            val rotate = RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.duration = 300
            rotate.fillAfter = true
            icExpanlist.animation = rotate
        }
    }

    //custom Child
    inner class ViewHolder(view: View) : ChildViewHolder(view) {
        /**
         * Inside these initializers view means the constructor parameter, so each lookup searches
         * the whole row.
         */
        var imgPacket = view.findViewById<ImageView>(R.id.imgPacket)
        var tvPacketName = view.findViewById<TextView>(R.id.tv_packet_name)
        var tvPrice = view.findViewById<TextView>(R.id.tv_price)
        var tvDetail = view.findViewById<TextView>(R.id.tvDetail)
        /**
         * Holds the clickable child R.id.view and shadows the row root only outside the
         * initializers.
         */
        var view = view.findViewById<View>(R.id.view)
        var selectorPackage = view.findViewById<ImageView>(R.id.selectorPackage)
        var viewCard = view.findViewById<View>(R.id.viewCard)


    }


    /**
     * Sets flagClick on every item whose id equals idOnclick and returns the index of the last
     * group holding a match. It returns -1 when idOnclick is null, arr is empty or nothing
     * matches, and earlier flags are kept. For example, groups [ids 1,2] and [id 5] with idOnclick
     * 5 return 1.
     */
    fun setPacketId(idOnclick: Int?): Int {
        var tmp = -1

        if (arr.size > 0) {
            val it = arr.iterator()
            var index = 0
            while (it.hasNext()) {
                val item = it.next()

                idOnclick?.let { idOnclick ->
                    val i = item.items.iterator()
                    while (i.hasNext()) {
                        val m = i.next()
                        if (idOnclick == m.id) {
                            m.flagClick = true
                            tmp = index
                        }
                    }
                }
                // Counts groups, not flattened rows, so the result is a group position.
                index++
            }
            notifyDataSetChanged()
        }

        return tmp
    }

    /**
     * Supplies the paginate footer row; binding does nothing because the loading layout has no
     * data.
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
