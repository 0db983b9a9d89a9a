/*
 * Shows a list of ProductShipping orders as cards in a RecyclerView. Each card shows either a
 * product order or, when a prescription is present, the prescription's store, date, prices,
 * tracking code and items. onBindViewHolder hands each entry and its position to
 * ViewHolder.setData, which fills the views. setData then sets the buttons' visibility, labels and
 * callbacks from the single lowercased status passed to the constructor. The owner sets the
 * nullable callback fields, and a button whose callback is unset does nothing. Tapping a card
 * header flips the entry's clickShowView flag, shows or hides the nested item list and animates
 * the arrow through onExpansionToggled.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.order_fillter.PurchaseOrderFilterScreen
import com.synerex.healthmate.screen.phase4.order_fillter.PurchaseOrderFilterScreen.Companion.TypeProduce
import com.synerex.healthmate.screen.phase4.order_fillter.model.ProductDetailShipping
import com.synerex.healthmate.screen.phase4.order_fillter.model.ProductShipping
import com.synerex.healthmate.screen.tab2.adapter.ImageProductListAdapter
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import java.util.ArrayList

/**
 * One status value applies to every row and is lowercased before matching, so it only matches
 * MsgProperties constants whose text equals that lowercase form. array is read directly by
 * getItemCount and onBindViewHolder.
 */
