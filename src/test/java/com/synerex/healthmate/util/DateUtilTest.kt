package com.synerex.healthmate.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateUtilTest {
    @Test
    fun datesForTheServerCarryTheBuddhistYear() {
        // A picked date goes to the server as dd-MM-yyyy in the Buddhist era (year + 543).
        assertEquals("05-03-2567", DateUtil.dateValueToServer("05 March 2024"))
        // ProfileScreen turns a stored birthday into the Buddhist year the same way.
        assertEquals("31-01-2567", DateUtil.convertDateFormat("31-01-2024", 0, 543))
    }
}
