/*
 * Covers adding, editing and deleting patients through PatienInfoScreen and PatienListInfoScreen,
 * each opened in its own tab activity. Fields are typed and spinners picked in place, dates come
 * from the DatePickerDialog, and stored patients are read back through direct. Row swipes are
 * replayed by touch as MotionEvent sequences at points computed by at, because the row's buttons
 * are uncovered by a leftward drag.
 */
package com.synerex.healthmate.tabs

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabFourContainActivity
import com.synerex.healthmate.activity.TabThreeContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.detail
import com.synerex.healthmate.direct
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.model.ListPatientInfoModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab3.main.PatienListInfoScreen
import com.synerex.healthmate.screen.tab3.screen.PatienInfoScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(BackendTestRunner::class)
class PatientTest {
    @get:Rule val requests = RequestsInline(answersInline = false)

    /**
     * The !! fails the test if the list answer has no body.
     */
    private fun patients() = direct { it.requestListPatient().blockingFirst().body()!!.body.listPatient }

    /** The patient form in its own Tab container, as the patient list opens it. */
    private fun openForm(model: ListPatientInfoModel, flag: String) =
        openInTab(TabThreeContainActivity::class.java, PatienInfoScreen.newInstance(model, flag)).shown() as PatienInfoScreen

    /**
     * Sets the text directly, without key events.
     */
    private fun PatienInfoScreen.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    private fun PatienInfoScreen.spinner(id: Int) = requireView().findViewById<Spinner>(id)

