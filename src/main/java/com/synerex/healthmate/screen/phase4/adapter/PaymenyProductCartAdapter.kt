/*
 * Renders a checkout cart as one row per Price entry, where each row is a shipping group with its
 * own nested list of products. The outer adapter writes the group's shipping cost and delivery
 * text, then hands the group's product list to a new ItemInShopAdater inside that row. The inner
 * adapter binds each product and handles its selection flag, its quantity buttons and its delete
 * confirmation. Each of these changes the shared Product objects in place and is reported to the
 * host through the outer adapter's three callback fields, which do nothing while left null.
 * selectAll sets the flag on every product at once and rebinds.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.Price
import com.synerex.healthmate.model.Product
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

/**
 * listPrice is changed in place rather than copied: selectAll and the quantity buttons edit its
 * products, and the callbacks pass out this same list.
 */
class PaymenyProductCartAdapter(
    val context: Context,
    var listPrice: ArrayList<Price>
) : RecyclerView.Adapter<PaymenyProductCartAdapter.ViewHolder>() {

    /**
     * Called after each plus or minus tap with the changed product and every group, so the host
     * can recompute totals.
     */
    var callBackAddAmount: ((Product, ArrayList<Price>) -> Unit)? = null
    /**
     * Called only after the user confirms the dialog; the adapter does not remove the product
     * itself, so the host must update listPrice and refresh.
     */
    var callBackDelete: ((Product) -> Unit)? = null
    /**
     * Called after each selection toggle with the product, its group's product list and every
     * group.
     */
    var callBackFormProduct: ((Product, ArrayList<Product>, ArrayList<Price>) -> Unit)? = null

    /**
     * Holds the views of one group row, inflated from list_cart_product.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvShopShipping: TextView = itemView.findViewById(R.id.tvShopShipping)
        var tvPriceShipping: TextView = itemView.findViewById(R.id.tvPriceShipping)
        var tvDetailShipping: TextView = itemView.findViewById(R.id.tvDetailShipping)
        var recItemBuyinShop: RecyclerView = itemView.findViewById(R.id.recItemBuyinShop)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_cart_product, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return listPrice.size
    }

    /**
     * A costDeliveryType other than 1, 2 or 3 sets neither shipping text view, so a recycled row
     * keeps whatever an earlier bind wrote there.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = listPrice[position]
        holder.tvShopShipping.text = context.getString(R.string.shipping_name) + " " + model.nameCompany
        // 1 = paid shipping, 2 = free shipping, 3 = free once the price reaches the condition
        when (model.costDeliveryType.toInt()) {
            1 -> {
                holder.tvPriceShipping.text = "\u0e3f" +
                        NumberUtil.comma(model.costDelivery)
                holder.tvDetailShipping.text = context.getString(R.string.date_shipping) + model.dueDayStart + " - " + model.dueDayEnd + context.getString(R.string.day)
            }
            2 -> {
                holder.tvPriceShipping.text = context.getString(R.string.free)
                holder.tvDetailShipping.text = context.getString(R.string.date_shipping) + model.dueDayStart + " - " + model.dueDayEnd + context.getString(R.string.day)
            }
            3 -> {
                // The comparison includes equality. With a condition of 300, a price of 500 or 300
                // shows free, while a price of 200 shows costDelivery.
                if (model.price.toDouble() >= model.costCondtionsDelivery) {
                    holder.tvPriceShipping.text = (context.getString(R.string.free))
                } else {
                    holder.tvPriceShipping.text = "\u0e3f" +
                            NumberUtil.comma(model.costDelivery)
                }
                // Puts the threshold and the free-shipping note on one line and the delivery day
                // range on the next.
                holder.tvDetailShipping.text = (context.getString(R.string.reason_shipping) + "\u0e3f" + NumberUtil.comma(model.costCondtionsDelivery) + " (" +
                        context.getString(R.string.free_shipping) + ")" + "\n"+ context.getString(R.string.date_shipping) + model.dueDayStart + " - " + model.dueDayEnd + context.getString(R.string.day))
            }
        }

        // A null product list clears the inner RecyclerView's adapter.
        model.product?.let { prod ->
            setAdadeterItemList(holder.recItemBuyinShop, prod)
        } ?: run {
            holder.recItemBuyinShop.adapter = null
        }
    }

    /**
     * Each bind gives the nested list a new layout manager and a new inner adapter, so product
     * rows always reflect the current flags and amounts.
     */
    private fun setAdadeterItemList(recItemBuyinShop: RecyclerView, list: ArrayList<Product>): ItemInShopAdater {
        recItemBuyinShop.layoutManager = LinearLayoutManager(context)
        val adater = ItemInShopAdater(context, list)
        recItemBuyinShop.adapter = adater
        return adater
    }

    /**
     * Sets click to clickAll on every product of every group and skips groups whose product is
     * null. Refreshing the outer adapter rebuilds each inner adapter, so every row shows the new
     * flag. Returns the same list object.
     */
    fun selectAll(clickAll: Boolean): ArrayList<Price> {
        if (clickAll) {
            listPrice.forEach {
                it.product?.let { prod ->
                    prod.forEach { isClick ->
                        isClick.click = true
                    }
                }
            }
        } else {
            listPrice.forEach {
                it.product?.let { prod ->
                    prod.forEach { isClick ->
                        isClick.click = false
                    }
                }
            }
        }
        notifyDataSetChanged()
        return listPrice
    }

    /**
     * Declared inner so it can reach the outer callbacks and listPrice.
     */
    inner class ItemInShopAdater(
        val context: Context,
        var list: ArrayList<Product>
    ) : RecyclerView.Adapter<ItemInShopAdater.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_in_shop, parent, false)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val adater = this
            var model = list[position]
            // addAmountItem wires the quantity buttons for this row and returns the same model,
            // not a copy.
            model = addAmountItem(model, holder.tvNumProduct, holder.addProduct, holder.minusProduct)

            // The image URL is the stored productPath setting followed by the product's picture.
            // The cast throws if that setting is not a String.
            Glide.with(context).load((ConfigShare.getShareConfig(ConfigShare.productPath) as String) + model.picture)
                .apply(ImageUtil.getImageDefualt()).into(holder.imgProduct)

            holder.tvDetail.text = model.nameProduct
            holder.tvPrice.text = "\u0e3f" +
                    NumberUtil.comma(model.pricePerPiece)

            if (model.click) {
                holder.imgFlagSelect.setImageResource(R.drawable.ic_circle_true)
            } else {
                holder.imgFlagSelect.setImageResource(R.drawable.ic_circle_false)
            }

            // Flips the flag and then refreshes the whole inner list so the icon is redrawn. It
            // then reports the product, this group's list and all groups.
            holder.imgFlagSelect.setOnClickListener {
                if (model.click) {
                    model.click = false
                    adater.notifyDataSetChanged()
                } else {
                    model.click = true
                    adater.notifyDataSetChanged()
                }
                callBackFormProduct?.invoke(model, adater.list, listPrice)
            }

            // Asks for confirmation before calling callBackDelete with this row's product.
            holder.tvDeleteShipping.setOnClickListener{
                DialogBase(adater.context).DialogYesNo(
                    context.getString(R.string.delete_product),context.getString(R.string.delete_product_confirm), object : DialogBase.OnClickDialog{
                        override fun onClickPositive() {
                            callBackDelete?.invoke(model)
                        }
                        override fun onClickNegative() {}
                    }
                )
            }

            // Only the last product in a group hides its divider, so the group ends without a
            // trailing line.
            if(position == list.size -1){
                holder.viewUnderLine.visibility = View.GONE
            } else {
                holder.viewUnderLine.visibility = View.VISIBLE
            }

            holder.itemView.setOnClickListener {

            }
        }

        /**
         * The amount is copied to a local variable that both listeners share. Each tap clamps it
         * to 1..99 and writes it back to the model, so a later bind shows the new value. For
         * example, minus at 1 stays 1 and plus at 99 stays 99. The callback fires even when
         * clamping leaves the value unchanged.
         */
        private fun addAmountItem(model : Product, tvNumProduct: TextView, addProduct: TextView, minusProduct: TextView) : Product{
            var amount = model.amount
            tvNumProduct.text = amount.toInt().toString()

            minusProduct.setOnClickListener {
                amount--
                if(amount < 1){
                    amount = 1
                }

                tvNumProduct.text = "$amount"
                model.amount = amount
                callBackAddAmount?.invoke(model, listPrice)
            }

            addProduct.setOnClickListener {
                amount++
                if(amount > 99){
                    amount = 99
                }

                tvNumProduct.text = "$amount"
                model.amount = amount
                callBackAddAmount?.invoke(model, listPrice)
            }
            return model
        }

        /**
         * Holds the views of one product row, inflated from list_item_in_shop.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var imgProduct: ImageView = itemView.findViewById(R.id.imgProduct)
            var tvDetail: TextView = itemView.findViewById(R.id.tvPackageName)
            var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
            var tvNumProduct: TextView = itemView.findViewById(R.id.tvNumProduct)
            var addProduct: TextView = itemView.findViewById(R.id.addProduct)
            var minusProduct: TextView = itemView.findViewById(R.id.minusProduct)
            var tvDeleteShipping: TextView = itemView.findViewById(R.id.tvDeleteShipping)
            var imgFlagSelect: ImageView = itemView.findViewById(R.id.imgFlagSelect)
            var viewUnderLine : View = itemView.findViewById(R.id.viewUnderLine)
        }
    }
}
