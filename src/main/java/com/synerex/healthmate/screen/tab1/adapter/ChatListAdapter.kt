package com.synerex.healthmate.screen.tab1.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.chat.ui.chat_log.model.resp.GetListConversationModelBody
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.twilio.conversations.app.common.extensions.asMessageDateString

class ChatListAdapter(var src: Context) :
    RecyclerSwipeAdapter<ChatListAdapter.ViewHolder>() {

    var array: ArrayList<GetListConversationModelBody>? = arrayListOf()
    var swipeLayout: SwipeLayout? = null

    var callClick: ((GetListConversationModelBody) -> Unit)? = null
    var callDelete: ((GetListConversationModelBody, Int) -> Unit)? = null

    private val openListener = object : SimpleSwipeListener() {
        override fun onStartOpen(layout: SwipeLayout) {
            swipeLayout = layout
            mItemManger.closeAllExcept(layout)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(R.id.tvName)
        var imgProfile: ImageView? = itemView.findViewById(R.id.img_profile)
        var tvLastMeassage: TextView? = itemView.findViewById(R.id.tvLastMeassage)
        var viewOnClick: View? = itemView.findViewById(R.id.view)
        var swipeLayout: SwipeLayout? = itemView.findViewById(R.id.swipe)
        var viewDelete: ImageView? = itemView.findViewById(R.id.viewDelete)
        var imgMuteChat: ImageView? = itemView.findViewById(R.id.imgMuteChat)
        var numBadge: TextView? = itemView.findViewById(R.id.numBadge)
        var tvDate: TextView? = itemView.findViewById(R.id.tvDate)
        var tvRole: TextView? = itemView.findViewById(R.id.tvRole)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_chat_list, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return array?.size!!
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = array?.get(position)

        val unreadMessagesCount = item?.getUnreadMessagesCount() ?: 0

        if (unreadMessagesCount > 0) {
            holder.numBadge?.text = "${item?.getUnreadMessagesCount()}"
            holder.numBadge?.visibility = View.VISIBLE
        }else{
            holder.numBadge?.visibility = View.GONE
        }

        item?.getUpdatelast()?.let {
            holder.tvDate?.text = DateUtil.addtimeUTC_7(
                it,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ).asMessageDateString()
        }
        var urlImage = ""
        var name = ""
        var role = ""
        if (item?.getFlag() == 1) {
            //drugstore
            urlImage =
                (ConfigShare.getShareConfig(ConfigShare.companyPath) as String) + item.getCompanyPicture()
            name = item.getNameCompany() ?: ""
            role = "(" + src.getString(R.string.pharmacy) + ")"
        } else if (item?.getFlag() == 2) {
            //consult
            urlImage =
                (ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String) + item.getStaffPicture()
            name = item.getStaffName() + " " + item.getStaffSurename()
            role = "(" + src.getString(R.string.consultant_telemdicine) + ")"
        }

        //messages
        var messages = ""
        val isMedia = item?.getMessages()?.body?.media?.any() ?: false
        if (isMedia) {
            messages = src.getString(R.string.attachment_sended)
            holder.tvLastMeassage?.setTypeface(null, Typeface.ITALIC)
        } else {
            messages = item?.getMessages()?.body?.messages ?: ""
            holder.tvLastMeassage?.setTypeface(null, Typeface.NORMAL)
        }

        holder.tvRole?.text = role
        holder.tvName?.text = name
        holder.tvLastMeassage?.text = messages
        holder.imgProfile?.let {
            Glide.with(src)
                .load(urlImage)
                .apply(ImageUtil.getImageCircle(R.drawable.ic_tele_his))
                .into(it)
        }


        holder.viewOnClick?.setOnClickListener {
            swipeLayout?.close()
            item?.let { callClick?.invoke(it) }
        }

        holder.swipeLayout?.removeSwipeListener(openListener)
        holder.swipeLayout?.addSwipeListener(openListener)

        holder.viewDelete?.setOnClickListener {
            val dialogBase = DialogBase(src)
            val title = src.getString(R.string.delete_chat)
            val detail = src.getString(R.string.delete_chat_detail)
            dialogBase.DialogYesNo(title, detail, object : DialogBase.OnClickDialog {
                override fun onClickPositive() {
                    item?.let { callDelete?.invoke(it, position) }
                    swipeLayout?.close()
                }

                override fun onClickNegative() {
                    swipeLayout?.close()
                }
            })
        }

        mItemManger?.bindView(holder.itemView, position)
    }

    fun updateArray(array: ArrayList<GetListConversationModelBody>) {
        this.array = array
        notifyDataSetChanged()
    }

    fun remove(model: GetListConversationModelBody, index: Int) {
        array?.remove(model)
        notifyItemRemoved(index)
    }

    fun clear() {
        array?.clear()
        notifyDataSetChanged()
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }
}