    /** A finger on the screen: down at the first point (window coordinates), through the others, up at the last. */
    private fun ScreenUnit.touch(vararg points: Pair<Float, Float>) {
        val start = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // All events share the down time start, and each step is 16 ms later, so five points
            // span 64 ms.
            val event = MotionEvent.obtain(start, start + 16L * i, action, x, y, 0)
            // Sent to the activity, so the touch reaches whichever view lies under the point, as a
            // finger's would.
            requireActivity().dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /** Where the view lies in its window, across its width from 0 to 1, at its middle height. */
    private fun View.at(across: Float): Pair<Float, Float> {
        val place = IntArray(2).also { getLocationInWindow(it) }
        // For a view at window position (0, 200) that is 360 wide and 80 high, at(0.9f) gives
        // (324, 240).
        return place[0] + width * across to place[1] + height / 2f
    }

    @Test
    fun addedPatientIsListedWithWhatWasPicked() {
        signIn()
        ConfigServer.instance.arrayProvince.clear()
        val form = openForm(ListPatientInfoModel(), MsgProperties.ADD)
        // The form fetched the provinces it had none of, and its spinner lists them.
        assertEquals(4, form.spinner(R.id.spn_province).adapter.count)

        pickPhoto(form, R.id.img_add_profile)
        // Spinner positions differ from stored ids: relation 3 is saved as memberTypeId 3, but
        // disease 3 as 2, city 1 as 3 and district 1 as 5.
        pick(form.spinner(R.id.spn_relation), 3)
        pick(form.spinner(R.id.spn_disease), 3)
        pick(form.spinner(R.id.spn_province), 2)
        pick(form.spinner(R.id.spn_city), 1)
        pick(form.spinner(R.id.spn_district), 1)
        form.click(R.id.txt_dob)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // Months count from 0, so 2 is March, and the birthday is expected as "15-03-1950".
            updateDate(1950, 2, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
        form.type(R.id.edt_name, "Somchai")
        form.type(R.id.edt_sur_name, "Jaidee")
        form.type(R.id.edt_tel, "0899999999")
        form.type(R.id.edt_weigth, "61")
        form.type(R.id.edt_height, "165")
        form.click(R.id.view_btn)
        assertEquals(form.getString(R.string.register_finish), latestDialog()!!.detail())
        confirmDialog()
        // Once the finish message is confirmed, the form's activity finishes.
        assertTrue(form.requireActivity().isFinishing)

        val patient = patients().single()
        assertEquals("Somchai", patient.name)
        assertEquals(3, patient.memberTypeId)
        assertEquals(2, patient.disease)
        assertEquals("15-03-1950", patient.birthday)
        assertEquals(2, patient.provinceId)
        assertEquals(3, patient.cityId)
        assertEquals(5, patient.district_Id)
        assertEquals(61, patient.weight)
    }

    @Test
    fun patientSavedAsFemaleOpensAsFemale() {
        signIn()
        val form = openForm(ListPatientInfoModel(), MsgProperties.ADD)
        // Female sits at position 1 of the sex spinner, which is the position picked below.
        assertEquals("Female", form.spinner(R.id.spn_sex).adapter.getItem(1))
        pickPhoto(form, R.id.img_add_profile)
        pick(form.spinner(R.id.spn_relation), 2)
        pick(form.spinner(R.id.spn_sex), 1)
        form.type(R.id.edt_name, "Somjai")
        form.type(R.id.edt_sur_name, "Dee")
        form.type(R.id.edt_tel, "0899999998")
        form.type(R.id.edt_weigth, "55")
        form.type(R.id.edt_height, "160")
        form.click(R.id.view_btn)
        confirmDialog()

        // Opened after a new start, when the sex list is fetched again.
        ConfigServer.instance.arraySex.clear()
        val again = openForm(patients().single(), MsgProperties.UPDATE)
        // The saved sex must still be selected after the sex list is fetched again on reopening.
        assertEquals("Female", again.spinner(R.id.spn_sex).selectedItem)
    }

    @Test
    fun updateIsReadBack() {
        signIn()
        addPatient("Somchai")
        val form = openForm(patients().single(), MsgProperties.UPDATE)
        assertEquals("Somchai", form.requireView().findViewById<EditText>(R.id.edt_name).text.toString())
        // A photo is picked again before an update is saved.
        pickPhoto(form, R.id.img_add_profile)
        form.type(R.id.edt_name, "Somsak")
        form.click(R.id.view_btn)
        assertEquals(form.getString(R.string.update_finish), latestDialog()!!.detail())

        val patient = patients().single()
        assertEquals("Somsak", patient.name)
        // The weight addPatient stored, which the form never touched, must survive the update.
        assertEquals(60, patient.weight)
    }

    @Test
    fun patientSavedWithoutABirthdayOpensForEditingAndSaves() {
        signIn()
        // An empty birthday must not block opening the form or saving it.
        addPatient("Somchai", birthday = "")
        val form = openForm(patients().single(), MsgProperties.UPDATE)
        form.type(R.id.edt_name, "Somsak")
        form.click(R.id.view_btn)
        assertEquals(form.getString(R.string.update_finish), latestDialog()!!.detail())
    }

    @Test
    fun patientEditedFromTheListShowsThereOnReturn() {
        signIn()
        addPatient("Somchai")
        // The health menu's medicine alert opens the list; its edit opens the form over it.
        val tab = openInTab(TabFourContainActivity::class.java, PatienListInfoScreen.newInstance(""))
        val screen = tab.shown() as PatienListInfoScreen
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rec_list_pateint)
        val row = list.getChildAt(0)
        // Five points from 90% to 10% of the row's width make a leftward drag that uncovers
        // viewUpdate.
        screen.touch(row.at(0.9f), row.at(0.8f), row.at(0.5f), row.at(0.2f), row.at(0.1f))
        // Two identical points tap the middle of viewUpdate.
        screen.touch(row.findViewById<View>(R.id.viewUpdate).at(0.5f), row.findViewById<View>(R.id.viewUpdate).at(0.5f))
        val form = tab.shown() as PatienInfoScreen
        pickPhoto(form, R.id.img_add_profile)
        form.type(R.id.edt_name, "Somsak")
        form.click(R.id.view_btn)
        confirmDialog()

        // Saving returns to the same list instance, whose first row then shows the new name with
        // the old surname.
        assertTrue(tab.shown() === screen)
        assertEquals("Somsak Jaidee", list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun requiredFieldsAreAskedForInTurn() {
        signIn()
        val form = openForm(ListPatientInfoModel(), MsgProperties.ADD)
        form.click(R.id.view_btn)
        // With nothing filled in, the photo is asked for first.
        assertEquals(form.getString(R.string.profile_null), latestDialog()!!.detail())
        confirmDialog()

        pickPhoto(form, R.id.img_add_profile)
        pick(form.spinner(R.id.spn_relation), 1)
        form.click(R.id.view_btn)
        // After the photo and a relation, weight is the next field asked for, and nothing has been
        // stored yet.
        assertEquals(form.getString(R.string.weight_null), latestDialog()!!.detail())
        assertTrue(patients().isEmpty())
    }

    @Test
    fun swipeDeleteAsksFirstAndTheListNoLongerShowsThePatient() {
        signIn()
        addPatient("Somchai")
        addPatient("Somsri")
        // The health menu's medicine alert opens the list in its own Tab container.
        val screen = openInTab(TabFourContainActivity::class.java, PatienListInfoScreen.newInstance("")).shown() as PatienListInfoScreen
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rec_list_pateint)
        // Reads names from the laid-out rows, so it reflects what the list shows after each
        // change.
        fun names() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("Somchai Jaidee", "Somsri Jaidee"), names())

        // Swiped left, the row uncovers its buttons; a touch on Delete asks first.
        val row = list.getChildAt(1)
        screen.touch(row.at(0.9f), row.at(0.8f), row.at(0.5f), row.at(0.2f), row.at(0.1f))
        screen.touch(row.findViewById<View>(R.id.viewDelete).at(0.5f), row.findViewById<View>(R.id.viewDelete).at(0.5f))
        // The question ends with a line break, a space and the full name of the row that was
        // touched.
        assertEquals("${screen.getString(R.string.delete_patient)}\n Somsri Jaidee", latestDialog()!!.detail())
        confirmDialog()

        assertEquals(listOf("Somchai Jaidee"), names())
        // The patient must be gone from the stored list too, not only from the screen.
        assertEquals(listOf("Somchai"), patients().map { it.name })
    }
}
