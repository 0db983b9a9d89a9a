/*
 * Drives the signed-in app from its tabs with AppDriver and checks which activity or fragment each
 * tap opens. Both tests start from atTheTabs, so each begins with a newly registered number on
 * MainContainActivity, past the PDPA gate.
 */
package com.synerex.healthmate.shell

import com.synerex.healthmate.R
import com.synerex.healthmate.activity.MainContainActivity
import com.synerex.healthmate.activity.TabFourContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.resetRequests
import com.synerex.healthmate.screen.phase4.AllMainNurseTypeScreen
import com.synerex.healthmate.util.ActivityUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home's and the pharmacy page's ways on, tapped where a user sees them. */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ShopPagesTest {
    private val res = RuntimeEnvironment.getApplication().resources

    @After
    fun tearDown() = resetRequests()

    @Test
    fun thePharmacyPagesBackGoesBackToTheNearbyPharmacies() {
        val app = atTheTabs()
        // The pharmacy tab is given a GPS fix before its row is tapped by the name it shows.
        app.tap(res.getString(R.string.pharmacy)).location(13.7563, 100.5018).tap("Riverside Pharmacy")
        assertTrue(app.activity is TabFourContainActivity)
        app.tap(res.getString(R.string.back))
        assertTrue(app.activity is MainContainActivity)
        // Finding the row again shows that Back returned to the list itself, not just to its
        // activity.
        app.view("Riverside Pharmacy")
    }

    @Test
    fun theHomesSeeAllServicesOpensEveryServiceType() {
        val app = atTheTabs().tap(res.getString(R.string.all_services))
        assertTrue(app.activity is TabOneContainActivity)
        // The fragment in the contian_view container tells which screen TabOneContainActivity
        // opened.
        assertTrue((app.activity as ActivityUnit).supportFragmentManager.findFragmentById(R.id.contian_view) is AllMainNurseTypeScreen)
    }
}
