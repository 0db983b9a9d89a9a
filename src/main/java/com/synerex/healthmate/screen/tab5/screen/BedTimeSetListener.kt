/*
 * Handles a picked bed time. The formatted time is stored in both setTime and setTimeDinner, and
 * its converted form is shown in edtBedTime and kept in bedTime.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.app.TimePickerDialog
import android.widget.EditText
import android.widget.TimePicker

import com.synerex.healthmate.R
import com.synerex.healthmate.util.DateUtil

internal class BedTimeSetListener(private val detailMedicineScreen: DetailMedicineScreen) :
    TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(timeView: TimePicker?, hour: Int, min: Int) {
        detailMedicineScreen.setTime = DateUtil.getTimeformString(
            hour,
            min
        )
        // Unlike the other time listeners, this one also overwrites setTimeDinner, so a bed time
        // picked after dinner replaces that value.
        detailMedicineScreen.setTimeDinner = DateUtil.getTimeformString(hour, min)
        detailMedicineScreen.requireView().findViewById<EditText>(R.id.edtBedTime).setText(
            DateUtil.convertTimeFormat(detailMedicineScreen.setTime)
        )
        detailMedicineScreen.bedTime = DateUtil.convertTimeFormat(detailMedicineScreen.setTime)
    }
}
