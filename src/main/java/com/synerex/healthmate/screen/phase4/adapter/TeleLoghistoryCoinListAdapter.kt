/*
 * Shows a list of BODYHistoryWallet entries as rows of list_log_coin, each with a date and time
 * line, the payment type and a coin amount. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it from the item at that position and wires taps to callBack. The nested
 * LoadmoreView supplies the loading row that the paginate library's LoadingListItemCreator asks
 * for, built as a FooterHolder around item_loading.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYHistoryWallet
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.NumberUtil
import com.paginate.recycler.LoadingListItemCreator

import java.util.ArrayList

class TeleLoghistoryCoinListAdapter(val context: Context,var list: ArrayList<BODYHistoryWallet>) :
    RecyclerView.Adapter<TeleLoghistoryCoinListAdapter.ViewHolder>() {
    /**
     * Set by the owner; while null, row taps are ignored.
     */
    var callBack: ((BODYHistoryWallet) -> Unit)? = null
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTime = itemView.findViewById(R.id.tv_time) as TextView
        var tvTypePay = itemView.findViewById(R.id.tvTypePay) as TextView
        var tvCoin = itemView.findViewById(R.id.tvCoin) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.list_log_coin, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        // Joins the date, the time_at text and the time in that order, separated by spaces; only
        // the date goes through DateUtil.convertDateFormat, while createTime is used through
        // toString as it is.
        holder.tvTime.text = DateUtil.convertDateFormat(model.createDate)+" "+context.getString(R.string.time_at)+" "+model.createTime.toString()
        holder.tvTypePay.text = context.getString(R.string.payment_by)+" "+model.paymentType
        // A null tankoonCoin is shown as 0.0 passed through NumberUtil.comma.
        holder.tvCoin.text = NumberUtil.comma(model.tankoonCoin?.toDouble()?:0.0)
        holder.itemView.setOnClickListener {
            callBack?.invoke(model)
        }
    }
    /**
     * Holder with no fields, since the loading row only shows a fixed layout.
     */
    class FooterHolder(v: View) : RecyclerView.ViewHolder(v)

    class LoadmoreView : LoadingListItemCreator {

        override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(container.context).inflate(R.layout.item_loading, container, false)
            return FooterHolder(view)
        }

        /**
         * Left empty because the loading row has no per-item data to bind.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        }
    }
}
