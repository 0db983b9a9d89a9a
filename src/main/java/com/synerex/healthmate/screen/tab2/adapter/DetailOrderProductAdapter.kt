/*
 * Binds a list of order bodies to rows that show the order, send and receive dates, the delivery
 * cost, the total price, the tracking number and a delivery status, with the order's products in a
 * nested list. setupData must run before the RecyclerView asks for the item count, because list is
 * lateinit. Each bind builds a new OrderProductAdapter for that row's products and stores it in
 * the shared orderProductAdapter field. The receive button passes the row's product list to the
 * callback given to setOnClick. The copy icon puts the shown tracking number on the clipboard.
 */
package com.synerex.healthmate.screen.tab2.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.NumberUtil

import kotlinx.android.synthetic.main.list_detail_order_product.view.*

import java.util.ArrayList

class DetailOrderProductAdapter : RecyclerView.Adapter<DetailOrderProductAdapter.ViewHolder>() {
    private lateinit var list: ArrayList<AppointmentBodyOrderModel>
    /**
     * Every bind overwrites this field, so it holds only the nested adapter of the row bound most
     * recently.
     */
    private lateinit var orderProductAdapter: OrderProductAdapter

    /**
     * Stays null until setOnClick is called, and a tap on receive does nothing until then because
     * it is invoked with ?.
     */
    private var onClick:((ArrayList<AppointmentProductOrderModel>)->Unit)?=null

    fun setOnClick(onClick:(ArrayList<AppointmentProductOrderModel>)->Unit){
        this.onClick = onClick
    }

    /**
     * Keeps the caller's list reference as it is and does not notify the adapter, so the caller
     * must trigger a refresh.
     */
    fun setupData(list:ArrayList<AppointmentBodyOrderModel>){
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_detail_order_product, parent, false))
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setupData(list[position])
    }

    /**
     * Gets the system ClipboardManager from the receiver context and sets a plain-text clip
     * labelled "Tracking Number".
     */
    fun Context?.copyToClipboard(text: CharSequence) {
        val clipboard = this?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Tracking Number", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Turns null, blank or non-numeric text into 0.0; for example "12.5" gives 12.5, and both " "
     * and "abc" give 0.0.
     */
    fun String?.toDoubleOrZero(): Double = try {
        if (this.isNullOrBlank()) 0.0 else this.toDoubleOrNull() ?: 0.0
    } catch (t: Throwable) {
        t.printStackTrace()
        0.0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setupData(item:AppointmentBodyOrderModel){

               // The layout manager and nested adapter are rebuilt on every bind, so a recycled
               // row never keeps the products of the item it showed before.
               itemView.recyclerViewProduct.layoutManager = LinearLayoutManager(itemView.context)
                orderProductAdapter = OrderProductAdapter()
                    .apply {
                        setupData(item.listProduct)
                    }
                itemView.recyclerViewProduct.adapter = orderProductAdapter
                orderProductAdapter.notifyDataSetChanged()

                // A null orderDate sets the text to null, so the field shows empty.
                itemView.tvDateOrder?.text = item.listCompany.orderDate?.let { DateUtil.convertDateFormat(it) }
                // When listTracking is null, the send and receive date fields are left empty.
                itemView.tvDateSendOrder?.text = ""
                itemView.tvDateReceiveOrder?.text = ""
                item.listTracking?.apply {
                    itemView.tvDateSendOrder?.text = DateUtil.convertDateFormat(shipmentPickupDate)
                    itemView.tvDateReceiveOrder?.text = DateUtil.convertDateFormat(shipmentDeliveryDate)
                }
                // A null cost or price is shown as 0 after the ฿ sign.
                itemView.tvPriceDelivery?.text = "฿${NumberUtil.comma(item.listCompany.costDelivery ?: 0.0)}"
                itemView.tvPriceTotal?.text = "฿${NumberUtil.comma(item.listCompany.price ?: 0.0)} "
                // Only the first product's tracking is shown, and every status check below also
                // reads listProduct[0].
                itemView.tvTrackingNumber?.text =" ${item.listProduct[0].tracking}"

                // No tracking number yet: still sending; tracking status 1: received by the customer
                when {
                    item.listProduct[0].tracking == "" -> {
                        itemView.tvReceiveOrder.visibility =View.GONE
                        itemView.imgStatus?.setImageDrawable(itemView.imgStatus.context.getDrawable(R.drawable.ic_waiting))
                        itemView.tvStatus.apply {
                            text = context.getText(R.string.sending)
                            setTextColor(ContextCompat.getColor(itemView.context,R.color.waiting))
                        }
                    }
                    // This branch looks the same as the else branch; it only catches the null
                    // status before the == 1 test.
                    item.listProduct[0].trackingStatus == null -> {
                        itemView.tvReceiveOrder.visibility = View.VISIBLE
                        itemView.imgStatus?.setImageDrawable(itemView.imgStatus.context.getDrawable(R.drawable.ic_complete))
                        itemView.tvStatus.apply {
                            text = context.getText(R.string.complete)
                            setTextColor(ContextCompat.getColor(itemView.context, R.color.complete))
                        }
                    }
                    item.listProduct[0].trackingStatus == 1 -> {
                        itemView.tvReceiveOrder.visibility =View.GONE
                        itemView.imgStatus?.setImageDrawable(itemView.imgStatus.context.getDrawable(R.drawable.ic_finish))
                        itemView.tvStatus.apply {
                            text = context.getText(R.string.product_received)
                            setTextColor(ContextCompat.getColor(itemView.context, R.color.finish_status))
                        }
                    }
                    else -> {
                        itemView.tvReceiveOrder.visibility = View.VISIBLE
                        itemView.imgStatus?.setImageDrawable(itemView.imgStatus.context.getDrawable(R.drawable.ic_complete))
                        itemView.tvStatus.apply {
                            text = context.getText(R.string.complete)
                            setTextColor(ContextCompat.getColor(itemView.context, R.color.complete))
                        }
                    }
                }
                // The listener is set again on every bind and captures this row's item, so a
                // recycled view reports its current product list.
                itemView.tvReceiveOrder?.setOnClickListener { onClick?.invoke(item.listProduct) }
                itemView.imgCopyTrackingNumber.setOnClickListener{
                    // Copies the view's text, which includes the leading space added when the
                    // tracking number was set.
                    itemView.context.copyToClipboard(itemView.tvTrackingNumber.text)
                    Toast.makeText(itemView.context, R.string.copy_success,Toast.LENGTH_SHORT ).show()
                }
        }
    }
}
