/*
 * Renders schedule groups as rows, each with a day name and a horizontal nested list of time
 * ranges. The outer adapter binds one ScheduleGroupTimeData per row and passes that group's
 * ListTime to a new inner TimeAdapter. The inner adapter binds one ListTimeData per cell as a
 * start-end label.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.screen.phase4.telemedicien.model.ListTimeData
import com.synerex.healthmate.screen.phase4.telemedicien.model.ScheduleGroupTimeData
import com.synerex.healthmate.util.DateUtil

import java.util.ArrayList

/**
 * getItemCount and onBindViewHolder read this list directly, so its size sets the row count.
 */
class TimeScheduleAdapter (var list: List<ScheduleGroupTimeData>):
    RecyclerView.Adapter<TimeScheduleAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDayofweek: TextView = itemView.findViewById(R.id.tvDayofweek)
        var recTime: RecyclerView = itemView.findViewById(R.id.recTime)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_time_schedule, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val  data =  list[position]
        holder.tvDayofweek.text = data.getNameofweek()
        // A new horizontal layout manager and a new inner adapter are set on every bind, so a
        // recycled row never shows the previous group's times.
        holder.recTime.layoutManager =  LinearLayoutManager(holder.recTime.context,LinearLayoutManager.HORIZONTAL ,false)
        holder.recTime.adapter = TimeAdapter(data.ListTime )
    }



    /**
     * Adapter for one day's time slots; it holds no state beyond the list it is given.
     */
    inner  class TimeAdapter (var list: ArrayList<ListTimeData>):
        RecyclerView.Adapter<TimeAdapter.TimeViewHolder>() {
        inner class TimeViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvTime: TextView = itemView.findViewById(R.id.tvTime)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_sub_time_schedule, parent ,false)
            return TimeViewHolder(view)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
            val data = list[position]
            // A null start or end becomes an empty string before DateUtil.splitTime. The two
            // results are joined with a hyphen, so a slot shows as "<start>-<end>".
            holder.tvTime.text  = "${DateUtil.splitTime(data.startTime?:"")}-${DateUtil.splitTime(data.endTime?:"")}"

        }

    }
}
