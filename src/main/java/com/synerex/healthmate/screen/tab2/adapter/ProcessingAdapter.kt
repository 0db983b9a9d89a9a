/*
 * Binds a list of timestamp/service records into RecyclerView rows. Each row shows a caption, a
 * time, an icon, a detail line and a check mark, chosen by the record's input type and by whether
 * its timestamp or document fields are filled. updateArray swaps in a new list and redraws every
 * row. onBindViewHolder reads the record at a position, picks one of three kinds or a fallback,
 * fills the row and sets a click handler that either opens a matching screen through the
 * ActivityUnit or shows an alert. For processing rows, getAddress turns the stored latitude and
 * longitude strings into an address line with Android's Geocoder.
 */
package com.synerex.healthmate.screen.tab2.adapter

import android.location.Geocoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.TimeStampServiceModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab2.src.CommentScreen
import com.synerex.healthmate.screen.tab2.src.DocumentScreen
import com.synerex.healthmate.screen.tab2.src.TimeStamptScreen
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.DateUtil

import java.io.IOException
import java.util.Locale

/**
 * The ActivityUnit supplies string resources, screen navigation through IntentFragment, the
 * current screen used for dialogs, and the base context that getAddress hands to the Geocoder.
 */
class ProcessingAdapter(var activity: ActivityUnit) :
    RecyclerView.Adapter<ProcessingAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until updateArray is called. The list is only ever
     * replaced as a whole, never edited in place here.
     */
    var array: List<TimeStampServiceModel> = ArrayList()

    /**
     * Each view is looked up once when a row is created. Every field is nullable, so binding
     * silently skips any view the layout lacks.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCaption: TextView? = itemView.findViewById(R.id.tv_caption)
        var tvTime: TextView? = itemView.findViewById(R.id.tv_time)
        var imvDetail: ImageView? = itemView.findViewById(R.id.imv_detail)
        var tvDetail: TextView? = itemView.findViewById(R.id.tv_detail)
        var imvCheck: ImageView? = itemView.findViewById(R.id.imv_check)
        var cvProcessing: View? = itemView.findViewById(R.id.cv_processing)
    }

    /**
     * Passes attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_processing, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = array.size

    /**
     * Every branch below sets imvDetail, tvTime, tvDetail and imvCheck, and the caption is set
     * before them. A recycled row therefore never keeps text or icons from the record it showed
     * before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position comes from RecyclerView and stays below getItemCount, which is the size of
        // the same array.
        val timeStampServiceModel = array[position]

        // Timestamp Data
        val timeStampModel = timeStampServiceModel.data

        // Service/Method Data
        val serviceModel = timeStampServiceModel.listDynamic

        // - Caption
        holder.tvCaption?.text = serviceModel?.methodName ?: "="

        // If serviceModel is null or its inputType matches none of these constants, the else
        // branch below clears the icon and detail and shows the default time and the false check.
        val isProcessing = serviceModel?.inputType == MsgProperties.PROCESSING_PROCESS
        val isComment = serviceModel?.inputType == MsgProperties.PROCESSING_COMMENT
        val isDocument = serviceModel?.inputType == MsgProperties.PROCESSING_DOCUMENT

        // Only the first true flag is used, and the flags are reused later by the click handler so
        // that the row's look and its click behaviour follow the same case.
        when {
            // Processing -------------------------------------------------------------------------
            isProcessing -> {
                // - Image
                holder.imvDetail?.setImageResource(R.drawable.ic_map_24px)

                // กรณีมี Timestamp
                if (!timeStampModel?.time.isNullOrEmpty()) {

                    // - Time
                    holder.tvTime?.text = DateUtil.splitTime(timeStampModel?.time ?: "")

                    // - Address
                    holder.tvDetail?.text = getAddress(
                        timeStampModel?.lat!!,
                        timeStampModel?.long!!
                    )

                    // - Image Check
                    holder.imvCheck?.setImageResource(R.drawable.ic_circle_true)

                }
                // กรณีไม่มี Timestamp
                else {
                    // - Time
                    holder.tvTime?.text = activity.getString(R.string.time)

                    // - Address
                    holder.tvDetail?.text = activity.getString(R.string.address)

                    // - Image Check
                    holder.imvCheck?.setImageResource(R.drawable.ic_circle_false)

                }
            }

            // Comment ----------------------------------------------------------------------------
            isComment -> {
                // - Image
                holder.imvDetail?.setImageResource(R.drawable.ic_comment_black)

                // กรณีมี Timestamp
                if (!timeStampModel?.time.isNullOrEmpty()) {

                    // - Time
                    holder.tvTime?.text = DateUtil.splitTime(timeStampModel?.time ?: "")

                    // - Detail
                    holder.tvDetail?.text =
                        activity.getString(R.string.doc_comment_complete)

                    // - Image Check
                    holder.imvCheck?.setImageResource(R.drawable.ic_circle_true)

                }

                // กรณีไม่มี Timestamp
                else {
                    // - Time
                    holder.tvTime?.text = activity.getString(R.string.time)

                    // - Detail
                    holder.tvDetail?.text = activity.getString(R.string.please_comment)

                    // - Image Check
                    holder.imvCheck?.setImageResource(R.drawable.ic_circle_false)

                }
            }

            // Document ---------------------------------------------------------------------------
            isDocument -> {
                // - Image
                holder.imvDetail?.setImageResource(R.drawable.ic_file_black)

                // กรณีมี bill, prescription, medicalCer
                if (!timeStampModel?.bill.isNullOrEmpty() &&
                    !timeStampModel?.prescription.isNullOrEmpty() &&
                    !timeStampModel?.medicalCer.isNullOrEmpty()
                ) {

                    // - Time
                    holder.tvTime?.text = DateUtil.splitTime(timeStampModel?.time ?: "")

                    // - Detail
                    holder.tvDetail?.text =
                        activity.getString(R.string.doc_complete)

                    // - Image Check
                    holder.imvCheck?.setImageResource(R.drawable.ic_circle_true)

                }

                // กรณีไม่มี bill, prescription, medicalCer
                else {

                    // - Time
                    holder.tvTime?.text = activity.getString(R.string.time)

                    // - Detail
                    holder.tvDetail?.text = activity.getString(R.string.doc_hint)

                    // - Image Check
                    holder.imvCheck?.setImageResource(R.drawable.ic_circle_false)
                }
            }

            else -> {
                // The icon is cleared rather than left alone because the holder may have shown
                // another kind of record before being reused.
                holder.imvDetail?.setImageDrawable(null)
                holder.tvTime?.text = activity.getString(R.string.time)
                holder.tvDetail?.text = ""
                holder.imvCheck?.setImageResource(R.drawable.ic_circle_false)
            }
        }

        // The listener is replaced on every bind and captures this position's record and flags, so
        // a click acts on the data bound last. In the fallback case no branch matches, so the
        // click does nothing.
        holder.cvProcessing?.setOnClickListener {
            when {

                // กรณี Processing ---------------------------------------------------------------
                isProcessing -> {
                    // - ถ้ามี time
                    if (!timeStampModel?.time.isNullOrEmpty()) {
                        // The same non-empty time test that shows the true check decides this, so
                        // only rows marked done open the timestamp screen.
                        activity.IntentFragment(
                            TimeStamptScreen.newInstance(timeStampServiceModel)
                        )
                    }
                    // - ถ้าไม่มี time
                    else {
                        // If currentScreen is null, nothing is shown; otherwise the alert uses the
                        // noti_alert title and the processing message.
                        activity.currentScreen?.requireContext()?.let { context ->
                            DialogBase(context)
                                .DialogSimple(
                                    activity.getString(R.string.noti_alert),
                                    activity.getString(R.string.processing),
                                    null
                                )
                        }
                    }
                }
                // กรณี Comment ------------------------------------------------------------------
                isComment -> {
                    // - ถ้ามี time
                    if (!timeStampModel?.time.isNullOrEmpty()) {
                        // Mirrors the processing case: a recorded time opens CommentScreen for
                        // this record, and a missing time falls through to the alert.
                        activity.IntentFragment(
                            CommentScreen.newInstance(timeStampServiceModel)
                        )
                    }
                    // - ถ้าไม่มี time
                    else {
                        // The comment case uses the same title and processing message as the other
                        // two cases.
                        activity.currentScreen?.requireContext()?.let { context ->
                            DialogBase(context)
                                .DialogSimple(
                                    activity.getString(R.string.noti_alert),
                                    activity.getString(R.string.processing),
                                    null
                                )
                        }
                    }
                }
                // กรณี Document ------------------------------------------------------------------
                isDocument -> {
                    // - ถ้ามี bill, prescription, medicalCer
                    if (!timeStampModel?.bill.isNullOrEmpty() &&
                        !timeStampModel?.prescription.isNullOrEmpty() &&
                        !timeStampModel?.medicalCer.isNullOrEmpty()
                    ) {
                        // The screen opens only when bill, prescription and medicalCer are all
                        // non-empty, the same test that picks the true check for a document row.
                        // If any one of the three is empty, the alert is shown instead.
                        activity.IntentFragment(
                            DocumentScreen.newInstance(timeStampServiceModel)
                        )
                    }
                    // - ถ้าไม่มี bill, prescription, medicalCer
                    else {
                        // Same alert as the other cases, shown when any of the three document
                        // fields is empty.
                        activity.currentScreen?.requireContext()?.let { context ->
                            DialogBase(context)
                                .DialogSimple(
                                    activity.getString(R.string.noti_alert),
                                    activity.getString(R.string.processing),
                                    null
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy. notifyDataSetChanged then rebinds
     * every visible row, since no finer change information is given.
     */
    fun updateArray(array: ArrayList<TimeStampServiceModel>) {
        this.array = array
        this.notifyDataSetChanged()
    }

    /**
     * Reads both coordinates from strings, with an empty string meaning 0.0. For example, lat ""
     * and long "100.5" query the point (0.0, 100.5).
     */
    fun getAddress(lat: String, long: String): String {
        val latitude = if (lat.isEmpty()) 0.0 else lat.toDouble()
        val longitude = if (long.isEmpty()) 0.0 else long.toDouble()

        var result: String? = null
        try {
            val addressList =
                Geocoder(activity.baseContext, Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1)
            if (addressList != null && addressList.isNotEmpty()) {
                val address = addressList[0]
                if (address != null) {
                    // Joins thoroughfare, subAdminArea, subLocality and postalCode, skipping any
                    // that are null; the first three are each followed by ", ". For example, A,
                    // null, C, D gives "A, C, D". With a null postal code the text ends in ", ",
                    // and with all four null the result is an empty string rather than null, so
                    // the please_select fallback is not used.
                    result = StringBuilder().apply {
                        append(if (address.thoroughfare == null) "" else address.thoroughfare + ", ")
                        append(if (address.subAdminArea == null) "" else address.subAdminArea + ", ")
                        append(if (address.subLocality == null) "" else address.subLocality + ", ")
                        append(if (address.postalCode == null) "" else address.postalCode)
                    }.toString()
                }
            }
        } catch (e: IOException) {
            // The IOException comes from getFromLocation, which runs before result is assigned, so
            // result is still null here and please_select is returned.
            return result ?: activity.baseContext.getString(R.string.please_select)
        }
        // Returns the joined address, or please_select when the Geocoder gave no list, an empty
        // list or a null first entry.
        return result ?: activity.baseContext.getString(R.string.please_select)
    }

}
