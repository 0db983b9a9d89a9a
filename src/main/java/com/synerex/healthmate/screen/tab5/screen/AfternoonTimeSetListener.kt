/*
 * Handles a time picked for the afternoon field. The hour and minute become a string stored in the
 * screen's setTime, and the converted form of that string is shown in edtTimeAfternoon and kept in
 * lunch.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.app.TimePickerDialog
import android.widget.EditText
import android.widget.TimePicker

import com.synerex.healthmate.R
import com.synerex.healthmate.util.DateUtil

internal class AfternoonTimeSetListener(private val detailMedicineScreen: DetailMedicineScreen) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minuteOfHour: Int) {
        // setTime is written by every time listener here, so it holds whichever time was picked
        // last.
        detailMedicineScreen.setTime = DateUtil.getTimeformString(hourOfDay, minuteOfHour)
        detailMedicineScreen.requireView().findViewById<EditText>(R.id.edtTimeAfternoon).setText(
            DateUtil.convertTimeFormat(
                detailMedicineScreen.setTime
            )
        )
        detailMedicineScreen.lunch = DateUtil.convertTimeFormat(detailMedicineScreen.setTime)
    }
}
