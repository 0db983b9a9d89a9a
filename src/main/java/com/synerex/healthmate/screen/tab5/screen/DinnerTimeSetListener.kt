/*
 * Handles a time picked for the dinner field. The hour and minute become a string stored in the
 * shared setTime, and the converted form is shown in edtTimeDinner and kept in dinner.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.app.TimePickerDialog
import android.widget.EditText
import android.widget.TimePicker

import com.synerex.healthmate.R
import com.synerex.healthmate.util.DateUtil

internal class DinnerTimeSetListener(private val detailMedicineScreen: DetailMedicineScreen) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minuteOfHour: Int) {
        detailMedicineScreen.setTime = DateUtil.getTimeformString(hourOfDay, minuteOfHour)
        detailMedicineScreen.requireView().findViewById<EditText>(R.id.edtTimeDinner).setText(
            DateUtil.convertTimeFormat(
                detailMedicineScreen.setTime
            )
        )
        // dinner is derived from setTime again instead of from the text in the field.
        detailMedicineScreen.dinner = DateUtil.convertTimeFormat(detailMedicineScreen.setTime)
    }
}
