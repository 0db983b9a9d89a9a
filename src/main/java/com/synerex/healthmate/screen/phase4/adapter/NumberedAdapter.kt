/*
 * Draws a row of labels as numbered steps where only the first `number` steps can be selected, and
 * highlights the selected one. selectedItem holds the 0-based index of the highlighted step.
 * Tapping an enabled label updates it, redraws every row, and reports the 1-based step through
 * numberClick. Labels beyond `number` are drawn white on transparent and only show a toast when
 * tapped. resetTabonClick moves the selection back to the first step and reports step 1, as if
 * that step had been tapped.
 */
package com.synerex.healthmate.screen.phase4.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R

class NumberedAdapter(var labels: List<String>, var number: Int, var context: Context) :
    RecyclerView.Adapter<NumberedAdapter.ViewHolder>() {

    private val lastClickedPosition = -1
    var numberClick: ((Int) -> Unit)? = null
    private var selectedItem = 0
    private var positionData: Int? = 0


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(com.synerex.healthmate.R.id.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item, parent, false)
        return ViewHolder(itemView)
    }

    @SuppressLint("CutPasteId", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val process = labels[position]

        holder.textView.text = process

        // positionData is the 1-based step number. With number = 3, positions 0–2 are enabled and
        // position 3 (step 4) is disabled.
        positionData = position + 1

        if (positionData!! <= number) {
            holder.textView.setBackgroundResource(R.color.tran00)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.greenTheme))
            // Among the enabled steps, only the selected one gets the green circle and white text.
            // The others keep a transparent background and green text.
            if (selectedItem == position) {
                holder.textView.setBackgroundResource(R.drawable.circle_date_green)
                holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        } else {
            holder.textView.setBackgroundResource(android.R.color.transparent)
            holder.textView.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }
        positionData = positionData!! + 1

        holder.textView.setOnClickListener {
            val previousPosition = selectedItem

            // The check uses the captured `position`, not positionData, because positionData is a
            // single field that every bind overwrites.
            if ((position + 1) <= number) {
                selectedItem = position
                // The whole list is redrawn so that the previously highlighted row loses its
                // circle as well.
                notifyDataSetChanged()
                // The reported step is 1-based, so tapping position 2 calls numberClick(3).
                numberClick?.invoke(position + 1)
            } else {
                Toast.makeText(holder.textView.context, R.string.dont_click, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun resetTabonClick(){
        // Selects index 0 and reports step 1 before redrawing. Unlike a tap, this does not check
        // it against `number`.
        selectedItem = 0
        numberClick?.invoke(1)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return labels.size
    }
}
