/*
 * Handles a time picked for the morning field. The hour and minute become a string stored in the
 * screen's setTime, and the converted form of that string is shown in edtTimeMorning and kept in
 * breakfast.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.app.TimePickerDialog
import android.widget.EditText
import android.widget.TimePicker

import com.synerex.healthmate.R
import com.synerex.healthmate.util.DateUtil

internal class MorningTimeSetListener(private val detailMedicineScreen: DetailMedicineScreen) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minuteOfHour: Int) {
        detailMedicineScreen.setTime = DateUtil.getTimeformString(hourOfDay, minuteOfHour)
        detailMedicineScreen.requireView().findViewById<EditText>(R.id.edtTimeMorning).setText(
            DateUtil.convertTimeFormat(
                detailMedicineScreen.setTime
            )
        )
        // breakfast keeps the same converted text that the field shows.
        detailMedicineScreen.breakfast =
            DateUtil.convertTimeFormat(detailMedicineScreen.setTime)
    }
}
