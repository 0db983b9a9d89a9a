/*
 * Shows coin packages, each row with its price and coin amount formatted by NumberUtil.comma, and
 * passes the tapped package to an optional callback. Only the button area inside the row responds
 * to taps, not the whole row.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYItemCoin
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil

import java.util.ArrayList

class TeleBuyCoinListAllAdapter(val context: Context, var list: ArrayList<BODYItemCoin>) : RecyclerView.Adapter<TeleBuyCoinListAllAdapter.ViewHolder>() {
    var callBack: ((BODYItemCoin)-> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeleBuyCoinListAllAdapter.ViewHolder {
        return TeleBuyCoinListAllAdapter.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_coin_tele, parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: TeleBuyCoinListAllAdapter.ViewHolder, position: Int) {
        val model = list[position]
        // The price is prefixed with a fixed character; when price is null, the safe calls yield
        // null and string concatenation then appends the text null.
        holder.tvPrice.text = "\u0e3f"+model.price?.toDouble()?.let { NumberUtil.comma(it) }
        // A null coin amount sets null text, which leaves the field empty.
        holder.tvCoin.text = model.tankoonCoin?.toDouble()?.let { NumberUtil.comma(it) }

        // The tap is logged before the callback runs, and the callback is skipped while it is
        // unset.
        holder.layBtnCoin.setOnClickListener {
            Logging.e("layBtnCoin","layBtnCoin")
            callBack?.invoke(model)
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var tvCoin: TextView = itemView.findViewById(R.id.tvCoin)
        var layBtnCoin: View = itemView.findViewById(R.id.lay_btn_coin)

    }

}
