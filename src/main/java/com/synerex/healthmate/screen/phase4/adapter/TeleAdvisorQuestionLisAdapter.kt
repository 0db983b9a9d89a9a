/*
 * Lists questions put to advisors, each row showing the advisor's picture, name, creation time and
 * an answer indicator, and hands the tapped question to an optional callback. Binding reads
 * everything from the question at that position, so a row's indicator depends only on that
 * question's answer and read-status fields.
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
import com.synerex.healthmate.model.ListQAQuestionItem
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import java.util.ArrayList

class TeleAdvisorQuestionLisAdapter(val context: Context, var list: ArrayList<ListQAQuestionItem>) : RecyclerView.Adapter<TeleAdvisorQuestionLisAdapter.ViewHolder>() {
    var callBack: ((ListQAQuestionItem)-> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_doctor_message, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]

        // The picture URL is the stored profile-image path plus the advisor's picture name; a
        // stored value that is null or not a String makes the cast throw.
        Glide.with(context).load(ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String + model.advisorPicture)
                .apply(ImageUtil.getImageCirclePersonnalProfile())
                .into(holder.img)
        holder.tvName.text = model.name +"\t"+model.surename
        // A null creation time sets null text, which leaves the field empty.
        holder.tvTime.text = model.createdDatetime?.let { DateUtil.convertToDate(it, "dd/MM/yyyy HH:mm") }

        // An answered question shows the notice; the dot marks an answer not yet read
        if(model.answer != null){
            // Any status other than 1, null included, counts as unread: status 0 shows both the
            // notice and the dot, while status 1 shows the notice without the dot.
            if(model.readAnswerStatus == null || model.readAnswerStatus != 1) {
                holder.viewNotiQA.visibility = View.VISIBLE
                holder.dotQA.visibility = View.VISIBLE
            }else{
                holder.viewNotiQA.visibility = View.VISIBLE
                holder.dotQA.visibility = View.GONE
            }
        }else{
            // This branch changes only the notice and leaves the dot's visibility as it was.
            holder.viewNotiQA.visibility = View.GONE
        }

        // The listener is reassigned on every bind, so a recycled row reports the question now at
        // its position.
        holder.itemView.setOnClickListener {
            callBack?.invoke(model)
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvTime: TextView = itemView.findViewById(R.id.tv_Time)
        var img: ImageView = itemView.findViewById(R.id.imv_profile)
        var viewNotiQA: View = itemView.findViewById(R.id.viewNotiQA)
        var dotQA: View = itemView.findViewById(R.id.dotQA)

    }

}
