/*
 * Binds each question model to a row; a tap hands the model to the public callBack, which stays
 * null until a caller sets it. The visibility of viewCoin and viewNotiQA is set on every bind, so
 * recycled rows do not keep them from an earlier item.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryTwilioModel
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import java.util.ArrayList

/**
 * Rows of the questions asked to advisors: the advisor, when it was asked, and a dot while an
 * answer is unread. tab is the tab the rows show in; the history's Q&A tab (1) also shows the
 * coins each question cost.
 */
class TeleConsultationhistoryListAdapter(val context: Context, var list: ArrayList<BODYHistoryTwilioModel>, val tab: Int) :
    RecyclerView.Adapter<TeleConsultationhistoryListAdapter.ViewHolder>() {
    var callBack: ((BODYHistoryTwilioModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_doctor_message, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        Glide.with(context).load(ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String + model.advisorPicture)
            .apply(ImageUtil.getImageCirclePersonnalProfile())
            .into(holder.img)
        // A missing first name or surname becomes empty, e.g. null and Tan give a tab followed by
        // Tan.
        holder.tvName.text = (model.advisorFirstname ?: "") + "\t" + (model.advisorSurname ?: "")
        // A null creation time sets null, which clears the text.
        holder.tvTime.text = model.createdDatetime?.let { DateUtil.convertToDate(it, "dd/MM/yyyy HH:mm") }
        // Only tab 1 shows the coin view; the count is still bound on other tabs.
        holder.viewCoin.visibility = if (tab == 1) View.VISIBLE else View.GONE
        // A null coin count shows as 0; 1500 reaches NumberUtil.comma as 1500.0.
        holder.numCoin.text = NumberUtil.comma((model.coin ?: 0).toDouble())
        if (model.answer != null) {
            holder.viewNotiQA.visibility = View.VISIBLE
            // Status 1 hides the dot; any other value shows it.
            holder.dotQA.visibility = if (model.readAnswerStatus == 1) View.GONE else View.VISIBLE
        } else {
            // Without an answer only viewNotiQA is hidden; dotQA keeps its last visibility.
            holder.viewNotiQA.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            callBack?.invoke(model)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvTime: TextView = itemView.findViewById(R.id.tv_Time)
        var img: ImageView = itemView.findViewById(R.id.imv_profile)
        var numCoin: TextView = itemView.findViewById(R.id.numCoin)
        var viewCoin: View = itemView.findViewById(R.id.viewCoin)
        var viewNotiQA: View = itemView.findViewById(R.id.viewNotiQA)
        var dotQA: View = itemView.findViewById(R.id.dotQA)
    }
}
