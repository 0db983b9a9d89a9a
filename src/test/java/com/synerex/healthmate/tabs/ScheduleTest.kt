package com.synerex.healthmate.tabs

import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabTwoContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.screen.tab2.main.ScheduleServiceListScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

@RunWith(BackendTestRunner::class)
class ScheduleTest {
    @Before
    fun setUp() = useSynchronousIo()

    @After
    fun tearDown() = resetSchedulers()

    @Test
    fun scheduleListsThisMonthsBookings() {
        signIn()
        val today = LocalDate.now()
        val order = bookService(addPatient("Somchai"), "${today.dayOfMonth}-${today.monthValue}-${today.year + 543}")

        val tab = openInTab(TabTwoContainActivity::class.java, ScheduleServiceListScreen())
        val list = tab.shown().requireView().findViewById<RecyclerView>(R.id.rec_list)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
