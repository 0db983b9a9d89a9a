/*
 * Binds a list of ListConsultantItem into rows of the list_doctor_tele layout for a RecyclerView.
 * onCreateViewHolder inflates a row, and ViewHolder looks up its views once. onBindViewHolder then
 * fills the status dot, profile image, text fields, four consult-type buttons and their prices
 * from the item at that position. Two helpers hold the shared rules: setVisible decides whether a
 * button shows, and setColorCoinConsualt styles a price. A tap on a row hands the bound item to
 * callBack, which the owner sets after construction; list is read directly by index and size.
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
import com.synerex.healthmate.model.ListConsultantItem
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.complexView.ComplexView
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import java.util.ArrayList

/**
 * context is used by Glide and to resolve colours, drawables and strings in the price helper; list
 * is a public var, so the owner can replace it.
 */
class TeleConsultingListAdapter(val context: Context,var list: ArrayList<ListConsultantItem>) :
    RecyclerView.Adapter<TeleConsultingListAdapter.ViewHolder>() {
    /**
     * Null by default; while unset, row taps do nothing.
     */
    var callBack: ((ListConsultantItem) -> Unit)? = null
    /**
     * Each field is cast straight from findViewById, so construction throws if the layout lacks
     * one of these ids or holds a different view type under it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewStatusAccount = itemView.findViewById(R.id.viewStatusAccount) as View
        var img = itemView.findViewById(R.id.img_profile) as ImageView
        var nameDoc = itemView.findViewById(R.id.tvName) as TextView
        var tvPlaceWoking = itemView.findViewById(R.id.tvPlaceWoking) as TextView
        var tvOccupation =  itemView.findViewById(R.id.tvOccupationName) as TextView
        var tvAptitude =  itemView.findViewById(R.id.tvAptitude) as TextView
        var imgChat = itemView.findViewById(R.id.img_chat) as ComplexView
        var imgCall =  itemView.findViewById(R.id.imgCall) as ComplexView
        var imgVideo =  itemView.findViewById(R.id.imgVideo) as ComplexView
        var imgQA =  itemView.findViewById(R.id.imgQA) as ComplexView
        var txtVideoPrice =  itemView.findViewById(R.id.txtVideoPrice) as TextView
        var txtMsgPrice =  itemView.findViewById(R.id.txtMsgPrice) as TextView
        var txtVoicePrice =  itemView.findViewById(R.id.txtVoicePrice) as TextView
        var txtQAPrice =  itemView.findViewById(R.id.txtQAPrice) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.list_doctor_tele, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var model = list[position]
        //status
        when(model.status_account){
            0->{
                holder.viewStatusAccount.setBackgroundResource(R.drawable.circle_red)
            }
            1->{
                holder.viewStatusAccount.setBackgroundResource(R.drawable.circle_green)
            }
            2->{
                holder.viewStatusAccount.setBackgroundResource(R.drawable.circle_orange)
            }
        }
        //Type consultant
        val typeConsult = model.typeConsult
        // When typeConsult is null, every entry counts as missing below.
        run {
            val chat = typeConsult?.chat
            val voice = typeConsult?.voice
            val video = typeConsult?.video
            val realtimechat = typeConsult?.realtimechat

            // Buttons and data entries don't share names: chat drives imgQA and txtQAPrice, while
            // realtimechat drives imgChat and txtMsgPrice. A missing entry or state defaults to 0,
            // which hides the button.
            setVisible(holder.imgQA,chat?.state?:0)
            setVisible(holder.imgCall,voice?.state?:0)
            setVisible(holder.imgVideo,video?.state?:0)
            setVisible(holder.imgChat,realtimechat?.state?:0)

            //price
            setColorCoinConsualt(holder.txtVideoPrice,video?.price?:0)
            // A missing price defaults to 0, so that slot shows the free label.
            setColorCoinConsualt(holder.txtQAPrice,chat?.price?:0)
            setColorCoinConsualt(holder.txtVoicePrice,voice?.price?:0)
            setColorCoinConsualt(holder.txtMsgPrice,realtimechat?.price?:0)
        }

        //add img
        Glide.with(context).load((ConfigShare.getShareConfig(ConfigShare.accountProfilePathImage) as String) + model.img).apply(ImageUtil.imageDefualtCircle)
            .into(holder.img)

        //add name
        holder.nameDoc.text = ""
        holder.tvPlaceWoking.text = ""
        // Name and place were cleared just above, so when these fields are null a recycled row
        // doesn't keep the previous item's text.
        model.name?.let {
            holder.nameDoc.text = it
        }
        model.placeWoking?.let {
            holder.tvPlaceWoking.text =it
        }
        // occupation only gates the update; the text shown comes from occupationName, and aptitude
        // gates aptitudeName the same way below.
        model.occupation?.let {
            holder.tvOccupation.text = model.occupationName
        }
        model.aptitude?.let {
            holder.tvAptitude.text = model.aptitudeName
        }

        //add call back
        holder.itemView.setOnClickListener {
            // model is captured at bind time, so the click reports the item bound to this holder,
            // not one looked up by position later.
            callBack?.invoke(model)
        }
    }

    /**
     * A positive price goes through NumberUtil.comma and gets the coin colour and a leading coin
     * icon. Zero or below shows price_free in colorTeleText and removes any icon, which matters
     * because rows are recycled. For example, 250 is passed as 250.0, while 0 gives the free
     * label.
     */
    fun setColorCoinConsualt(txt: TextView, price: Int) {
        if (price>0){
            txt.text = NumberUtil.comma(price.toDouble())
            txt.setTextColor(ContextCompat.getColor(context, R.color.coin))
            txt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_coin_sm10),null,null,null)
        }else{
            txt.text = context.getString(R.string.price_free)
            txt.setTextColor(ContextCompat.getColor(context, R.color.colorTeleText))
            txt.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        }
    }
    /**
     * Only state 1 shows the view; 0, 2 or any other value sets GONE, so a hidden button takes no
     * space in the row.
     */
    fun setVisible( v: View, state:Int){
        if (state == 1) v.visibility = View.VISIBLE else v.visibility  = View.GONE
    }
}
