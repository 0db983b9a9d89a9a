package com.synerex.healthmate.shell

import com.synerex.healthmate.R
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.resetRequests
import com.synerex.healthmate.tele.credit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A consultant's page left at once, and the coin history's tabs, as a user reaches them. */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class TeleLeaveAndHistoryTest {
    private val res = RuntimeEnvironment.getApplication().resources

    @After
    fun tearDown() = resetRequests()

    @Test
    fun aConsultantsPageLeftAtOnceReloadsNothingAfterwards() {
        val app = atTheTabs()
        // Too few coins for a video call: the coin packages open over the page; back to it, and at once back again.
        app.tap("Dr. Anan").tap("layoutVideoCall").tap("btn_ok").back().back()
        // What the main thread throws would close the app on a device.
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        var thrown: Throwable? = null
        thread.setUncaughtExceptionHandler { _, e -> thrown = e }
        try {
            app.tap(res.getString(R.string.tab_title_5)).tap("viewWallet").wait(3.0)
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        assertNull(thrown)
    }

    @Test
    fun theCoinsTabAfterAnEmptyTabShowsItsRowsWithoutNoData() {
        val app = atTheTabs()
        credit(1)
        app.tap(res.getString(R.string.tab_title_5)).tap("viewTeleHistory")
        app.tap("rel_rel_chat")
        assertNotNull(app.find(res.getString(R.string.no_data)))
        app.tap("rel_rel_coin")
        assertNull(app.find(res.getString(R.string.no_data)))
        assertEquals(listOf("50"), app.rowTexts("recycle_list_log_histoty", "tvCoin"))
    }
}
