/*
 * Shows a list of ordered products, each with a rating bar and a comment box, and collects one
 * rating record per row for later reading through the public lists. setupData must run before the
 * adapter is attached, because the lateinit lists are read by getItemCount and binding. Each edit
 * in a row rebuilds both an order-rating and a prescription-rating object from that row's current
 * widget values. The row passes them to onUpdateReview, which stores only the one matching type.
 */
package com.synerex.healthmate.screen.tab2.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class OrderRatingAdapter :
    RecyclerView.Adapter<OrderRatingAdapter.ViewHolder>() {
    private lateinit var list: ArrayList<AppointmentProductOrderModel>
    /**
     * Index-aligned with list, so position n holds the rating for the nth product; only filled in
     * when type is 0.
     */
    lateinit var listRating: ArrayList<AppointmentOrderRatingModel>
    /**
     * Also index-aligned with list; only rows edited while type is not 0 get a new entry.
     */
    lateinit var listRatingPrescription : ArrayList<PrescriptionRating>
    private var code: String= ""
    var type = 0

    /**
     * Replaces all state, so any ratings collected earlier are dropped. An empty list gives zero
     * rows and two empty rating lists.
     */
    fun setupData(list: ArrayList<AppointmentProductOrderModel>, code: String, type: Int) {
        this.list = list
        this.listRating = ArrayList()
        this.listRatingPrescription = ArrayList()
        this.code = code
        this.type = type
        // Seeds one entry per product so that later index writes in onUpdateReview stay in range.
        // Prescription entries default to rating 5 with an empty message, and these defaults
        // remain for rows the user never touches.
        list.forEach { product ->
            listRating.add(AppointmentOrderRatingModel())
            listRatingPrescription.add(PrescriptionRating().also {
                it.rating = 5
                it.msg = ""
                it.pharmacy_prescription = product.idProduct
                it.sub_system_code = code
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_order_rating, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the bound position, which the row's listeners capture until the holder is bound
        // again.
        holder.setupData(position, list[position], this::onUpdateReview)
    }

    // Type 0 keeps order ratings, any other type keeps prescription ratings
    fun onUpdateReview(position: Int, data: AppointmentOrderRatingModel, dataPrescription: PrescriptionRating) {
        if(type == 0){
            listRating[position] = data
        } else {
            listRatingPrescription[position] = dataPrescription
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var commentWatcher: TextWatcher? = null

        fun setupData(
            pos: Int,
            item: AppointmentProductOrderModel,
            onUpdateReview: (Int, AppointmentOrderRatingModel, PrescriptionRating) -> Unit
        ) {
            itemView.findViewById<TextView>(R.id.tvProductName).text = item.nameProduct
            itemView.findViewById<TextView>(R.id.tvUnit).text = NumberUtil.comma(item.amountProduct)
            // The image URL is the configured product path followed by the picture name; the cast
            // throws if that config value is not a String.
            Glide.with(itemView.context)
                .load(
                    ConfigShare.getShareConfig(ConfigShare.productPath) as String
                            + item.picture
                ).into(itemView.findViewById<ImageView>(R.id.imgProduct))
            // Setting a listener replaces the previous one, so a recycled holder reports only for
            // its newest position.
            itemView.findViewById<AppCompatRatingBar>(R.id.ratingBar).setOnRatingBarChangeListener { ratingBar, fl, b ->
                if (type == 0) {
                    // toInt throws NumberFormatException if idProduct is not a plain integer
                    // string.
                    onUpdateReview.invoke(
                        pos, updateOrderRating(item.idProduct.toInt()),
                        updatePrescription(item.idProduct)
                    )
                } else {
                    // Non-zero types store an order rating with product ID 0; only the
                    // prescription object is kept.
                    onUpdateReview.invoke(
                        pos, updateOrderRating(0),
                        updatePrescription(item.idProduct)
                    )
                }
            }
            val edtComment = itemView.findViewById<EditText>(R.id.edtComment)
            // TextWatchers stack up on an EditText, so the watcher from the holder's previous
            // binding is removed first. Without this, one keystroke would update both the old and
            // the new positions.
            commentWatcher?.let { edtComment.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    // Fires on every character change and rebuilds the full record, rating
                    // included, from the widgets.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (type == 0) {
                            onUpdateReview.invoke(
                                pos,
                                updateOrderRating(item.idProduct.toInt()),
                                updatePrescription(item.idProduct)
                            )
                        } else {
                            onUpdateReview.invoke(
                                pos,
                                updateOrderRating(0),
                                updatePrescription(item.idProduct)
                            )
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
            commentWatcher = watcher
            edtComment.addTextChangedListener(watcher)
        }

        /**
         * Reads the live widget values, so the record reflects both the rating bar and the comment
         * at the moment of the call.
         */
        fun updateOrderRating(productID: Int): AppointmentOrderRatingModel {
            return AppointmentOrderRatingModel().also {
                it.rating =
                    itemView.findViewById<AppCompatRatingBar>(R.id.ratingBar).rating.toDouble()
                it.productID = productID
                it.review = itemView.findViewById<EditText>(R.id.edtComment).text.toString()
            }
        }

        fun updatePrescription(productID: String): PrescriptionRating{
            return PrescriptionRating().also {
                it.msg = itemView.findViewById<EditText>(R.id.edtComment).text.toString()
                it.pharmacy_prescription = productID
                it.rating =
                    itemView.findViewById<AppCompatRatingBar>(R.id.ratingBar).rating.toInt()
                // Uses the code given to the most recent setupData call.
                it.sub_system_code = code
            }
        }
    }
}
