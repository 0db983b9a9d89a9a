/*
 * Checks a patient's medicine screens and the daily reminders they schedule. patientWithMedicines
 * signs in, adds a patient and stores three medicines straight through the API. openList then
 * reaches ListMedicineScreen through the patient menu in TabThreeContainActivity. The patient
 * field carries the id from setup to medicines(), so setup must run first. Grids are read from the
 * meal tab fragment's adapters, saved values through direct, and reminders from the AlarmManager
 * shadow's scheduled alarms.
 */
package com.synerex.healthmate.tabs

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabThreeContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.detail
import com.synerex.healthmate.direct
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.receiver.AlarmManagerReceiver
import com.synerex.healthmate.screen.tab3.screen.PatienInfoScreen
import com.synerex.healthmate.screen.tab5.adapter.ListMedicineAdapter
import com.synerex.healthmate.screen.tab5.screen.AddMedicineScreen
import com.synerex.healthmate.screen.tab5.screen.DetailMedicineScreen
import com.synerex.healthmate.screen.tab5.screen.ListMedicineScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.text
import com.synerex.healthmate.util.ScreenUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(BackendTestRunner::class)
class MedicineTest {
    @get:Rule val requests = RequestsInline(answersInline = false)

    /**
     * Holds the id returned by addPatient; it stays 0 until patientWithMedicines runs.
     */
    private var patient = 0

    /** A patient with a before-breakfast medicine (reminder on), an after-lunch one and one at bedtime. */
    private fun patientWithMedicines() {
        signIn()
        patient = addPatient("Somchai")
        // Each add is waited on with blockingFirst, so all three medicines exist before any screen
        // opens.
        direct { api ->
            api.requestAddMedicine(patient, "Metformin", "1000", 1, 1, 1, 1, "07:30", "", "", "", "cGlj").blockingFirst()
            api.requestAddMedicine(patient, "Amlodipine", "0100", 1, 2, 0, 2, "", "12:30", "", "", "cGlj").blockingFirst()
            api.requestAddMedicine(patient, "Melatonin", "0001", 2, 1, 1, 0, "", "", "", "21:00", "cGlj").blockingFirst()
        }
    }

    /**
     * Reads the stored list for the patient set in setup; !! fails the test when the answer has no
     * body.
     */
    private fun medicines() = direct { it.requestListMedicine(patient).blockingFirst().body()!!.body }

    /** The patient's menu opens the medicine list, as PatienInfoScreen's menu does. */
    private fun openList(): ListMedicineScreen {
        val model = direct { it.requestListPatient().blockingFirst().body()!!.body.listPatient.single() }
        val form = openInTab(TabThreeContainActivity::class.java, PatienInfoScreen.newInstance(model, MsgProperties.UPDATE)).shown()
        form.click(R.id.ic_more_item)
        form.click(R.id.view_add_medicine)
        // The menu pushes the list into the same activity, so the list is taken from activityMain
        // rather than from form.
        return form.activityMain.shown() as ListMedicineScreen
    }

    /** The names in a grid of the meal tab shown in the list. */
    private fun grid(list: ListMedicineScreen, id: Int): List<String> {
        // The meal tab is a child fragment held in view_tab1, and its grids are RecyclerViews
        // inside it.
        val tab = list.childFragmentManager.findFragmentById(R.id.view_tab1) as ScreenUnit
        val adapter = tab.requireView().findViewById<RecyclerView>(id).adapter as ListMedicineAdapter
        // Reads the adapter's data rather than laid-out rows, so an empty grid gives an empty
        // list.
        return adapter.array.map { it.nameMedicine }
    }

