/*
 * Renders each pharmacy in a RecyclerView row: its name, a logo loaded with Glide, the distance
 * from a start location, four consultation-service tiles, a closed-store overlay and a
 * fast-delivery badge. Rows come from the backing list, which add appends to. setCurrentLocation
 * redraws every row against the new origin. Each bind goes through onBindViewHolder, then
 * initTelemad, which calls setBg once per tile. Tapping a row passes its model to callBack.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.adapter

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.model.response.BodyListPharmacyResp
import com.synerex.healthmate.util.GoogleMapUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.complexView.ComplexView
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

/**
 * The adapter keeps the ArrayList reference it was given, so add and clear change the caller's
 * list as well.
 */
class PharmacyListAdapter(val context: Context, var list: ArrayList<BodyListPharmacyResp>) :
    RecyclerView.Adapter<PharmacyListAdapter.ViewHolder>() {
    /**
     * Stays null until setCurrentLocation is called, and is passed as the origin to every distance
     * calculation.
     */
    var startLocation: Location? = null
    /**
     * Receives the bound row's model when the row is tapped; while null, taps do nothing.
     */
    var callBack: ((BodyListPharmacyResp) -> Unit)? = null

    /**
     * Looks up every child view once per inflated row, so binding a recycled row does no further
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvDistance: TextView = itemView.findViewById(R.id.tvDistance)
        var closeStore: View = itemView.findViewById(R.id.closeStore)
        var imgProfilePharmacy: ImageView = itemView.findViewById(R.id.imgProfilePharmacy)
        var imgChat: ComplexView = itemView.findViewById(R.id.imgChat)
        var txtMsgPrice: TextView = itemView.findViewById(R.id.txtMsgPrice)
        var logoChat: ImageView = itemView.findViewById(R.id.logoChat)
        var imgCall: ComplexView = itemView.findViewById(R.id.imgCall)
        var txtVoicePrice: TextView = itemView.findViewById(R.id.txtVoicePrice)
        var logoCall: ImageView = itemView.findViewById(R.id.logoCall)
        var imgVideo: ComplexView = itemView.findViewById(R.id.imgVideo)
        var txtVideoPrice: TextView = itemView.findViewById(R.id.txtVideoPrice)
        var logoVcall: ImageView = itemView.findViewById(R.id.logoVcall)
        var imgQA: ComplexView = itemView.findViewById(R.id.imgQA)
        var txtQAPrice: TextView = itemView.findViewById(R.id.txtQAPrice)
        var logoQA: ImageView = itemView.findViewById(R.id.logoQA)
        var viewFastDelivery: View = itemView.findViewById(R.id.viewFastDelivery)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.list_pharmacy_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * A null argument is ignored and does not trigger a redraw; otherwise the items are appended
     * and every row is rebound.
     */
    fun add(list: List<BodyListPharmacyResp>?) {
        list?.let {
            this.list.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Empties the list without notifying the RecyclerView, so visible rows change only at the next
     * notify, such as the one add makes.
     */
    fun clear() {
        this.list.clear()
    }

    /**
     * Rebinds every row so each distance is recomputed from the new origin.
     */
    fun setCurrentLocation(location: Location) {
        startLocation = location
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.tvName.text = model.nameCompany
        // The image URL is the stored companyPath config value with the picture path appended; the
        // as String cast throws ClassCastException if that config value is not a String.
        Glide.with(context)
            .load((ConfigShare.getShareConfig(ConfigShare.companyPath) as String) + model.picture)
            .apply(ImageUtil.imageDefualt)
            .into(holder.imgProfilePharmacy)
        // A missing lat or lng falls back to 0.0, so the distance is then measured to that
        // coordinate.
        val location = Location("gps").apply {
            latitude = model.lat?.toDouble() ?: 0.0
            longitude = model.lng?.toDouble() ?: 0.0
        }

        // When getDistance2Postion returns null the text is "- " followed by the kilo string;
        // otherwise it is the comma-formatted distance followed by the same unit.
        holder.tvDistance.text =
            GoogleMapUtil.getDistance2Postion(startLocation, location)?.let {
                NumberUtil.comma(it.toDouble()) + " " + context.getString(
                    R.string.kilo)
            } ?: "- " + context.getString(R.string.kilo)
        initTelemad(model, holder)
        // The listener is set again on every bind so that a recycled row reports its current model
        // and not the one it showed before.
        holder.itemView.setOnClickListener {
            callBack?.invoke(model)
        }
        // Only an explicit 0 hides the badge; a null value or any other number, such as 1, shows
        // it.
        if (model?.supportFastDelivery != null && model?.supportFastDelivery == 0) {
            holder?.viewFastDelivery?.visibility = View.GONE
        } else {
            holder?.viewFastDelivery?.visibility = View.VISIBLE
        }
    }

    /**
     * The realtimechat service drives the chat tile, voice drives the call tile, video drives the
     * video tile and chat drives the QA tile. A missing price becomes 0, which an open tile shows
     * as free.
     */
    private fun initTelemad(model: BodyListPharmacyResp, viewmodel: ViewHolder) {
        val qaPrice = model.typeConsult?.chat?.price
        val chatStatus = model.typeConsult?.realtimechat?.state
        val videoStatus = model.typeConsult?.video?.state
        val voiceStatus = model.typeConsult?.voice?.state
        val qaStatus = model.typeConsult?.chat?.state

        val chatPrice = model.typeConsult?.realtimechat?.price
        val videoPrice = model.typeConsult?.video?.price
        val voicePrice = model.typeConsult?.voice?.price

        setBg(chatPrice ?: 0, chatStatus, viewmodel.imgChat, viewmodel.txtMsgPrice, viewmodel.logoChat)
        setBg(voicePrice ?: 0, voiceStatus, viewmodel.imgCall, viewmodel.txtVoicePrice, viewmodel.logoCall)
        setBg(videoPrice ?: 0, videoStatus, viewmodel.imgVideo, viewmodel.txtVideoPrice, viewmodel.logoVcall)
        setBg(qaPrice ?: 0, qaStatus, viewmodel.imgQA, viewmodel.txtQAPrice, viewmodel.logoQA)

        // The closed-store overlay is shown only when the pharmacy is offline
        if(model?.statusOnline != null && model?.statusOnline == 0)
            // A null statusOnline hides the overlay, the same as any nonzero value.
            viewmodel.closeStore.visibility = View.VISIBLE
        else
            viewmodel.closeStore.visibility = View.GONE
    }

    /**
     * State 1 shows the service as open. Any other state, including null, shows it as closed, so
     * a recycled row never keeps the look its previous binding gave it.
     */
    fun setBg(price: Int, state: Int?, bg: ComplexView, font: TextView, logo:ImageView){
        // For example, state 1 with price 50 shows a white tile with a coin icon and the text
        // comma(50.0) in orange. State 1 with price 0 shows the free text with no icon. State 2 or
        // null shows a grey tile with the close text.
        when(state){
            1 -> {
                bg.setColor(ContextCompat.getColor(context,R.color.white))
                logo.setColorFilter(ContextCompat.getColor(context,R.color.font_color_register))
                if (price > 0){
                    font.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_coin_sm10,0,0,0)
                    font.setTextColor(ContextCompat.getColor(context,R.color.orangecoin))
                    font.text = NumberUtil.comma(price.toDouble())
                }else{
                    font.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                    font.setTextColor(ContextCompat.getColor(context,R.color.font_color_register))
                    font.text = context.getText(R.string.free)
                }
            }
            else -> {
                // The icon is cleared here too so that a recycled tile never keeps a coin icon
                // from an earlier paid binding.
                font.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                bg.setColor(ContextCompat.getColor(context,R.color.font_hint))
                font.setTextColor(ContextCompat.getColor(context,R.color.white))
                logo.setColorFilter(ContextCompat.getColor(context,R.color.white))
                font.text = context.getText(R.string.close)
            }

        }
    }
}
