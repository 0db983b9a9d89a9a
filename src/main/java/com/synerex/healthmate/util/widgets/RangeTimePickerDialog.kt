/*
 * A time-picker dialog that keeps the chosen time inside an optional minimum and maximum. The init
 * block uses reflection to register this dialog as the time-change listener of the parent's
 * private TimePicker. Each change is then checked against the bounds in onTimeChanged. If the
 * lookup throws one of the caught exceptions, the dialog still opens but onTimeChanged is not
 * registered on the picker.
 */
package com.synerex.healthmate.util.widgets

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import java.text.DateFormat
import java.util.Calendar

class RangeTimePickerDialog(context: Context?,
                        theme: Int,
                        callBack: OnTimeSetListener,
                        hourOfDay: Int,
                        minute: Int,
                        is24HourView: Boolean)

    : TimePickerDialog(context, theme, callBack, hourOfDay, minute, is24HourView)
{

    /**
     * The default bounds of -1 and 100 lie outside every real hour and minute, so no time is
     * rejected until setMin or setMax is called.
     */
    private var minHour = -1

    private var minMinute = -1

    private var maxHour = 100

    private var maxMinute = 100

    private val calendar = Calendar.getInstance()

    private var currentHour = hourOfDay

    private var currentMinute = minute

    private val dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    init {
        setTitle("กำหนดเวลา")
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Hook the dialog's internal TimePicker so time changes can be clamped to the min/max range
        try {
            // The class is final, so its superclass is always TimePickerDialog, which is where the
            // mTimePicker field is looked up.
            val superclass: Class<*>? = this::class.java.getSuperclass()
            val mTimePickerField = superclass?.getDeclaredField("mTimePicker")
            mTimePickerField?.setAccessible(true)
            val mTimePicker = mTimePickerField?.get(this) as TimePicker
            mTimePicker.setOnTimeChangedListener(this)
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalAccessException) {
        }
    }

    fun setMin(hour: Int, minute: Int) {
        minHour = hour
        minMinute = minute
    }

    fun setMax(hour: Int, minute: Int) {
        maxHour = hour
        maxMinute = minute
    }

    /**
     * A rejected change puts the picker back to the last accepted time. For example, with
     * setMin(9, 30), turning to 9:15 fails the first check and the picker returns to the previous
     * value. If min is later than max, every change fails and the time stays at the constructor's
     * value.
     */
    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        var validTime = true
        if (hourOfDay < minHour || hourOfDay == minHour && minute < minMinute) {
            validTime = false
        }
        if (hourOfDay > maxHour || hourOfDay == maxHour && minute > maxMinute) {
            validTime = false
        }
        if (validTime) {
            currentHour = hourOfDay
            currentMinute = minute
        }
        updateTime(currentHour, currentMinute)
        updateDialogTitle(view, currentHour, currentMinute)
    }

    private fun updateDialogTitle(timePicker: TimePicker, hourOfDay: Int, minute: Int) {
        // Only the hour and minute are set; the date part of the shared calendar does not matter
        // to a time-only format.
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        val title = dateFormat.format(calendar.time)
        this.setTitle(title)
    }
}
