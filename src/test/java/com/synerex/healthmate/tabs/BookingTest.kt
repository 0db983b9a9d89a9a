/*
 * Drives the booking of a catalogue service for a patient and checks what the backend then holds.
 * Screens are opened in TabOneContainActivity, either through DetailServiceScreen and the patient
 * list or directly at PatientInfomationServiseScreen with a fixed service. They are filled by
 * typing and by answering the date, time and location pickers. Stored orders are read back through
 * direct, so each test checks the saved booking list rather than only the screen.
 */
package com.synerex.healthmate.tabs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.detail
import com.synerex.healthmate.direct
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.model.BODYDetailServise
import com.synerex.healthmate.model.CompanyDetails
import com.synerex.healthmate.model.ListPatientInfoModel
import com.synerex.healthmate.model.ServiceDetails
import com.synerex.healthmate.screen.phase4.DetailServiceScreen
import com.synerex.healthmate.screen.tab1.screen.ListUserPatientScreen
import com.synerex.healthmate.screen.tab1_backup.screen.PatientInfomationServiseScreen
import com.synerex.healthmate.text
import com.synerex.healthmate.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import java.time.LocalDate
import java.time.ZoneId

@RunWith(BackendTestRunner::class)
class BookingTest {
    @get:Rule val requests = RequestsInline(answersInline = false)

    /** The service the detail screen hands on: service 2 of the catalogue. */
    private val service = BODYDetailServise(
        CompanyDetails(nameCompany = "Bangkok Care"),
        ServiceDetails(id = 2, packageName = "Elderly Care 12 hours", price = 2200, discount = "", customer = 41)
    )

    /**
     * The !! turns a missing answer body into a test failure at this line.
     */
    private fun patients() = direct { it.requestListPatient().blockingFirst().body()!!.body.listPatient }

    /**
     * Both !! fail the test if the appointment list or its date list is absent; an empty
     * arrService is how "no booking was made" shows.
     */
    private fun orders() = direct { it.requestAppointment().blockingFirst().body()!!.body.listDateAppointment!!.arrService }

    /** The booking form for the patient picked from the list, as ListUserPatientScreen opens it. */
    private fun openForm(patient: ListPatientInfoModel) =
        openInTab(TabOneContainActivity::class.java, PatientInfomationServiseScreen.newInstance(patient, service)).shown()
            as PatientInfomationServiseScreen

    /**
     * DatePickerDialog counts months from 0, so monthValue - 1 is passed: a March date, monthValue
     * 3, goes in as 2.
     */
    private fun pickDate(form: PatientInfomationServiseScreen, date: LocalDate) {
        form.click(R.id.tv_meet_date)
        // The latest dialog is the one the click on tv_meet_date opened.
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog)
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    private fun pickStart(form: PatientInfomationServiseScreen) {
        form.click(R.id.tv_start_time)
        val picker = (ShadowDialog.getLatestDialog() as TimePickerDialog)
        // The form is expected to store this as "09:30", the zero-padded 24-hour text that the
        // first test checks.
        picker.updateTime(9, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    /** The location picker answers with the point the user chose. */
    private fun pickPlace(form: PatientInfomationServiseScreen, view: Int, lat: Double, lng: Double) {
        form.click(view)
        val activity = form.requireActivity()
        // Takes the activity the click started for a result and answers it as the location picker
        // would, with RESULT_OK and latitude and longitude extras.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("latitude", lat).putExtra("longitude", lng))
        settle()
    }

    /**
     * Fills every field except the date, so each test can then pick a date, leave it out, or clear
     * one field to reach a single check.
     */
    private fun fill(form: PatientInfomationServiseScreen) {
        form.requireView().findViewById<EditText>(R.id.edt_symptom).setText("Knee pain")
        form.requireView().findViewById<EditText>(R.id.edt_reason).setText("Check-up")
        pickStart(form)
        pickPlace(form, R.id.view_place_meet, 13.745, 100.534)
        pickPlace(form, R.id.view_place_drop, 13.76, 100.55)
    }

    @Test
    fun serviceDetailBooksForAPatientThroughTheFormAndTheBookingIsListed() {
        signIn()
        addPatient("Somchai")
        // The service detail of a catalogue service, as the home feed or a service type opens it.
        val tab = openInTab(TabOneContainActivity::class.java, DetailServiceScreen.newInstance(2))
        // viewBtn is expected to replace the detail with ListUserPatientScreen; with one patient
        // added, single() also checks that exactly one row is shown.
        tab.shown().click(R.id.viewBtn)
        val patients = tab.shown() as ListUserPatientScreen
        tap(shownRows(patients.requireView().findViewById(R.id.rec_list_pateint)).single().findViewById(R.id.view))
        val form = tab.shown() as PatientInfomationServiseScreen
        assertEquals("Elderly Care 12 hours", form.text(R.id.tvPackageName))
        fill(form)
        // Three days ahead keeps the date past the picker's lower bound of tomorrow.
        val day = LocalDate.now().plusDays(3)
        pickDate(form, day)

        form.click(R.id.btn_confirm)
        // The first dialog after confirm is answered before the success message is read; the
        // second confirm closes that message.
        confirmDialog()
        assertEquals(form.getString(R.string.success_service), latestDialog()!!.detail())
        confirmDialog()
        // Identity, not equality: the form must pop back to the very list instance that opened it.
        assertTrue(tab.shown() === patients)
        val order = orders().single()
        // LocalDate.toString gives the yyyy-MM-dd form, so the stored date must use that form.
        assertEquals(day.toString(), order.date)
        assertEquals("09:30", order.startTime)
        assertEquals("request", order.statusName)
    }

    @Test
    fun datePickerStartsTomorrowAndABookingWithoutADateIsAskedForIt() {
        signIn()
        addPatient("Somchai")
        val form = openForm(patients().single())
        fill(form)

        form.click(R.id.tv_meet_date)
        // Midnight of tomorrow in the device time zone, as epoch milliseconds; the picker's
        // minDate must not be earlier.
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertTrue((ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.minDate >= tomorrow)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).dismiss()

        form.click(R.id.btn_confirm)
        assertEquals(form.getString(R.string.input_please), latestDialog()!!.detail())
        assertTrue(orders().isEmpty())
    }

    @Test
    fun missingSymptomIsAskedFor() {
        signIn()
        addPatient("Somchai")
        val form = openForm(patients().single())
        fill(form)
        pickDate(form, LocalDate.now().plusDays(2))
        // Cleared after fill, so the symptom is the only field missing.
        form.requireView().findViewById<EditText>(R.id.edt_symptom).setText("")

        form.click(R.id.btn_confirm)
        assertEquals(form.getString(R.string.Symptom_null), latestDialog()!!.detail())
        assertTrue(orders().isEmpty())
    }

    @Test
    fun aRefusedBookingKeepsTheFormWithAnAlert() {
        signIn()
        // This id was never added through addPatient, so the booking request is expected to be
        // refused.
        val stranger = ListPatientInfoModel(id = 999999, name = "Nobody", surename = "Else")
        val form = openForm(stranger)
        fill(form)
        pickDate(form, LocalDate.now().plusDays(2))

        form.click(R.id.btn_confirm)
        confirmDialog()
        assertEquals(form.getString(R.string.error_api24), latestDialog()!!.detail())
        // The form stays added and its activity is not finishing, so the user can still correct
        // and retry.
        assertTrue(form.isAdded && !form.requireActivity().isFinishing)
    }
}
