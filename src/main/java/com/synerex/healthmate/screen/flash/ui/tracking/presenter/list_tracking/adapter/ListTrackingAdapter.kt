/*
 * Shows a list of shipping orders in a RecyclerView, where each row is either a product order or a
 * prescription order. setData first fills display values from item.product, then overwrites them
 * from item.prescription when that is non-null, and only then writes them into the row's views.
 * The adapter-wide status string, lowercased, picks the row's title, which buttons show and which
 * nullable callback each button calls; the owner sets those callbacks. Prescription rows also get
 * a shipping spinner whose selection is written back into the prescription model.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.ListTrackingBinding
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.tracking.model.TrackingGoods
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingScreen.TypeProduce
import com.synerex.healthmate.screen.phase4.order_fillter.model.PrescriptionItemModel
import com.synerex.healthmate.screen.phase4.order_fillter.model.ProductDetailShipping
import com.synerex.healthmate.screen.phase4.order_fillter.model.ProductShipping
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import java.util.Locale

/**
 * status is shared by every row, so one adapter instance shows orders of a single state; list is
 * the backing store that add and clear change in place.
 */
class ListTrackingAdapter(
    val context: Context,
    var list: ArrayList<ProductShipping>,
    val status: String
) : RecyclerView.Adapter<ListTrackingAdapter.ViewHolder>() {

    /**
     * Called from the submit button in the request state, with PRESCRIPTION or PRODUCT depending
     * on whether the row has a prescription.
     */
    var onClickReceive: ((productID: String, model: ProductShipping, typeProduce: TypeProduce) -> Unit)? =
        null
    /**
     * Called only for product rows in the finish state.
     */
    var onClickBuyAgain: ((productID: String, model: ProductShipping) -> Unit)? =
        null
    /**
     * Called from the submit button in the review state.
     */
    var onClickRatting: ((productID: String, model: ProductShipping, typeProduce: TypeProduce) -> Unit)? =
        null
    /**
     * Cancel and payment are both wired only in the payout state.
     */
    var onClickCancel: ((productID: String, model: ProductShipping) -> Unit)? =
        null
    var onClickPayment: ((productID: String, model: ProductShipping) -> Unit)? =
        null
    /**
     * Called when the whole row is tapped; status is passed already lowercased with Locale.ROOT.
     */
    var onClickView: ((productID: String, model: ProductShipping, status: String, typeProduce: TypeProduce) -> Unit)? =
        null

    inner class ViewHolder(val binding: ListTrackingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        val listBinding = ListTrackingBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(listBinding)
    }

    /**
     * A null argument is ignored; otherwise items are appended and every row is rebound, not just
     * the new ones.
     */
    fun add(list: ArrayList<ProductShipping>?) {
        list?.let {
            this.list.addAll(list)
            notifyDataSetChanged()

        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        setData(holder, model, position)
    }

    /**
     * Binds one row. Views that are shown, hidden or given listeners in one status branch may keep
     * that state when the holder is recycled, so the resets below matter.
     */
    fun setData(holder: ViewHolder, item: ProductShipping, position: Int) {
        var timeTxt: String? = null
        var nameProduct = ""
        var price = 0.0
        var amount = "";
        var img = ""
        var quantity: Int?
        var nameCompany: String?
        var companyPicture: String?
        var txtCost: String
        var txtTrackId: String
        var taxNum: String

        // Product values are the defaults; the prescription block below replaces them.
        companyPicture = item.product?.company_picture
        quantity = item.product?.detail?.size
        nameCompany = item.product?.name_company
        // Product dates carry the date label as a prefix, which the date display check below
        // relies on.
        timeTxt = item.product?.date?.let {
            "${context.resources.getString(R.string.date)} ${
                DateUtil.convertDateFormat(
                    it,
                    "yyyy-MM-dd"
                )
            }"
        }

        // If orderID is null, 0.0 is used before padding to width 5.
        taxNum = NumberUtil.PaddingLeft((item.product?.orderID ?: 0.0).toString(), 5)

        // get(0) on an empty detail list throws IndexOutOfBoundsException; the catch resets name
        // and price but leaves img and amount at their starting values.
        try {
            img = ConfigShare.getShareConfig(ConfigShare.productPath) as String +
                    item.product?.detail?.get(0)?.picture
            nameProduct = item.product?.detail?.get(0)?.nameProduct ?: "-"
            price = item.product?.detail?.get(0)?.price ?: 0.0
            amount = (item.product?.detail?.get(0)?.amount ?: 0L).toString()
        } catch (e: IndexOutOfBoundsException) {
            nameProduct = "-"
            price = 0.00
        }
        // Reset for recycled holders, since prescription rows swap these two image views.
        holder.binding.imgOrder.visibility = View.VISIBLE
        holder.binding.imgPill.visibility = View.GONE
        Glide.with(context)
            .load(img)
            .apply(ImageUtil.getImageDefualtCorner(10, R.drawable.ic_not_picture))
            .into(holder.binding.imgOrder)
        // Hidden here and shown again only in the prescription branch.
        holder.binding.tvTitleCompany.visibility = View.GONE
        // Order total is product price plus delivery, e.g. 100.0 + 40.0 gives "฿ " + comma(140.0).
        txtCost = "฿ " + NumberUtil.comma((item.product?.price ?: 0.0) + (item.product?.priceDelivery ?: 0.0))
        val listDetail = ArrayList<ProductDetailShipping>()

        item.product?.detail?.forEach {
            listDetail.add(ProductDetailShipping().also { product ->
                product.product = it
            })
        }
        txtTrackId = item.product?.orderID.toString()

        // A prescription takes priority: every value below overrides the product-derived one.
        if (item.prescription != null) {
            // Shows price plus normal delivery first; the spinner callback may replace this text.
            holder.binding.tvCost.text = "฿ " + item.prescription?.let {
                NumberUtil.comma(it.price + (item.prescription?.priceDeliveryNormal ?: 0.0))
            }
            val spnItem = item.prescription

            // When no fast price exists, the callback runs at once and its txtCost carries into
            // the final cost text. Otherwise it runs later, when the spinner reports a selection,
            // and sets tvCost directly.
            setShippingSpnAdapter(
                spnItem,
                holder.binding.spnShipping,
                holder.binding.viewPriceDelivery
            ) { price, type ->
                txtCost = price
                // Storing the chosen type lets a later bind restore the same spinner position.
                item.prescription?.typeShipping = type
                holder.binding.tvCost.text = txtCost
            }

            holder.binding.tvTitleCompany.visibility = View.VISIBLE
            companyPicture = item.prescription?.companyPicture
            quantity = item.prescription?.medicines?.size
            nameCompany = item.prescription?.nameCompany
            // Same empty-list guard as for products. Amount joins quantity and scale type, e.g. 2
            // and "box" give "2 box".
            try {
                nameProduct = item.prescription?.medicines?.get(0)?.medicineName ?: "-"
                price = item.prescription?.medicines?.get(0)?.price ?: 0.0
                amount = "${
                    item.prescription?.medicines?.get(0)?.quantity ?: 0
                } ${item.prescription?.medicines?.get(0)?.medicineScaleType}"
            } catch (e: IndexOutOfBoundsException) {
                // No medicines: keep the values set above
            }
            // This format contains the time_at string, which the date display check uses to tell
            // prescription times apart.
            timeTxt = item.prescription?.dateTime?.let {
                "${DateUtil.convertToDateTime(it)} ${context.resources.getString(R.string.time_at)}  ${
                    DateUtil.convertTimeToFormatUTC(it)
                }"
            }
            NumberUtil.comma(item.prescription?.priceDelivery ?: 0.0)

            item.prescription?.medicines?.forEach {
                listDetail.add(ProductDetailShipping().also { product ->
                    product.prescription = it
                })
            }
            holder.binding.imgOrder.visibility = View.GONE
            holder.binding.imgPill.visibility = View.VISIBLE
            holder.binding.imgPill.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_pill
                )
            )

            // Prescription rows are identified to the callbacks by the pharmacy prescription id
            // instead of the order id.
            txtTrackId = item.prescription?.pharmacyPrescriptionId.toString()
            val monNum = item.prescription?.pharmacyPrescriptionId?.length ?: 0
            // Last five characters of the prescription id
            val lastDigits = item.prescription?.pharmacyPrescriptionId?.substring(
                maxOf(monNum - 5, 0), monNum
            )
            taxNum = NumberUtil.PaddingLeft(lastDigits.toString(), 5)

        }
        Glide.with(context)
            .load(ConfigShare.getShareConfig(ConfigShare.companyPath) as String + companyPicture)
            .apply(ImageUtil.getImageDefualtCircle())
            .into(holder.binding.imgCompany)
        holder.binding.nameCompany.text = nameCompany
        holder.binding.tvTaxNum.text = "TK${taxNum}"
        // A prescription time (contains time_at) gets the date label added in front. A product
        // date already has the date label and is used as is. Anything else gets the time_at label
        // added in front.
        timeTxt?.let {
            if (it.contains(context.getString(R.string.time_at))) {
                holder.binding.tvDateNum.text = "${context.getString(R.string.date)} $it"
            } else {
                if (it.contains(context.getString(R.string.date))) {
                    holder.binding.tvDateNum.text = it
                } else {
                    holder.binding.tvDateNum.text = "${context.getString(R.string.time_at)} $it"
                }
            }
        }
        // Overwrites the cost set inside the prescription branch with txtCost.
        holder.binding.tvCost.text = txtCost

        // quantity is the number of detail lines or medicines, not the summed amount.
        holder.binding.tvOrderNum.text = "${context.getString(R.string.product_all)} $quantity"
        holder.binding.tvNameOrder.text = nameProduct
        // Shows the price of the first line only, as a unit price.
        holder.binding.tvPrice.text =
            "฿" + NumberUtil.comma(price.toString().toDouble())
        holder.binding.tvAmount.text = "${context.getString(R.string.amount_piece)} $amount"

        if (list.size > 0) {
            // Same element as item, since onBindViewHolder passes list[position].
            val model = list[position]

            // Root locale keeps the lowercasing the same on every device language before comparing
            // with the MsgProperties constants.
            val statusList = status.lowercase(Locale.ROOT)

            // Open the order detail
            holder.binding.viewMain.setOnClickListener {
                // The row type sent with the tap follows whether a prescription is present.
                if (item.prescription == null) {
                    onClickView?.invoke(
                        txtTrackId,
                        model,
                        statusList,
                        TypeProduce.PRODUCT
                    )
                } else {
                    onClickView?.invoke(
                        txtTrackId,
                        model,
                        statusList,
                        TypeProduce.PRESCRIPTION
                    )
                }
            }


            // Title and buttons by order status
            if (statusList == MsgProperties.PHARMACYREQUEST) {
                // A pending pharmacy request hides price, detail, delivery and action views and
                // shows only the waiting title.
                holder.binding.line2.visibility = View.GONE
                holder.binding.line1.visibility = View.GONE
                holder.binding.viewDetail.visibility = View.GONE
                holder.binding.viewPriceOrder.visibility = View.GONE
                holder.binding.tvTitlte.text = context.getString(R.string.waiting_drugs)
                holder.binding.btnSubmit.visibility = View.GONE
                holder.binding.viewPriceDelivery.visibility = View.GONE
            } else if (statusList.equals(MsgProperties.PAYOUT_STATUS)) {
                holder.binding.btnSubmit.text = context.getString(R.string.payment)
                holder.binding.tvTitlte.text = context.getString(R.string.please_pay)
                holder.binding.btnCancel.visibility = View.VISIBLE
                holder.binding.tvTitlteRecheck.visibility = View.VISIBLE
                holder.binding.btnSubmit.setOnClickListener {
                    onClickPayment?.invoke(txtTrackId, model)
                }
                holder.binding.btnCancel.setOnClickListener {
                    onClickCancel?.invoke(txtTrackId, model)
                }
                if (item.prescription != null) {
                    holder.binding.spnShipping.isEnabled = true
                } else {
                    holder.binding.viewPriceDelivery.visibility = View.GONE
                }
            } else if (statusList.equals(MsgProperties.PENDING_COMPANY)) {
                holder.binding.btnSubmit.visibility = View.GONE
                holder.binding.tvTitlte.text = context.getString(R.string.prepare_delivery)

                if (item.prescription != null) {
                    holder.binding.spnShipping.isEnabled = false
                    setLabelTracking(
                        context.getString(R.string.prepare_delivery),
                        holder,
                        item.prescription?.tracking,
                        statusList
                    )
                } else {
                    holder.binding.viewPriceDelivery.visibility = View.GONE
                }

            } else if (statusList.equals(MsgProperties.REQUEST_STATUS)) {
                holder.binding.btnSubmit.text = context.getString(R.string.receive_product)
                holder.binding.tvTitlte.text = context.getString(R.string.delivering_product)
                if (item.prescription != null) {
                    holder.binding.spnShipping.isEnabled = false
                    setLabelTracking(context.getString(R.string.delivering_product), holder, item.prescription?.tracking, statusList)
                    holder.binding.btnSubmit.setOnClickListener {
                        onClickReceive?.invoke(
                            txtTrackId,
                            model,
                            TypeProduce.PRESCRIPTION
                        )
                    }
                } else {
                    holder.binding.viewPriceDelivery.visibility = View.GONE
                    holder.binding.btnSubmit.setOnClickListener {
                        onClickReceive?.invoke(
                            txtTrackId,
                            model,
                            TypeProduce.PRODUCT
                        )
                    }
                }
            } else if (statusList.equals(MsgProperties.REVIEW)) {
                holder.binding.btnSubmit.text = context.getString(R.string.review_goods)
                holder.binding.tvTitlte.text = context.getString(R.string.please_review)

                // Here the split is on model.product being non-null, not on prescription as in the
                // other branches.
                if (model.product != null) {
                    holder.binding.viewPriceDelivery.visibility = View.GONE
                    holder.binding.btnSubmit.setOnClickListener {
                        onClickRatting?.invoke(
                            txtTrackId,
                            model,
                            TypeProduce.PRODUCT
                        )
                    }
                } else {
                    holder.binding.spnShipping.isEnabled = false
                    setLabelTracking(
                        context.getString(R.string.please_review),
                        holder,
                        item.prescription?.tracking,
                        statusList
                    )
                    holder.binding.btnSubmit.setOnClickListener {
                        onClickRatting?.invoke(
                            txtTrackId,
                            model,
                            TypeProduce.PRESCRIPTION
                        )
                    }
                }


            } else if (statusList.equals(MsgProperties.FINISH_STATUS)) {
                // The finish state hides delivery pricing for both row types.
                holder.binding.viewPriceDelivery.visibility = View.GONE

                if (model.product != null) {
                    holder.binding.btnSubmit.visibility = View.VISIBLE
                    holder.binding.btnSubmit.text = context.getString(R.string.buy_again)
                    holder.binding.tvTitlte.text = context.getString(R.string.delivery_finish)
                    holder.binding.btnSubmit.setOnClickListener {
                        onClickBuyAgain?.invoke(txtTrackId, model)
                    }
                } else {
                    holder.binding.btnSubmit.visibility = View.GONE
                    // Clears a listener a recycled holder may still carry from another state.
                    holder.binding.btnSubmit.setOnClickListener(null)
                    setLabelTracking(
                        context.getString(R.string.delivery_finish),
                        holder,
                        item.prescription?.tracking,
                        statusList
                    )

                }

            } else if (statusList.equals(MsgProperties.REJECT_STATUS)) {
                // Rejected orders hide the whole submit area and the second divider.
                holder.binding.viewSubmit.visibility = View.GONE
                holder.binding.line2.visibility = View.GONE

            }
        }
    }

    /**
     * Fills the shipping spinner for a prescription and reports the total and shipping type (0
     * normal, 1 fast) through cb. With no positive fast price, the spinner section is hidden and
     * cb runs once right away, e.g. price 250 and normal 50 give "฿" + comma(300.0) with type 0.
     */
    private fun setShippingSpnAdapter(
        pre: PrescriptionItemModel?,
        spnShipping: AppCompatSpinner,
        viewPriceDelivery: View,
        cb: (priceSelect: String, i: Int) -> Unit
    ) {
        if ((pre?.priceDeliveryFast ?: 0.00) <= 0.0) {
            viewPriceDelivery.visibility = View.GONE
            cb("฿" + NumberUtil.comma(((pre?.price ?: 0.00) + (pre?.priceDeliveryNormal ?: 0.00))),0)

        } else {
            viewPriceDelivery.visibility = View.VISIBLE
            val list = ArrayList<String>()
            list.clear()
            // The normal option is always first, so index 0 means normal shipping.
            list.add("${context.getString(R.string.normal_shipping)} Flash Express ฿${NumberUtil.comma(pre?.priceDeliveryNormal ?: 0.0)}")

            if ((pre?.priceDeliveryFast
                    ?: 0.00) > 0
            ) {
                val msgFast =
                    "${context.getString(R.string.fast_shipping)} ${pre?.msgDelivery} ฿${
                        NumberUtil.comma(pre?.priceDeliveryFast ?: 0.0)
                    }"
                list.add(msgFast)
            }

            val adapterCatAdapderViewOne =
                ArrayAdapter(
                    context,
                    R.layout.spinner_item_address_shipping,
                    list
                )
            spnShipping.adapter = adapterCatAdapderViewOne
            // The stored typeShipping, or else typeDelivery, is used directly as the spinner
            // index. Only 0 (normal) and 1 (fast) exist in the list.
            spnShipping.setSelection(pre?.typeShipping ?: pre?.typeDelivery ?: 0)

            // The spinner reports the selected item to this listener after the adapter is set,
            // which feeds cb the total for the chosen option.
            spnShipping.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position == 0) {
                        cb(
                            "฿" + NumberUtil.comma(
                                ((pre?.price ?: 0.00) + (pre?.priceDeliveryNormal ?: 0.00))
                            ), 0
                        )
                    } else {
                        // Any position other than 0 is treated as fast, e.g. price 250 and fast 80
                        // give "฿" + comma(330.0) with type 1.
                        cb(
                            "฿" + NumberUtil.comma(
                                ((pre?.price ?: 0.00) + (pre?.priceDeliveryFast ?: 0.00))
                            ), 1
                        )

                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }

        }
    }

    /**
     * Sets the row title from tracking data. When the tracking code is 1, the route message is
     * used, falling back to text. Otherwise the status chooses between delivery_finish (finish or
     * review) and prepare_delivery. In that case text is not used, so a request-state row without
     * tracking shows prepare_delivery.
     */
    fun setLabelTracking(
        text: String,
        view: ViewHolder,
        model: TrackingGoods?,
        status: String
    ) {
        if (model != null && model.code == 1) {
            view.binding.tvTitlte.text = model.data?.routes?.message ?: text
        } else {
            if (status == MsgProperties.FINISH_STATUS || status == MsgProperties.REVIEW) {
                view.binding.tvTitlte.text = context.getString(R.string.delivery_finish)
            } else {
                view.binding.tvTitlte.text = context.getString(R.string.prepare_delivery)
            }
        }
    }
}
