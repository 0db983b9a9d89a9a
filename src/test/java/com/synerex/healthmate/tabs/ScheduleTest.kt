/*
 * Tests the schedule tab: which bookings it lists, which screen a row opens for each order state,
 * and the order detail, case-step, document and review screens. Orders are booked through the API
 * helpers, then moved forward through AppointmentArea before any screen opens. A nurse accepting,
 * a case step being recorded and the nurse completing each change which screen a row leads to.
 * tapOrder finds the order's row by id in the adapter's array, clicks it, checks that a second-tab
 * container was started and builds that activity with Robolectric. Assertions read the shown
 * screen, dialogs and, for the review, the API.
 */
package com.synerex.healthmate.tabs

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabTwoContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.area.AppointmentArea
import com.synerex.healthmate.detail
import com.synerex.healthmate.direct
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.screen.tab1.screen.ListPatientPaymentScreen
import com.synerex.healthmate.screen.tab2.adapter.ScheduleServiceListAdapter
import com.synerex.healthmate.screen.tab2.main.ScheduleServiceListScreen
import com.synerex.healthmate.screen.tab2.src.CommentScreen
import com.synerex.healthmate.screen.tab2.src.DocumentScreen
import com.synerex.healthmate.screen.tab2.src.MapScreen
import com.synerex.healthmate.screen.tab2.src.OrderDetailScreen
import com.synerex.healthmate.screen.tab2.src.ProcessingScreen
import com.synerex.healthmate.screen.tab2.src.ReviewScreen
import com.synerex.healthmate.screen.tab2.src.TimeStamptScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.text
import com.synerex.healthmate.util.ActivityUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(BackendTestRunner::class)
class ScheduleTest {
    @get:Rule val requests = RequestsInline(answersInline = false)

    /**
     * Read once per test instance, so the booked date and the expected list date come from the
     * same day.
     */
    private val today = LocalDate.now()

    /** A booking for today, the way the booking form sends its date (Buddhist year). */
    private fun bookToday(patient: Int) = bookService(patient, "${today.dayOfMonth}-${today.monthValue}-${today.year + 543}")

    private fun openSchedule() = openInTab(TabTwoContainActivity::class.java, ScheduleServiceListScreen())

    /** Taps the schedule's row of the order; returns the Tab container it opened. */
    private fun tapOrder(schedule: ActivityUnit, order: Int): ActivityUnit {
        val list = schedule.shown().requireView().findViewById<RecyclerView>(R.id.rec_list)
        // indexOfFirst gives -1 for an order the adapter lacks, and rows(list)[-1] then throws.
        // Using the adapter's array keeps the row index matched to the order rather than to screen
        // position.
        val position = (list.adapter as ScheduleServiceListAdapter).array.indexOfFirst { it.orderId == order }
        // rows lays the list out 4000 high, so rows below the visible area still exist as views to
        // click.
        rows(list)[position].findViewById<View>(R.id.view).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so a later tapOrder on the
        // same schedule sees only its own start.
        val next = shadowOf(schedule).nextStartedActivity
        assertEquals(TabTwoContainActivity::class.java.name, next.component!!.className)
        // setup() drives the activity through create, start and resume, and settle then runs the
        // answers the new screen's requests posted.
        return Robolectric.buildActivity(TabTwoContainActivity::class.java, next).setup().get().also { settle() }
    }

    /**
     * Builds one step's payload with time first. For example, step("10:30:00", "remark" to "x")
     * gives {time=10:30:00, remark=x}.
     */
    private fun step(time: String, vararg values: Pair<String, String>) = mapOf("time" to time, *values)

    @Test
    fun scheduleListsThisMonthsBookingsUnderTheirDay() {
        signIn()
        bookToday(addPatient("Somchai"))
        // Year 2600 in the form's Buddhist numbering is far from the current month, so this
        // booking must be left out of the list.
        bookService(addPatient("Suda"), "1-1-2600")

        val list = openSchedule().shown().requireView().findViewById<RecyclerView>(R.id.rec_list)
        val shown = (list.adapter as ScheduleServiceListAdapter).array
        // Dates in the adapter use LocalDate's ISO form, so today's booking matches
        // today.toString().
        assertEquals(listOf(today.toString()), shown.map { it.date })
        assertEquals(today.toString(), shown[0].date)
    }

    @Test
    fun aRowOpensTheScreenOfItsStatus() {
        signIn()
        val patient = addPatient("Somchai")
        val requested = bookToday(patient)
        // The four orders cover four states. No nurse yet opens the detail, accepted alone opens
        // the payment list, a recorded step opens processing, and completed opens the review.
        val payout = bookToday(patient).also { AppointmentArea.nurseAccepts(it, 11) }
        val processing = bookToday(patient).also { AppointmentArea.nurseAccepts(it, 11); AppointmentArea.recordCaseStep(it, 1, step("09:05:00")) }
        val complete = bookToday(patient).also { AppointmentArea.nurseAccepts(it, 12); AppointmentArea.nurseCompletes(it) }
        val schedule = openSchedule()

        assertTrue(tapOrder(schedule, requested).shown() is OrderDetailScreen)
        assertTrue(tapOrder(schedule, payout).shown() is ListPatientPaymentScreen)
        assertTrue(tapOrder(schedule, processing).shown() is ProcessingScreen)
        assertTrue(tapOrder(schedule, complete).shown() is ReviewScreen)
    }

