/*
 * Shows a list of appointment orders, grouped under sticky date headers, with a status badge and a
 * tap action for each row. The adapter reads from the list it is given, and the header decoration
 * asks it for a date-based id per position. Each lowercased status name picks one badge look in
 * onBindViewHolder. The same status picks which screen the click handler opens inside
 * TabTwoContainActivity. updateArray swaps in a new list and redraws every row and header.
 */
package com.synerex.healthmate.screen.tab2.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabTwoContainActivity
import com.synerex.healthmate.model.AppointmentServiceModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab1.screen.ListPatientPaymentScreen
import com.synerex.healthmate.screen.tab2.src.OrderDetailScreen
import com.synerex.healthmate.screen.tab2.src.ProcessingScreen
import com.synerex.healthmate.screen.tab2.src.ReviewScreen
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import java.util.ArrayList
import java.util.Locale

/**
 * The adapter keeps the caller's list by reference, and every position it is asked about must be a
 * valid index into that list. It also serves as the StickyHeaderAdapter, so one list drives both
 * the rows and their date headers.
 */
class ScheduleServiceListAdapter(
    var activity: ActivityUnit,
    var array: ArrayList<AppointmentServiceModel>,
) : RecyclerView.Adapter<ScheduleServiceListAdapter.ViewHolder>(),
    StickyHeaderAdapter<ScheduleServiceListAdapter.HeaderViewHolder> {

    private var clickListener: ClickListener? = null

    /**
     * The header decoration gives rows with equal ids one shared header. Two appointments with the
     * same date string convert to the same timestamp, so they share a header, while a different
     * date starts a new one.
     */
    override fun getHeaderId(position: Int): Long {
        return DateUtil.convertDateToTimeStamp(array[position].date).toLong()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): HeaderViewHolder {
        return HeaderViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.list_header_appoint, parent, false))
    }

    /**
     * Any position inside a date group gives the same header text, because every row in the group
     * has the same date.
     */
    override fun onBindHeaderViewHolder(holder: HeaderViewHolder, position: Int) {
        val model = array[position]
        holder.tvHeader.text = DateUtil.convertDateFormat(model.date)
    }


    /**
     * Returns the default value for every position, so all rows use the one layout inflated in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_appointment_status_new, parent, false))
    }

    override fun getItemCount(): Int {
        return array.size
    }

    /**
     * Sets every text, image and colour on each bind, because recycled holders still carry what
     * the previous row set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = array[position]
        // An empty or null name shows the wait_for_nurse string. The reason field below falls back
        // to the same string.
        holder.tvName?.setText(if (model.name.isNullOrEmpty()) activity.getString(R.string.wait_for_nurse) else model.name)
        holder.tvTime?.setText("${activity.getString(R.string.time)} ${DateUtil.splitTime(model.startTime)}")
        holder.tvDetail?.setText(if (model.reason.isNullOrEmpty()) activity.getString(R.string.wait_for_nurse) else model.reason)
        // The image URL is the stored profile base path followed by model.img. The stored value
        // must be a String, or the cast throws before Glide loads anything.
        Glide.with(activity)
            .load((ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String) + model.img)
            .apply(ImageUtil.imageCirclePersonnalProfile)
            .into(holder.imgProfile!!)
        // Lowering the status with Locale.ROOT gives the same result on every device language. The
        // lowered text must still equal one of the MsgProperties constants exactly, or the row
        // falls to the else branch.
        when (model.statusName.lowercase(Locale.ROOT)) {
            MsgProperties.REQUEST_STATUS -> {
                holder.icStatus?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_request, 0)
                holder.icStatus?.text = activity.getString(R.string.request)
                holder.icStatus?.setTextColor(ContextCompat.getColor(activity, R.color.request))
                holder.tvTime?.setTextColor(ContextCompat.getColor(activity, R.color.request))
            }
            MsgProperties.PAYOUT_STATUS -> {
                holder.icStatus?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_payout, 0)
                holder.icStatus?.text = activity.getString(R.string.payout)
                holder.icStatus?.setTextColor(ContextCompat.getColor(activity, R.color.payout))
                holder.tvTime?.setTextColor(ContextCompat.getColor(activity, R.color.payout))
            }
            MsgProperties.PENDING_STATUS -> {
                holder.icStatus?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pending, 0)
                holder.icStatus?.text = activity.getString(R.string.pending)
                holder.icStatus?.setTextColor(ContextCompat.getColor(activity, R.color.pending))
                holder.tvTime?.setTextColor(ContextCompat.getColor(activity, R.color.pending))
            }
            MsgProperties.CONFIRM_STATUS -> {
                holder.icStatus?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_waiting, 0)
                holder.icStatus?.text = activity.getString(R.string.confirm_status)
                holder.icStatus?.setTextColor(ContextCompat.getColor(activity, R.color.waiting))
                holder.tvTime?.setTextColor(ContextCompat.getColor(activity, R.color.waiting))
            }
            MsgProperties.REJECT_STATUS -> {
                holder.icStatus?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_denine_appoint, 0)
                holder.icStatus?.text = activity.getString(R.string.denine_appoint)
                holder.icStatus?.setTextColor(ContextCompat.getColor(activity, R.color.cancel))
                holder.tvTime?.setTextColor(ContextCompat.getColor(activity, R.color.cancel))
            }
            MsgProperties.PROCESSING_STATUS -> {

                holder.icStatus?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_procressing, 0)
                holder.icStatus?.text = activity.getString(R.string.processing)
                holder.icStatus?.setTextColor(ContextCompat.getColor(activity, R.color.progress))
                holder.tvTime?.setTextColor(ContextCompat.getColor(activity, R.color.progress))
            }
            MsgProperties.COMPLETE_STATUS -> {
                holder.icStatus?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_complete, 0)
                holder.icStatus?.text = activity.getString(R.string.complete)
                holder.icStatus?.setTextColor(ContextCompat.getColor(activity, R.color.complete))
                holder.tvTime?.setTextColor(ContextCompat.getColor(activity, R.color.complete))
            }
            // These three statuses all share the finish icon, label and colour.
            MsgProperties.FINISH_STATUS, MsgProperties.PENDING_COMPANY, MsgProperties.PENDING_NURSE -> {
                holder.icStatus?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_finish, 0)
                holder.icStatus?.text = activity.getString(R.string.finish)
                holder.icStatus?.setTextColor(ContextCompat.getColor(activity, R.color.finish_status))
                holder.tvTime?.setTextColor(ContextCompat.getColor(activity, R.color.finish_status))
            }
            else -> {
                holder.icStatus?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.icStatus?.text = ""
                holder.icStatus?.setTextColor(holder.defaultStatusColors)
                holder.tvTime?.setTextColor(holder.defaultTimeColors)
            }
        }

        // The listener is set again on each bind, so it always holds the model bound at this
        // moment, not one from an earlier use of the holder.
        holder.viewOnclick?.setOnClickListener {
            when (model.statusName.lowercase(Locale.ROOT)) {
                MsgProperties.PAYOUT_STATUS -> {
                    activity.startNewActivity(
                        TabTwoContainActivity::class.java,
                        ListPatientPaymentScreen.newInstance(true) as ScreenUnit
                    )
                }
                MsgProperties.PROCESSING_STATUS -> {
                    activity.startNewActivity(
                        TabTwoContainActivity::class.java,
                        ProcessingScreen.newInstance(
                            model.orderId.toString(),
                            model.statusName.lowercase(Locale.ROOT)
                        ) as ScreenUnit
                    )
                }
                MsgProperties.COMPLETE_STATUS -> {
                    activity.startNewActivity(
                        TabTwoContainActivity::class.java,
                        ReviewScreen.newInstance(
                            model.orderId.toString(),
                            model,
                            model.statusName.lowercase(Locale.ROOT)
                        ) as ScreenUnit
                    )
                }
                // These three statuses open the same ProcessingScreen as the processing status,
                // and pass their own lowered status name along with the order id.
                MsgProperties.FINISH_STATUS, MsgProperties.PENDING_COMPANY, MsgProperties.PENDING_NURSE -> {
                    activity.startNewActivity(
                        TabTwoContainActivity::class.java,
                        ProcessingScreen.newInstance(
                            model.orderId.toString(),
                            model.statusName.lowercase(Locale.ROOT)
                        ) as ScreenUnit
                    )
                }
                // These four statuses pass orderId as it is, with no toString. A status that
                // matches no branch does nothing when tapped.
                MsgProperties.REQUEST_STATUS, MsgProperties.PENDING_STATUS,
                MsgProperties.REJECT_STATUS, MsgProperties.CONFIRM_STATUS -> {
                    activity.startNewActivity(
                        TabTwoContainActivity::class.java,
                        OrderDetailScreen.newInstance(model.orderId) as ScreenUnit
                    )
                }
            }
        }
    }


    /**
     * Swaps the list reference and redraws everything, which also recomputes header ids. Later
     * changes the caller makes to this list show up at the next redraw.
     */
    fun updateArray(array: ArrayList<AppointmentServiceModel>) {
        this.array = array
        notifyDataSetChanged()
    }


    /**
     * Each view is looked up once, when the holder is built. The row layout must contain every id
     * used here, or assigning the missing view to a non-null property throws.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvTime: TextView = itemView.findViewById(R.id.tv_time)
        var imgProfile: ImageView = itemView.findViewById(R.id.img_profile)
        var icStatus: TextView = itemView.findViewById(R.id.ic_status)
        var tvDetail: TextView = itemView.findViewById(R.id.tv_detail)
        var viewOnclick: View = itemView.findViewById(R.id.view)
        /**
         * These are captured at construction, before any bind changes them, so they hold the
         * layout's original colours for the else branch to restore.
         */
        val defaultStatusColors = icStatus.textColors
        val defaultTimeColors = tvTime.textColors
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvHeader: TextView = itemView.findViewById(R.id.tv_header)
    }

    /**
     * Stores the listener and replaces any earlier one.
     */
    fun setOnItemClickListener(clickListener: ClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Callbacks that receive the row position and the view involved.
     */
    interface ClickListener {
        fun onItemClick(position: Int, v: View)
        fun onItemLongClick(position: Int, v: View)
    }
}
