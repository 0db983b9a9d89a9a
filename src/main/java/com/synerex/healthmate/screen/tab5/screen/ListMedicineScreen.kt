/*
 * Shows one patient's medicines under three tabs and schedules a daily repeating alarm for each
 * medicine that has reminders turned on. onViewCreated reads the patient id from the arguments.
 * setValue then creates the dialog, starts the medicine-list request and calls setComponent, which
 * builds the three child screens and opens the first tab. A successful response replaces
 * arrayMedicine and runs setTimeForNotification, which sorts the flagged records by time and
 * passes them as parallel lists to setNotification to register AlarmManager broadcasts.
 * onScreenActive refreshes the child for the selected tab and fetches the list again, which
 * registers the alarms again.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BodyListMedicine
import com.synerex.healthmate.model.MedicineNotificationModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.receiver.AlarmManagerReceiver
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Comparator

class ListMedicineScreen :ScreenUnit(){

    /**
     * These stay null until setComponent creates them, and setComponent does that before it
     * attaches any tab listener, so the !! in the listeners depends on that order.
     */
    var medicineBeforeMealScreen: MedicineBeforeMealScreen? = null
    var medicineAfterMealScreen: MedicineAfterMealScreen? = null
    var medicineMoreMealScreen: MedicineMoreMealScreen? = null

    /**
     * This is 0 until a tab is clicked, then 1, 2 or 3 for the before-meal, after-meal and more
     * tabs. The performClick in setComponent sets it to 1 as soon as the screen opens.
     */
    var screenIndex = 0
    /**
     * Each successful fetch replaces this whole list, and setTimeForNotification reads from it.
     */
    var arrayMedicine = ArrayList<BodyListMedicine>()

    /**
     * This is -1 only until onViewCreated reads the value that newInstance stored.
     */
    var patientIdNew : Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is also kept in rootView because setFrangment needs it.
        rootView = inflater.inflate(R.layout.sc_medicine_meal, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)

        // getInt returns 0 when the key is missing, and !! throws when there are no arguments at
        // all.
        patientIdNew = arguments?.getInt(MsgProperties.MORE_SCREEN)!!
        setValue()
    }

    private fun setValue(){
        // The dialog has to exist before getListTimeMedicine runs, because both of its callbacks
        // show it.
        dialog = DialogBase(requireContext())
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.today)
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }

        getListTimeMedicine()
        setComponent()
    }

    private fun setComponent() {

        medicineBeforeMealScreen = MedicineBeforeMealScreen.newInstance(patientIdNew)
        medicineAfterMealScreen = MedicineAfterMealScreen.newInstance(patientIdNew)
        medicineMoreMealScreen = MedicineMoreMealScreen.newInstance(patientIdNew)

        requireView().findViewById<LinearLayout>(R.id.view_tab_before_meal).setOnClickListener {
            clickPrescription()
            screenIndex = 1
            ReplaceScreen(medicineBeforeMealScreen!!, requireView().findViewById<FrameLayout>(R.id.view_tab1).id)
        }
        // This runs the before-meal listener at once, so the first tab is shown and highlighted.
        // Only that listener exists at this point, and it needs no other.
        requireView().findViewById<LinearLayout>(R.id.view_tab_before_meal).performClick()

        requireView().findViewById<LinearLayout>(R.id.view_tab_after_meal).setOnClickListener {
            clickMedical()
            screenIndex = 2
            ReplaceScreen(medicineAfterMealScreen!!, requireView().findViewById<FrameLayout>(R.id.view_tab1).id)
        }

        requireView().findViewById<LinearLayout>(R.id.view_tab_more).setOnClickListener {
            clickBill()
            screenIndex = 3
            ReplaceScreen(medicineMoreMealScreen!!, requireView().findViewById<FrameLayout>(R.id.view_tab1).id)
        }

        // The add screen gets the same patient id. When this screen becomes active again,
        // onScreenActive fetches the list again.
        requireView().findViewById<FloatingActionButton>(R.id.btnAddMedicine).setOnClickListener {
            IntentFragment(AddMedicineScreen.newInstance(patientIdNew))
        }
    }

    /**
     * Only the child of the selected tab is refreshed. The list is fetched again in all three
     * cases, which also schedules the alarms again. When screenIndex is 0, only the super call
     * runs.
     */
    override fun onScreenActive() {
        when (screenIndex) {
            1 -> {
                medicineBeforeMealScreen?.onScreenActive()
                getListTimeMedicine()
            }
            2 -> {
                medicineAfterMealScreen?.onScreenActive()
                getListTimeMedicine()
            }
            3 -> {
                medicineMoreMealScreen?.onScreenActive()
                getListTimeMedicine()
            }
        }
        super.onScreenActive()
    }

    /**
     * Makes the before-meal tab white and the other two line_tap. clickMedical and clickBill do
     * the same for the after-meal and more tabs.
     */
    private fun clickPrescription(){
        requireView().findViewById<LinearLayout>(R.id.view_tab_before_meal).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.White))
        requireView().findViewById<LinearLayout>(R.id.view_tab_after_meal).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_tap))
        requireView().findViewById<LinearLayout>(R.id.view_tab_more).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_tap))
    }

    private fun clickMedical(){
        requireView().findViewById<LinearLayout>(R.id.view_tab_before_meal).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_tap))
        requireView().findViewById<LinearLayout>(R.id.view_tab_after_meal).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.White))
        requireView().findViewById<LinearLayout>(R.id.view_tab_more).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_tap))
    }

    private fun clickBill(){
        requireView().findViewById<LinearLayout>(R.id.view_tab_before_meal).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_tap))
        requireView().findViewById<LinearLayout>(R.id.view_tab_after_meal).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_tap))
        requireView().findViewById<LinearLayout>(R.id.view_tab_more).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.White))
    }

    private fun getListTimeMedicine() {
        callApi(APIService.instance.requestListMedicine(patientIdNew)
            .subscribe({ response ->
                val model = response?.body()
                // The response counts as a success only when errorCode parses to 0. A missing
                // body, head or code leaves result null, which leads to the error dialog.
                val result = model?.head?.errorCode?.let { Integer.parseInt(it) }
                if (result != null && result == 0) {
                    if (model != null) {
                        arrayMedicine = model.body
                        setTimeForNotification()
                    }
                } else {
                    // The dialog's OK handler does nothing, so arrayMedicine and the alarms
                    // already set stay as they were.
                    val error = getString(R.string.error_api135)
                    dialog.DialogSimple("แจ้งเตือน", error, object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {

                        }
                    })
                }
            }, { e ->
                val error = getString(R.string.error_api136)
                // A failed request shows a different message string from a nonzero errorCode.
                dialog.DialogSimple("แจ้งเตือน", error, object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {

                    }
                })
            }))
    }

    /**
     * Builds one MedicineNotificationModel for each record whose notificationFlag is 1. The timeId
     * picks the field: "1000" uses breakfast, "0100" lunch, "0010" dinner and "0001" bedTime. Any
     * other value, such as "1100", adds nothing. The number, type and image are always filled with
     * 0, 0 and "".
     */
    private fun setTimeForNotification() {
        val arrHourTime = ArrayList<Int>()
        val arrSecondTime = ArrayList<Int>()
        val arrNameMedicine = ArrayList<String>()
        val arrNumberMedicine = ArrayList<Int>()
        val arrIdTypeMedicine = ArrayList<Int>()
        val arrImageMedicine = ArrayList<String>()
        val arrIdListMedicine = ArrayList<Int>()
        val arrMedicineNotificationModel = ArrayList<MedicineNotificationModel>()
        arrMedicineNotificationModel.clear()
        for (i in arrayMedicine.indices) {
            if(arrayMedicine[i].notificationFlag ==1) {
                // timeId selects which meal time the reminder uses
                when (arrayMedicine[i].timeId) {
                    "0001" ->
                        arrMedicineNotificationModel.add(
                            MedicineNotificationModel(
                                DateUtil.convertStringToDate(arrayMedicine[i].bedTime),
                                arrayMedicine[i].nameMedicine,
                                0, 0, "",
                                arrayMedicine[i].id
                            ))
                    "0010" ->
                        arrMedicineNotificationModel.add(
                            MedicineNotificationModel(
                                DateUtil.convertStringToDate(arrayMedicine[i].dinner),
                                arrayMedicine[i].nameMedicine,
                                0, 0, "",
                                arrayMedicine[i].id
                            )
                        )
                    "0100" ->
                        arrMedicineNotificationModel.add(
                            MedicineNotificationModel(
                                DateUtil.convertStringToDate(arrayMedicine[i].lunch),
                                arrayMedicine[i].nameMedicine,
                                0, 0, "",
                                arrayMedicine[i].id
                            ))
                    "1000" ->
                        arrMedicineNotificationModel.add(
                            MedicineNotificationModel(
                                DateUtil.convertStringToDate(arrayMedicine[i].breakfast),
                                arrayMedicine[i].nameMedicine,
                                0, 0, "",
                                arrayMedicine[i].id
                            ))
                }
            }

        }
        // The list is sorted by time of day through compareDate. This changes only the order of
        // logging and alarm registration.
        Collections.sort(arrMedicineNotificationModel, compareDate)

        for (i in arrMedicineNotificationModel.indices) {
            // In setNotification, the result of the true call becomes the hour and the result of
            // the false call becomes the minute.
            arrHourTime.add(DateUtil.convertDateTimeFormat(arrMedicineNotificationModel[i].timeNotification, true))
            arrSecondTime.add(DateUtil.convertDateTimeFormat(arrMedicineNotificationModel[i].timeNotification, false))
            // toString on a null name gives "null", and setNotification filters that out.
            arrNameMedicine.add(arrMedicineNotificationModel[i].nameMedicine.toString())
            arrNumberMedicine.add(arrMedicineNotificationModel[i].numberMedicine)
            arrIdTypeMedicine.add(arrMedicineNotificationModel[i].typeMedicine)
            arrImageMedicine.add(arrMedicineNotificationModel[i].imageMedicine)
            arrIdListMedicine.add(arrMedicineNotificationModel[i].idListMedicine)
        }

        for (i in arrHourTime.indices) {
            // Writes one debug line for each scheduled entry.
            Logging.d("ddd", "Time : " + arrHourTime[i] + ":" + arrSecondTime[i] + " // nameMedicine : " + arrNameMedicine[i] + " // numberMedicine : " + arrNumberMedicine[i] + " // idTypeMedicine : " + arrIdTypeMedicine[i])
        }

        setNotification(
            arrHourTime,
            arrSecondTime,
            arrNameMedicine,
            arrNumberMedicine,
            arrIdTypeMedicine,
            arrImageMedicine,
            arrIdListMedicine
        )
    }

    /**
     * All seven lists are parallel and read at the same index i. The medicine id is the
     * PendingIntent request code, and AlarmManager replaces an alarm whose PendingIntent is equal.
     * So running this again for the same medicine moves that medicine's alarm instead of adding a
     * second one. If two entries share an id, the later one wins.
     */
    private fun setNotification(
        arrHourTime: ArrayList<Int>, arrSecondTime: ArrayList<Int>, arrNameMedicine: ArrayList<String>,
        arrNumberMedicine: ArrayList<Int>, arrIdTypeMedicine: ArrayList<Int>, arrImageMedicine: ArrayList<String>, arrIdListMedicine: ArrayList<Int>
    ) {

        if (arrNameMedicine.size > 0 && arrHourTime.size > 0) {
            for (i in arrHourTime.indices) {
                // Skips entries that have no medicine name, whether the name came through as null
                // or as the text "null".
                if (arrNameMedicine[i] != null && arrNameMedicine[i] != "null") {

                    val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(context, AlarmManagerReceiver::class.java)
                    intent.putExtra("requestCode", arrIdListMedicine[i])
                    intent.putExtra("nameMedicine", arrNameMedicine[i])
                    val pendingIntent = PendingIntent.getBroadcast(context, arrIdListMedicine[i], intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                    val calendarCurrent = Calendar.getInstance()
                    val calendar = Calendar.getInstance()
                    Logging.d("Notification", "Create Loop $i : " + arrIdListMedicine[i])
                    // Starts from now and keeps today's date, then sets the hour and the minute
                    // and clears the seconds.
                    calendar[Calendar.HOUR_OF_DAY] = arrHourTime[i]
                    calendar[Calendar.MINUTE] = arrSecondTime[i]
                    calendar[Calendar.SECOND] = 0

                    val time = calendar.timeInMillis

                    // A time already passed today starts from tomorrow
                    if (time >= calendarCurrent.timeInMillis) {
                        // A time equal to or later than now fires first today, then every
                        // INTERVAL_DAY.
                        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, AlarmManager.INTERVAL_DAY, pendingIntent)
                    } else {
                        // For example, at 14:30 an entry for 08:00 is already past, so its first
                        // alarm is tomorrow at 08:00. An entry for 14:30 set at 14:30:20 is also
                        // past because the seconds were cleared.
                        calendar.add(Calendar.DATE, 1)
                        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
                    }
                }
            }
        }
    }

    /**
     * Compares the values that DateUtil.convertTimeFormat returns through their own compareTo, so
     * the sort follows that type's natural ordering.
     */
    private val compareDate = Comparator<MedicineNotificationModel> { medicineNotificationModel1, medicineNotificationModel2 ->
        val date1 = DateUtil.convertTimeFormat(medicineNotificationModel1.timeNotification)
        val date2 = DateUtil.convertTimeFormat(medicineNotificationModel2.timeNotification)
        date1.compareTo(date2)
    }

    companion object {
        val TAG: String = ListMedicineScreen::class.java.simpleName

        /**
         * Stores the patient id under MORE_SCREEN, which is the key onViewCreated reads back.
         */
        fun newInstance(patientId: Int): ListMedicineScreen {
            val selectMedicineScreen = ListMedicineScreen()
            val bundle = Bundle()
            bundle.putInt(MsgProperties.MORE_SCREEN, patientId)
            selectMedicineScreen.arguments = bundle
            return selectMedicineScreen
        }
    }

    /**
     * dialog is assigned in setValue and rootView in onCreateView. Using either one before then
     * throws.
     */
    lateinit var dialog: DialogBase
    lateinit var rootView: View

}