    @Test
    fun orderDetailShowsTheBookingAndOpensTheMeetingPointOnTheMap() {
        signIn()
        val order = bookToday(addPatient("Somchai"))
        val detail = openInTab(TabTwoContainActivity::class.java, OrderDetailScreen.newInstance(order)).shown()
        assertEquals("Somchai Jaidee", detail.text(R.id.tvName))
        assertEquals("Elderly Care 12 hours", detail.text(R.id.tvPacketName))
        assertEquals("Back pain", detail.text(R.id.tvSymtomDetail))
        // With no nurse assigned, the staff line shows wait_for_nurse.
        assertEquals(detail.getString(R.string.wait_for_nurse), detail.text(R.id.tvStaffName))

        detail.click(R.id.viewMeeting)
        val map = detail.activityMain.shown() as MapScreen
        // The map holds the house coordinates bookService posts, as strings.
        assertEquals("13.74", map.timeStampModel!!.lat)
        assertEquals("100.53", map.timeStampModel!!.long)
    }

    @Test
    fun caseStepsOpenWhenDoneAndTellTheyAreInProgressOtherwise() {
        signIn()
        val order = bookToday(addPatient("Somchai"))
        AppointmentArea.nurseAccepts(order, 11)
        AppointmentArea.recordCaseStep(order, 1, step("09:05:00", "lat" to "13.74", "lng" to "100.53", "pic" to "checkin.jpg"))
        AppointmentArea.recordCaseStep(order, 2, step("10:30:00", "remark" to "Blood pressure normal"))
        val processing = openInTab(TabTwoContainActivity::class.java, ProcessingScreen.newInstance(order.toString(), "processing")).shown()
        val steps = shownRows(processing.requireView().findViewById(R.id.rec_list_processing))
        // Two recorded steps give three rows. The third row is step 3, which is not yet done.
        assertEquals(3, steps.size)

        // An unfinished step only shows the processing dialog and opens no screen.
        tap(steps[2].findViewById(R.id.cv_processing))
        assertEquals(processing.getString(R.string.processing), latestDialog()!!.detail())
        confirmDialog()

        tap(steps[1].findViewById(R.id.cv_processing))
        val comment = processing.activityMain.shown() as CommentScreen
        assertEquals("Blood pressure normal", comment.text(R.id.edt_comment))
        // Returning to the processing screen lets the first row be tapped next.
        comment.goback(false)

        tap(steps[0].findViewById(R.id.cv_processing))
        val stamp = processing.activityMain.shown() as TimeStamptScreen
        // The check-in step, with its location and picture, opens the time-stamp screen with a
        // two-page pager.
        assertEquals(2, stamp.requireView().findViewById<ViewPager>(R.id.contain_tab).adapter!!.count)
    }

    @Test
    fun documentTabsSelectTheirOwnPages() {
        signIn()
        val order = bookToday(addPatient("Somchai"))
        AppointmentArea.nurseAccepts(order, 11)
        AppointmentArea.recordCaseStep(order, 3, step("11:00:00", "prescription" to "rx.jpg", "medical_cer" to "cer.jpg", "bill" to "bill.jpg"))
        val processing = openInTab(TabTwoContainActivity::class.java, ProcessingScreen.newInstance(order.toString(), "processing")).shown()
        // Row index 2 is step 3, the one holding the three documents.
        tap(shownRows(processing.requireView().findViewById(R.id.rec_list_processing))[2].findViewById(R.id.cv_processing))
        val documents = processing.activityMain.shown() as DocumentScreen
        val pager = documents.requireView().findViewById<ViewPager>(R.id.contain_tab)

        // Tabs are tapped out of order so each must select its own page (prescription 0,
        // certificate 1, bill 2) rather than the next one.
        documents.click(R.id.view_tab_medical_cer)
        assertEquals(1, pager.currentItem)
        documents.click(R.id.view_tab_prescription)
        assertEquals(0, pager.currentItem)
        documents.click(R.id.view_tab_bill)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun reviewRatesTheNurseAndFinishesTheService() {
        signIn()
        val order = bookToday(addPatient("Somchai"))
        AppointmentArea.nurseAccepts(order, 12)
        AppointmentArea.nurseCompletes(order)
        val review = tapOrder(openSchedule(), order).shown() as ReviewScreen

        // Submitting without a rating or comment gives input_error.
        review.click(R.id.imv_submit)
        assertEquals(review.getString(R.string.input_error), latestDialog()!!.detail())
        confirmDialog()

        review.requireView().findViewById<AppCompatRatingBar>(R.id.rating).rating = 4f
        review.requireView().findViewById<TextView>(R.id.edt_comment).text = "Very careful"
        review.click(R.id.imv_submit)
        confirmDialog()
        // After the confirmation the activity finishes. The review is then stored with its rating
        // and text, and the order's status becomes finished.
        assertTrue(review.requireActivity().isFinishing)
        val reviews = direct { it.requestReviewNurse(9012).blockingFirst().body()!!.body.listReview }
        assertTrue(reviews.any { it.description == "Very careful" && it.rating == 4f })
        val status = direct { it.requestAppointment().blockingFirst().body()!!.body.listDateAppointment!!.arrService }
            .single { it.orderId == order }.statusName
        assertEquals("finished", status)
    }
}
