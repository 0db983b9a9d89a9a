/*
 * Drives the app through AppDriver under Robolectric, with BackendTestRunner as the test runner,
 * on a 360 by 760 dp screen, and checks three forms' controls by what they show and where they
 * lead. Each test starts at the tabs through atTheTabs and steps on with tap and type. It then
 * checks either a view's text or the fragment held in R.id.contian_view. Expected labels come from
 * the app's resources, and resetRequests runs after every test.
 */
package com.synerex.healthmate.shell

import android.widget.EditText
import android.widget.TextView
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.area.AppointmentArea
import com.synerex.healthmate.direct
import com.synerex.healthmate.resetRequests
import com.synerex.healthmate.screen.tab2.src.ReviewScreen
import com.synerex.healthmate.screen.tab5.screen.ListNotifyHealthScreen
import com.synerex.healthmate.tabs.bookService
import com.synerex.healthmate.util.ActivityUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The forms' buttons that show their word: the reminders' patient list, the drug search, the review page. */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class FormsTest {
    private val res = RuntimeEnvironment.getApplication().resources

    @After
    fun tearDown() = resetRequests()

    /**
     * Returns the fragment in R.id.contian_view, or null when there is none, so the is checks fail
     * instead of throwing; the cast throws if the activity is not an ActivityUnit.
     */
    private fun screen(app: AppDriver) = (app.activity as ActivityUnit).supportFragmentManager.findFragmentById(R.id.contian_view)

    @Test
    fun remindersPatientListShowsBackWithItsArrowThatGoesBack() {
        val app = atTheTabs().tap(res.getString(R.string.tab_title_5)).tap("viewMore").tap(res.getString(R.string.alert_medicine))
        assertEquals(res.getString(R.string.back), (app.view("tv_back") as TextView).text.toString())
        app.tap("ic_back")
        assertTrue(screen(app) is ListNotifyHealthScreen)
    }

    @Test
    fun drugSearchShowsClearWhileTextIsTypedAndClearEmptiesTheField() {
        val app = atTheTabs().tap(res.getString(R.string.pharmacy)).location(13.7563, 100.5018).tap("Riverside Pharmacy")
        app.tap("viewOrderDrugs").tap("viewAddDrugs").tap("imgSearchDrug")
        // find is used where absence is expected: before any text is typed, nothing with the clear
        // label may exist.
        assertNull(app.find(res.getString(R.string.clear_history)))
        app.type("etdSearch", "para")
        app.view("Paracetamol 500 mg")
        app.view(res.getString(R.string.clear_history))
        app.tap("menuCloseSerach")
        // Tapping menuCloseSerach must both empty the field and remove the clear label again.
        assertEquals("", (app.view("etdSearch") as EditText).text.toString())
        assertNull(app.find(res.getString(R.string.clear_history)))
    }

    @Test
    fun reviewPageContactLineOpensTheCallCentre() {
        val app = atTheTabs()
        addPatient("Somchai", "Jaidee")
        // Takes the id of the last patient in the list, so this relies on the patient just added
        // coming last; the !! throws if the body or the id is null.
        val patient = direct { it.requestListPatient().blockingFirst().body()!!.body.listPatient.last().id!! }
        val today = LocalDate.now()
        // Day and month are not zero-padded and the year is raised by 543, so day 5 of month 3
        // gives 5-3- followed by that year.
        val order = bookService(patient, "${today.dayOfMonth}-${today.monthValue}-${today.year + 543}")
        // The nurse takes the booking and ends the service (her side, not the app's).
        AppointmentArea.nurseAccepts(order, 12)
        AppointmentArea.nurseCompletes(order)
        app.tap(res.getString(R.string.tab_title_2)).tap(res.getString(R.string.complete))
        // The complete entry opens ReviewScreen, whose contact line must then lead to viewCall.
        assertTrue(screen(app) is ReviewScreen)
        app.tap(res.getString(R.string.contact_us))
        app.view("viewCall")
    }
}