    private fun alarms() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    @Test
    fun listSchedulesADailyReminderForEachMedicineWithItsReminderOn() {
        patientWithMedicines()
        openList()
        // Each alarm's PendingIntent is unwrapped to the Intent it was built from.
        val reminders = alarms().map { shadowOf(it.operation).savedIntent }
        // Only alarms aimed at AlarmManagerReceiver count. Amlodipine, saved with its reminder
        // off, must be absent, and the set comparison checks that along with the two names
        // present.
        val names = reminders.filter { it.component!!.className == AlarmManagerReceiver::class.java.name }.map { it.getStringExtra("nameMedicine") }
        assertEquals(setOf("Metformin", "Melatonin"), names.toSet())
        // single fails if Melatonin had more than one alarm, so a repeated scheduling would show
        // here.
        val bedtime = alarms().single { shadowOf(it.operation).savedIntent.getStringExtra("nameMedicine") == "Melatonin" }
        assertEquals(AlarmManager.INTERVAL_DAY, bedtime.interval)
        // Read back in the default time zone, the hour 21 matches the stored "21:00". Being after
        // now means the alarm is not set in the past.
        val at = Calendar.getInstance().apply { timeInMillis = bedtime.triggerAtTime }
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY))
        assertTrue(bedtime.triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun mealTabsShowTheirOwnMedicines() {
        patientWithMedicines()
        val list = openList()
        // The first tab shows Metformin in its first grid and nothing in its second.
        assertEquals(listOf("Metformin"), grid(list, R.id.recycleViewOne))
        assertTrue(grid(list, R.id.recycleViewTwo).isEmpty())

        // The tabs reuse the same grids: after meal puts Amlodipine in the second grid, and the
        // third tab puts Melatonin in the first.
        list.click(R.id.view_tab_after_meal)
        assertEquals(listOf("Amlodipine"), grid(list, R.id.recycleViewTwo))
        assertTrue(grid(list, R.id.recycleViewOne).isEmpty())

        list.click(R.id.view_tab_more)
        assertEquals(listOf("Melatonin"), grid(list, R.id.recycleViewOne))
    }

    @Test
    fun addedMedicineShowsUnderItsMealAndInItsDetail() {
        patientWithMedicines()
        val list = openList()
        list.click(R.id.btnAddMedicine)
        val add = list.activityMain.shown() as AddMedicineScreen
        // A photo is picked first; the last test but one shows that a save without one is refused.
        pickPhoto(add, R.id.imgAddMedicine)
        add.requireView().findViewById<EditText>(R.id.edtNameMedicine).setText("Aspirin")
        add.requireView().findViewById<EditText>(R.id.edtNumberMedicine).setText("2")
        // Dinner together with after-meal is expected to land in the after-meal tab's third grid.
        add.click(R.id.cardDinner)
        add.click(R.id.imgChecklistAfter)
        add.click(R.id.btnSaveMedicine)
        confirmDialog()
        // The add screen is removed once the saved dialog is confirmed.
        assertTrue(!add.isAdded)

        list.click(R.id.view_tab_after_meal)
        assertEquals(listOf("Aspirin"), grid(list, R.id.recycleViewThree))
        val tab = list.childFragmentManager.findFragmentById(R.id.view_tab1) as ScreenUnit
        // The click goes to the row's card, which opens the detail.
        rows(tab.requireView().findViewById(R.id.recycleViewThree))[0].findViewById<android.view.View>(R.id.cardViewList).performClick()
        settle()
        val detail = list.activityMain.shown() as DetailMedicineScreen
        assertEquals("Aspirin", detail.text(R.id.edtNameMedicine))
        assertEquals("2", detail.text(R.id.edtNumberMedicine))
        // No time was entered, yet 17:00 is expected as the dinner time.
        assertEquals("17:00", detail.text(R.id.edtTimeDinner))
    }

    @Test
    fun detailEditIsReadBackAndDeleteRemovesTheMedicineAndItsReminder() {
        patientWithMedicines()
        // The id is read before the screen opens, so later checks can look the medicine up
        // directly.
        val metformin = medicines().single { it.nameMedicine == "Metformin" }.id
        val list = openList()
        val tab = list.childFragmentManager.findFragmentById(R.id.view_tab1) as ScreenUnit
        rows(tab.requireView().findViewById(R.id.recycleViewOne))[0].findViewById<android.view.View>(R.id.cardViewList).performClick()
        settle()
        val detail = list.activityMain.shown() as DetailMedicineScreen
        detail.requireView().findViewById<EditText>(R.id.edtNumberMedicine).setText("3")
        detail.click(R.id.btnSave)
        confirmDialog()
        val saved = direct { it.requestDetailMedicine(metformin).blockingFirst().body()!!.body }
        // Only the count changed. Breakfast and the image name must come back as before, with the
        // image named medicine_ followed by the id, for example medicine_12.jpg for id 12.
        assertEquals(3, saved.numberMedicine)
        assertEquals("07:30", saved.breakfast)
        assertEquals("medicine_$metformin.jpg", saved.imageMedicine)

        // After the edit, the first row of the first grid is still Metformin, so the detail
        // reopens on it.
        rows(tab.requireView().findViewById(R.id.recycleViewOne))[0].findViewById<android.view.View>(R.id.cardViewList).performClick()
        settle()
        val again = list.activityMain.shown() as DetailMedicineScreen
        again.click(R.id.btnDelete)
        confirmDialog()
        assertTrue(medicines().none { it.id == metformin })
        // Deleting also drops the reminder: no scheduled alarm may still carry the name.
        assertTrue(alarms().none { shadowOf(it.operation).savedIntent.getStringExtra("nameMedicine") == "Metformin" })
    }

    @Test
    fun tappingTheSavedMorningCardAgainKeepsItsTime() {
        patientWithMedicines()
        val metformin = medicines().single { it.nameMedicine == "Metformin" }.id
        val list = openList()
        val tab = list.childFragmentManager.findFragmentById(R.id.view_tab1) as ScreenUnit
        rows(tab.requireView().findViewById(R.id.recycleViewOne))[0].findViewById<android.view.View>(R.id.cardViewList).performClick()
        settle()
        val detail = list.activityMain.shown() as DetailMedicineScreen
        // cardMorning is already on for Metformin; tapping it again must leave 07:30 unchanged on
        // save.
        detail.click(R.id.cardMorning)
        detail.click(R.id.btnSave)
        confirmDialog()
        assertEquals("07:30", direct { it.requestDetailMedicine(metformin).blockingFirst().body()!!.body }.breakfast)
    }

    @Test
    fun addWithoutAPhotoIsRefusedAndAnUnknownPatientGetsAnAlert() {
        signIn()
        // Opened directly at AddMedicineScreen for a new patient id, and saved with nothing filled
        // in.
        val add = openInTab(TabThreeContainActivity::class.java, AddMedicineScreen.newInstance(addPatient("Somchai"))).shown()
        add.click(R.id.btnSaveMedicine)
        assertEquals(add.getString(R.string.profile_null), latestDialog()!!.detail())
        confirmDialog()

        val list = openInTab(TabThreeContainActivity::class.java, ListMedicineScreen.newInstance(999999)).shown()
        // Checks every dialog still showing, not only the latest, for the error given when the
        // list for an unknown patient id fails to load.
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.detail() == list.getString(R.string.error_api135) })
    }

    @Test
    fun reminderNotifiesTheMedicineAndATapOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // Calls the receiver directly, as the alarm would, with requestCode 7 and a medicine name.
        AlarmManagerReceiver().onReceive(app, Intent().putExtra("requestCode", 7).putExtra("nameMedicine", "Metformin"))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification is expected under the requestCode as its id.
        val notification = shadowOf(manager).getNotification(7)
        assertTrue(shadowOf(notification).contentTitle.endsWith("Metformin"))
        val opens = shadowOf(notification.contentIntent).savedIntent
        // A tap on the notification is expected to start the app's launch activity.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, opens.component)
    }
}
