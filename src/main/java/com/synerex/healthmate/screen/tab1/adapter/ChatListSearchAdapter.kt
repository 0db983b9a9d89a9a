/*
 * Binds a list of conversation records into swipeable rows. Each row shows an unread badge, the
 * last update time, a name and role chosen by the record's flag, and a preview of the last message
 * or an attachment notice. The shared open listener closes every other row when one starts to
 * open, and it records that row in swipeLayout. Taps and confirmed deletions are handed to the
 * callClick and callDelete callbacks. The owner then calls remove, updateArray or clearList to
 * change the data and refresh the rows.
 */
package com.synerex.healthmate.screen.tab1.adapter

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

class ChatListSearchAdapter(var src: Context) : RecyclerSwipeAdapter<ChatListSearchAdapter.ViewHolder>() {
    var arrayList: ArrayList<GetListConversationModelBody>? = ArrayList()
    /**
     * Holds the row whose swipe most recently started opening. The click and dialog handlers close
     * this row, which need not be the row that was tapped.
     */
    var swipeLayout: SwipeLayout? = null

    var callClick: ((source: GetListConversationModelBody) -> Unit)? = null
    var callDelete: ((source: GetListConversationModelBody, position: Int) -> Unit)? = null

    /**
     * A single listener instance is shared by every row, so it can be removed and re-added on each
     * rebind without stacking copies.
     */
    private val openListener = object : SimpleSwipeListener() {
        override fun onStartOpen(layout: SwipeLayout) {
            swipeLayout = layout
            mItemManger.closeAllExcept(layout)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName = itemView.findViewById<TextView>(R.id.tvName)
        var imgProfile = itemView.findViewById<ImageView>(R.id.img_profile)
        var tvLastMeassage = itemView.findViewById<TextView>(R.id.tvLastMeassage)
        var viewOnClick = itemView.findViewById<View>(R.id.view)
        var swipeLayout = itemView.findViewById<SwipeLayout>(R.id.swipe)
        var viewDelete = itemView.findViewById<ImageView>(R.id.viewDelete)
        var imgMuteChat = itemView.findViewById<ImageView>(R.id.imgMuteChat)
        var numBadge = itemView.findViewById<TextView>(R.id.numBadge)
        var tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        var tvRole = itemView.findViewById<TextView>(R.id.tvRole)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.list_chat_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The list property is nullable and reassignable, and this throws if it has been set to
        // null.
        return arrayList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val element = arrayList?.get(position)

        // A missing element or a missing count is treated as zero, which hides the badge.
        if ((element?.getUnreadMessagesCount() ?: 0) > 0) {
            holder.numBadge?.text = "${element?.getUnreadMessagesCount()}"
            holder.numBadge?.visibility = View.VISIBLE
        } else {
            holder.numBadge?.visibility = View.GONE
        }

        element?.getUpdatelast()?.let {
            // The update time is converted by DateUtil.addtimeUTC_7 using an ISO pattern with a
            // literal Z, then formatted for display. If the record has no update time, the
            // recycled view keeps its previous date text.
            holder.tvDate.text = DateUtil.addtimeUTC_7(it,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").asMessageDateString()
        }

        val url: String?
        val name: String?
        val role: String?

        if (element?.getFlag() == 1){
            // Flag 1 builds a company row. The image URL is the stored company path prefix joined
            // with the picture name, and the role is the pharmacy label in parentheses.
            url = ConfigShare.getShareConfig(ConfigShare.companyPath) as String + element?.getCompanyPicture()
            name  = element?.getNameCompany()  ?: ""
            role = "("+src.getString(R.string.pharmacy)+")"
        } else if (element?.getFlag() == 2){
            // Flag 2 builds a staff row. It uses the profile image path prefix and the staff
            // member's given name and surname joined by a space.
            url = ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String + element?.getStaffPicture()
            name = "${element?.getStaffName()} ${element?.getStaffSurename()}"
            role = "("+src.getString(R.string.consultant_telemdicine)+")"

        } else {
            // Any other flag, or a null element, blanks the name, role and image URL.
            url = ""
            name = ""
            role = ""
        }

        var meassage = ""

        // If the last message has any media, the preview becomes the attachment text in italics.
        // The typeface is set on both branches so a recycled row does not keep italics from an
        // earlier item.
        if (element?.getMessages()?.body?.media?.any() ?: false){
            meassage = src.getString(R.string.attachment_sended)
            holder.tvLastMeassage?.setTypeface(null, Typeface.ITALIC)
        }else{
            meassage = element?.getMessages()?.body?.messages ?: ""
            holder.tvLastMeassage?.setTypeface(null, Typeface.NORMAL)
        }


        holder.tvRole?.text = role
        holder.tvName?.text = name
        holder.tvLastMeassage?.text = meassage
        Glide.with(src).load(url).apply(ImageUtil.getImageCircle(R.drawable.ic_tele_his)).into(holder.imgProfile!!)

        // Closes the tracked open row before passing the record to the owner.
        holder.viewOnClick?.setOnClickListener {
            swipeLayout?.close()
            if (element != null) callClick?.invoke(element)
        }

        // Removing the listener before adding it keeps a rebound row from holding the shared
        // listener twice.
        holder.swipeLayout?.removeSwipeListener(openListener)
        holder.swipeLayout?.addSwipeListener(openListener)

        holder.viewDelete?.setOnClickListener {
            // The delete icon asks for confirmation first. The position captured at bind time is
            // the index passed to callDelete, and both answers close the tracked row.
            DialogBase(src).DialogYesNo(src.getString(R.string.delete_chat), src.getString(R.string.delete_chat_detail),object : DialogBase.OnClickDialog {
                override fun onClickPositive() {
                    if (element != null) callDelete?.invoke(element,position)
                    swipeLayout?.close()
                }
                override fun onClickNegative() {
                    swipeLayout?.close()
                }
            })
        }
        // Lets the swipe item manager apply this position's open or closed state to the recycled
        // row.
        mItemManger?.bindView(holder.itemView, position);
    }

    fun updateArray(array: ArrayList<GetListConversationModelBody>){
        arrayList = array
        notifyDataSetChanged()
    }

    /**
     * Removes the model by equality and then notifies the given index. The caller must pass the
     * model's current position for the removal animation to match.
     */
    fun remove(model: GetListConversationModelBody,index: Int){
        arrayList?.remove(model)
        notifyItemRemoved(index)
    }

    fun clearList(){
        arrayList?.clear()
        notifyDataSetChanged()
    }

    /**
     * Tells the swipe adapter which view in each row is the SwipeLayout.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

}