class PurchaseOrderAdapter( var activity: ActivityUnit,var array: ArrayList<ProductShipping> ,var status: String?) :
    RecyclerView.Adapter<PurchaseOrderAdapter.ViewHolder>() {
/**
 * Fired from btnEnter in REQUEST_STATUS, with PRESCRIPTION when the row has a prescription and
 * PRODUCT otherwise.
 */
var onClickReceive : ((id : String, item : ProductShipping, type : PurchaseOrderFilterScreen.Companion.TypeProduce) -> Unit)? = null
/**
 * Fired only for product rows in FINISH_STATUS that already have a ratingScore.
 */
var onClickBuyAgain : ((id : String, item : ProductShipping ) -> Unit)? = null
/**
 * Fired in FINISH_STATUS while the row has no rating yet, typed PRODUCT or PRESCRIPTION by which
 * part of the row is set.
 */
var onClickRatting : ((id : String, item : ProductShipping,type : PurchaseOrderFilterScreen.Companion.TypeProduce  ) -> Unit)? = null
/**
 * onClickCancel and onClickPayment are wired only in PAYOUT_STATUS.
 */
var onClickCancel : ((id : String, item : ProductShipping ) -> Unit)? = null
var onClickPayment : ((id : String, item : ProductShipping) -> Unit)? = null

inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    fun setData(item : ProductShipping,position: Int) {
        var logo: String? = null
        var name: String? = null
        var date: String? = null
        var shipppingPrice = ""
        var price = ""
        var codeNo = ""
        var listModel = ArrayList<ProductDetailShipping>()

        logo = item.product?.company_picture
        name = item.product?.name_company
        date = item.product?.date?.let { DateUtil.convertDateFormat(it) }
        // A missing product or price falls back to 0.0 before comma formatting.
        shipppingPrice = "฿ "+NumberUtil.comma(item.product?.priceDelivery ?: 0.0)
        price = NumberUtil.comma(item.product?.price ?: 0.0)

        item.product?.detail?.forEach {
            val p = ProductDetailShipping()
            p.product = it
            listModel.add(p)
        }

        // With no product, Kotlin's nullable toString gives the text "null", which stays unless a
        // prescription replaces it.
        codeNo = item.product?.orderID.toString()
        // Cleared on every bind because only prescription rows set tvCode, so a recycled holder
        // would otherwise keep an earlier row's tracking code.
        itemView.findViewById<TextView>(R.id.tvCode)!!.text = ""


        if(item.prescription != null){
            logo = item.prescription?.companyPicture
            name = item.prescription?.nameCompany

            // Prescription dates are parsed with an explicit ISO-style pattern, while product
            // dates use DateUtil's one-argument form.
            date = item.prescription?.dateTime?.let { DateUtil.convertDateFormat(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
            shipppingPrice  = "฿ "+NumberUtil.comma(item.prescription?.priceDelivery ?: 0.0)
            price = NumberUtil.comma(item.prescription?.price ?: 0.0)

            item.prescription?.medicines?.forEach {
                val p = ProductDetailShipping()
                p.prescription = it
                listModel.add(p)
            }


            codeNo = item.prescription?.pharmacyPrescriptionId.toString()
            // Tracking numbers longer than 15 characters are cut to their first 15 plus "...", so
            // a 20-character code shows 15 characters and the dots. A null tracking number sets
            // null text.
            var shortCode = item.prescription?.trackingNo
            if(item.prescription?.trackingNo != null){
                val code =item.prescription?.trackingNo
                if(code!!.length >15){
                    shortCode = code.substring(0,15)+"..."
                }
            }
            itemView.findViewById<TextView>(R.id.tvCode)!!.text = shortCode
        }

        val manager = Glide.with(itemView.context)
        // The image URL is the companyPath config value, cast to String, followed by the logo
        // path. A non-String config value would make the cast throw.
        manager.load((ConfigShare.getShareConfig(ConfigShare.companyPath) as String)+logo).apply(ImageUtil.imageDefualtCircle)
            .into(itemView.findViewById<ImageView>(R.id.imgStore))


        itemView.findViewById<TextView>(R.id.tvNameStore)!!.text = name
        itemView.findViewById<TextView>(R.id.tvDate)!!.text = date
        itemView.findViewById<TextView>(R.id.tvSendOrderPrice)!!.text = shipppingPrice
        // tvShippping shows the same date string as tvDate.
        itemView.findViewById<TextView>(R.id.tvShippping)!!.text = date
        // The total is the prescription's prices, or the product order's. The sum is joined as a
        // raw Double with no comma formatting, so 40.0 and 250.0 show as "฿ 290.0".
        val shippingPrice = item.prescription?.priceDelivery ?: item.product?.priceDelivery ?: 0.0
        val priceN = item.prescription?.price ?: item.product?.price ?: 0.0
        itemView.findViewById<TextView>(R.id.tvPriceTotal)!!.text = "฿ "+(shippingPrice+priceN)

        // Copies the full, untrimmed tracking number, not the shortened tvCode text, and echoes it
        // in a long toast.
        itemView.findViewById<ImageView>(R.id.imgCopy)!!.setOnClickListener {
            val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text",item.prescription?.trackingNo)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(itemView.context,"Copy : "+item.prescription?.trackingNo, Toast.LENGTH_LONG).show()
        }

        // position comes from onBindViewHolder, so model is the same entry as item.
        if(array.size >0){
            val model = array.get(position)
            // A null or unmatched status enters no branch. Then no button is wired, and visibility
            // stays as the layout or a previous bind left it.
            val statusA = status?.lowercase()



            when(statusA){
                MsgProperties.PAYOUT_STATUS ->{
                    //Pending payment
                    itemView.findViewById<RelativeLayout>(R.id.viewDateShipping)!!.visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.viewCodeshipping)!!.visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.btnCancel)!!.setOnClickListener {
                        onClickCancel?.invoke(codeNo,model)
                    }

                    itemView.findViewById<TextView>(R.id.btnPayment)!!.setOnClickListener {
                        // The screen adds the delivery to the price it pays.
                        onClickPayment?.invoke(codeNo,model)
                    }
                }
                // Awaiting the company: no buttons and no shipping rows, and no callbacks are
                // attached.
                MsgProperties.PENDING_COMPANY ->{
                    itemView.findViewById<LinearLayout>(R.id.viewBtnOrder)!!.visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.viewDateShipping)!!.visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.viewCodeshipping)!!.visibility = View.GONE
                }
                // viewCodeshipping is not touched here, and btnEnter is relabelled as receive.
                MsgProperties.REQUEST_STATUS ->{
                    itemView.findViewById<LinearLayout>(R.id.viewBtnOrder)!!.visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.viewDateShipping)!!.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvWarning3day)!!.visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.btnEnter)!!.text =
                        itemView.context.getString(R.string.receive_product)
                    itemView.findViewById<TextView>(R.id.btnEnter)!!.setOnClickListener {
                        if(item.prescription != null)
                            onClickReceive?.invoke(codeNo, model, TypeProduce.PRESCRIPTION)
                        else
                            onClickReceive?.invoke(codeNo, model,TypeProduce.PRODUCT)
                    }
                }

                // Product rows branch on ratingScore. Prescription rows branch on rating, where -1
                // counts as unrated like null: a rating of 4 hides btnEnter, while -1 shows the
                // rate button and the warning.
                MsgProperties.FINISH_STATUS ->{
                    //history
                    itemView.findViewById<LinearLayout>(R.id.viewBtnOrder)!!.visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.viewDateShipping)!!.visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvWarning3day)!!.visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.btnEnter)!!.visibility = View.VISIBLE

                    if (model.product != null) {
                        if(model.product?.ratingScore  != null){
                            // The labelled lambda is invoked at once, so it just runs the listener
                            // and label steps in order.
                            key@ {
                                itemView.findViewById<TextView>(R.id.btnEnter)!!.setOnClickListener {
                                    onClickBuyAgain?.invoke(codeNo, model)
                                }
                                itemView.findViewById<TextView>(R.id.btnEnter)!!.text =
                                    itemView.context.getString(R.string.buy_again)
                            }.invoke()
                        }else
                        {
                            itemView.findViewById<TextView>(R.id.tvWarning3day)!!.visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.btnEnter)!!.text =
                                itemView.context.getString(R.string.review_add_rate)
                            itemView.findViewById<TextView>(R.id.btnEnter)!!.setOnClickListener {
                                onClickRatting?.invoke(codeNo,model, TypeProduce.PRODUCT)
                            }
                        }
                    } else {
                        // rating is converted with toInt before the -1 check, so only the integer
                        // part is compared.
                        if(model.prescription?.rating  != null && model.prescription?.rating!!.toInt()  != -1){
                            itemView.findViewById<TextView>(R.id.btnEnter)!!.visibility = View.GONE
                            // The listener is removed as well as the button hidden, so a recycled
                            // holder keeps no older rating or buy-again action.
                            itemView.findViewById<TextView>(R.id.btnEnter)!!.setOnClickListener(null)
                        } else
                        {
                            itemView.findViewById<TextView>(R.id.tvWarning3day)!!.visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.btnEnter)!!.text =
                                itemView.context.getString(R.string.review_add_rate)
                            itemView.findViewById<TextView>(R.id.btnEnter)!!.setOnClickListener {
                                onClickRatting?.invoke(codeNo,model, TypeProduce.PRESCRIPTION)
                            }
                        }
                    }
                }
            }

            // A new nested adapter is built on every bind from this row's listModel, with the
            // layout manager set before the adapter.
            var adapter = ImageProductListAdapter()
            itemView.findViewById<RecyclerView>(R.id.recyclerViewProductList)!!.layoutManager = LinearLayoutManager(itemView.context)
            adapter.updateData(listModel)
            itemView.findViewById<RecyclerView>(R.id.recyclerViewProductList)!!.adapter = adapter

            // Every bind starts the card collapsed and clears item.clickShowView to match.
            item.clickShowView = false
            itemView.findViewById<ImageView>(R.id.imgMore)!!.visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(R.id.recyclerViewProductList)!!.visibility = View.GONE

            // The new flag is passed to onExpansionToggled before the list and imgMore
            // visibilities are swapped to match it.
            itemView.findViewById<RelativeLayout>(R.id.viewHeader)!!.setOnClickListener {
                item.clickShowView = !item.clickShowView

                onExpansionToggled(item.clickShowView, itemView.findViewById(R.id.imgHide))
                if(!item.clickShowView){
                    itemView.findViewById<ImageView>(R.id.imgMore)!!.visibility = View.VISIBLE
                    itemView.findViewById<RecyclerView>(R.id.recyclerViewProductList)!!.visibility = View.GONE
                }else{
                    itemView.findViewById<ImageView>(R.id.imgMore)!!.visibility = View.GONE
                    itemView.findViewById<RecyclerView>(R.id.recyclerViewProductList)!!.visibility = View.VISIBLE
                }
            }


            // Must run after the header listener is set above: with no items it removes that
            // listener so the card cannot expand, shows viewEmpty and hides the arrow.
            if(listModel.size <=0) {
                itemView.findViewById<RelativeLayout>(R.id.viewEmpty)!!.visibility =
                    View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.viewHeader)!!.setOnClickListener(null)
                itemView.findViewById<ImageView>(R.id.imgHide)!!.visibility = View.GONE
            } else {
                itemView.findViewById<RelativeLayout>(R.id.viewEmpty)!!.visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imgHide)!!.visibility = View.VISIBLE
            }
        }
    }

}

    @SuppressLint("SuspiciousIndentation")
    fun onExpansionToggled(expanded: Boolean, view: ImageView) {

        if(expanded){
            view.setImageResource(R.drawable.ic_arrow_drop_donw_spn)
        }else{
            view.setImageResource(R.drawable.ic_arrow_drop_up_spn)
        }
        val animator = ObjectAnimator.ofFloat(view, View.ROTATION_X, 0 * 1f, 180 * 1f)
        animator.duration = 500
        animator.start()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.list_perschase_order_phase2,parent,false)
        return ViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        // The count is read live from array, the same list setData indexes by position.
        return array.size
    }

    /**
     * The position is passed on so setData can fetch the entry from array again for its callbacks.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = array[position]

        holder.setData(model,position)


    }
}
