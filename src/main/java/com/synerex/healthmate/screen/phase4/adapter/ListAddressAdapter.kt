/*
 * Displays shipping addresses in a RecyclerView, one row per BodyListAddressShipping entry, and
 * passes taps to callbacks supplied by the caller. onCreateViewHolder inflates the row layout,
 * ViewHolder looks up its views once, and onBindViewHolder fills them from the entry at that
 * position. The adapter reads `list` directly, so a caller that replaces or changes it must notify
 * the adapter to refresh the rows. A tap on the whole row goes to callBackOnclick and a tap on the
 * edit label goes to callBackOnclickEdit; both do nothing while null.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.util.Logging

class ListAddressAdapter(val context: Context, var list: ArrayList<BodyListAddressShipping>) :
    RecyclerView.Adapter<ListAddressAdapter.ViewHolder>() {

    var callBackOnclick: ((BodyListAddressShipping) -> Unit)? = null
    var callBackOnclickEdit: ((BodyListAddressShipping) -> Unit)? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvEditShipping: TextView = itemView.findViewById(R.id.tvEditShipping)
        var tvNameShipping: TextView = itemView.findViewById(R.id.tvNameShipping)
        var tvAddressShipping: TextView = itemView.findViewById(R.id.tvAddressShipping)
        var tvTelShipping: TextView = itemView.findViewById(R.id.tvTelShipping)
        var imgCorrect: ImageView = itemView.findViewById(R.id.imgCorrect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_address_shipping, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]

        // Only a defaultVal of exactly 1 shows the check mark. INVISIBLE rather than GONE keeps
        // the icon's space, so rows with and without the mark line up.
        if (data.defaultVal != null && data.defaultVal == 1) {
            holder.imgCorrect.visibility = View.VISIBLE
        } else {
            holder.imgCorrect.visibility = View.INVISIBLE
        }

        holder.tvNameShipping.text = data.name
        // The parts are joined by single spaces. A null zipcode becomes empty text, which leaves a
        // trailing space.
        holder.tvAddressShipping.text = data.homeNo + " " +
                data.districtNameTh + " " + data.cityNameTh + " " + data.provinceNameTh + " " + (data.zipcode ?: "")

        // Holders are recycled, so the field is cleared first. Otherwise a row with a null phoneNo
        // would show the number from a previously bound row.
        holder.tvTelShipping.text = ""
        data.phoneNo?.let {
            // normalizeNumber strips formatting, so "081-234 5678" is shown as "0812345678".
            holder.tvTelShipping.text = PhoneNumberUtils.normalizeNumber(it)
        }

        // Listeners are set again on every bind, so each one captures the entry for the row's
        // current position.
        holder.itemView.setOnClickListener {
            Logging.e("callbackAddress1", "name ${data.accountInvoiceID}")
            callBackOnclick?.invoke(data)
        }

        holder.tvEditShipping.setOnClickListener {
            callBackOnclickEdit?.invoke(data)
        }
    }
}
