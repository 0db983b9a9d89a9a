/*
 * Binds call-history entries to rows of list_log_videovoice in a RecyclerView. onBindViewHolder
 * takes the entry at the given position from the mutable list. It loads a picture with Glide from
 * a ConfigShare path prefix and fills in the date, coin, duration and prescription state. It then
 * replaces the name, picture and subtitle according to flag. Tapping a row hands its entry to
 * callBack. LoadmoreView supplies the loading footer row used by the paginate library.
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
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryTwilioModel
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.recycler.LoadingListItemCreator

class TeleLoghistoryVoiceVideoListAdapter(
    val context: Context,
    var list: ArrayList<BODYHistoryTwilioModel>
) : RecyclerView.Adapter<TeleLoghistoryVoiceVideoListAdapter.ViewHolder>() {

    /**
     * Stays null until the owner assigns it; while it is null, tapping a row does nothing.
     */
    var callBack: ((BODYHistoryTwilioModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvTime: TextView = itemView.findViewById(R.id.tv_Time)
        var img: ImageView = itemView.findViewById(R.id.imv_profile)
        var txtTimeSecond: TextView = itemView.findViewById(R.id.txtTimeSecond)
        var tvCoin: TextView = itemView.findViewById(R.id.tvCoin)
        var layoutCoin: View = itemView.findViewById(R.id.layoutCoin)
        var viewPrescription: View = itemView.findViewById(R.id.viewPrescription)
        var tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        var viewCoinIncome: View = itemView.findViewById(R.id.viewCoinIncome)
        var tvMoreCoin: TextView = itemView.findViewById(R.id.tvMoreCoin)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        // The picture URL is the account profile path prefix from ConfigShare with callerPicture
        // appended; flags 1 and 2 reload it from other sources below.
        Glide.with(context).load(
            (ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String) + data.callerPicture)
            .apply(ImageUtil.getImageCirclePartientProfile()).into(holder.img)
        // Date and start time are joined with "/" so the text matches the "yyyy-MM-dd/HH:mm"
        // pattern given to DateUtil.
        holder.tvTime.text = DateUtil.convertToDate(data.date + "/" + data.startTime, "yyyy-MM-dd/HH:mm")
        holder.tvName.text = "${data.callerFirstname} ${data.callerSurname}"

        var coin = data.coin
        if (coin ?: 0 > 0) {
            holder.layoutCoin.visibility = View.VISIBLE
            // A null coin is formatted as 0.0 by NumberUtil.comma.
            holder.tvCoin.text = NumberUtil.comma(data.coin?.toDouble() ?: 0.0)
        } else
            holder.layoutCoin.visibility = View.GONE

        // duration is split into hours, minutes and seconds
        var time = data.duration
        var resultTime = ""
        // Duration is read as "HH:mm:ss". "01:05:30" keeps all three parts, "00:05:30" becomes
        // "05:30" and "00:00:00" becomes empty. A null duration gives a null list, hours 0 and an
        // empty result.
        var countHours = time?.split(":")
        val valueHours = countHours?.get(0)?.toInt() ?: 0
        if (valueHours > 0) {
            resultTime = "${countHours?.get(0)}:${countHours?.get(1)}:${countHours?.get(2)}"
        } else {
            if (countHours == null || (countHours?.get(1)?.toInt()==0 && countHours?.get(2)?.toInt()==0)) {
                resultTime = ""
            } else {
                // resultTime is shown only when flag is null.
                resultTime = "${countHours?.get(1)}:${countHours?.get(2)}"
            }
        }
        val prescription = data.prescription
        // A null prescription or a missing prescriptionActive counts as inactive.
        val isPrescriptionActive = prescription?.prescriptionActive == 1

        if(isPrescriptionActive){
            holder.viewPrescription.visibility = View.VISIBLE
            // Putting the literal first means a null status matches neither literal and falls
            // through to the cancel branch.
            when{
                "REQUESTING" == prescription?.prescriptionRequest_status -> {
                    holder.viewCoinIncome.visibility = View.GONE
                    holder.tvStatus.visibility = View.VISIBLE
                    holder.tvStatus.text = context.getText(R.string.request_rx)
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.finish_status))
                }
                "ACCEPTED" == prescription?.prescriptionRequest_status -> {
                    holder.viewCoinIncome.visibility = View.VISIBLE
                    holder.tvStatus.visibility = View.GONE
                    // An accepted request shows the prescription price as extra income in place of
                    // a status label; a null price shows as 0.0.
                    holder.tvMoreCoin.text = NumberUtil.comma(prescription?.prescriptionPrice?.toDouble() ?: 0.0)
                }
                else ->{
                    holder.viewCoinIncome.visibility = View.GONE
                    holder.tvStatus.visibility = View.VISIBLE
                    holder.tvStatus.text = context.getText(R.string.cancel)
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.finish))
                }
            }
        }else{
            // The explicit GONE keeps a recycled row from showing the previous entry's
            // prescription block.
            holder.viewPrescription.visibility = View.GONE
        }

        // Flag 1 shows a pharmacy and flag 2 shows a staff consultant; both hide the prescription
        // block even if it was shown above. A null flag keeps the caller and shows the duration.
        // Any other value blanks the row.
        when (data.flag){
            1 ->{
                holder.txtTimeSecond.text = context.getString(R.string.pharmacy)
                holder.tvName.text = data.DrugStoreName.toString()
                Glide.with(context).load(
                    (ConfigShare.getShareConfig(ConfigShare.companyPath) as String) + data.companyPicture)
                    .apply(ImageUtil.getImageCirclePartientProfile()).into(holder.img)
                holder.viewPrescription.visibility = View.GONE
            }
            2 ->{
                holder.txtTimeSecond.text = context.getString(R.string.consultant_telemdicine)
                holder.tvName.text = "${data.staffFirstname} ${data.staffLastname}"
                Glide.with(context).load(
                    (ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String) + data.staffPicture)
                    .apply(ImageUtil.getImageCirclePartientProfile()).into(holder.img)
                holder.viewPrescription.visibility = View.GONE
            }
            null -> holder.txtTimeSecond.text = resultTime
            else ->{
                holder.txtTimeSecond.text = ""
                holder.tvName.text = ""
                // An empty path is loaded so the recycled row does not keep the previous picture
                // request.
                Glide.with(context).load("")
                    .apply(ImageUtil.getImageCirclePartientProfile()).into(holder.img)
                holder.viewPrescription.visibility = View.GONE
            }
        }
        // The listener is reattached on each bind so that it captures this position's entry and
        // not one from an earlier binding of the holder.
        holder.itemView.setOnClickListener {
            callBack?.invoke(data)
        }
    }

    /**
     * A bare holder for the loading footer; it has no fields to bind.
     */
    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Every viewType gets the same row layout; the loading footer comes from LoadmoreView, not
     * from here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_log_videovoice, parent, false)
        )
    }

    class LoadmoreView : LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)
            return FooterHolder(v)
        }

        /**
         * The loading view has no data, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }
    }
}
