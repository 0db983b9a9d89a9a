package com.synerex.healthmate.tele

import android.view.View
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.Store
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultingtDoctorDetailScreen
import com.synerex.healthmate.screen.phase4.telemedicien.twilio.ui.VoiceTwillioScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Voice and video calls with a consultant, opened from the consultant's page. */
@RunWith(BackendTestRunner::class)
class CallTest {
    private lateinit var phone: String

    @Before
    fun setUp() {
        phone = teleSetUp()
    }

    @After
    fun tearDown() = teleTearDown()

    @Test
    fun voiceCallConnectsCountsAndReportsItsDuration() {
        credit(1)
        val tab = openInTab(TeleConsultingtDoctorDetailScreen.newInstance(DOCTOR, "doctor_7101.png"))
        tab.tap(R.id.layoutCallPhone)
        assertTrue(shown(tab) is VoiceTwillioScreen)
        val room = lastRoom(phone)
        later(1)
        consultantJoins(Store.text(room, "room_name"))
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.timerCalling).visibility)
        later(65)
        tab.tap(R.id.stop_call)
        assertEquals("COMPLETED", Store.text(room, "status"))
        assertEquals(65, Store.number(room, "duration"))
    }
}
