/*
 * Checks how ScreenUnit screens are hosted and stacked in an ActivityUnit container under
 * Robolectric. A tab container is opened through startNewActivity, a screen is pushed with
 * IntentFragment, goback returns, and the back button first pops the stack and then finishes the
 * container. CountingScreen counts the calls to onScreenDeActive and onScreenActive, so the tests
 * can tell that covering a screen and showing it again each fire exactly once.
 */
package com.synerex.healthmate.core

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.screen.ImageHowToScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.ScreenUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen that counts how often it was covered and shown again. */
class CountingScreen : ScreenUnit() {
    /**
     * Incremented after the base onScreenActive. A screen uncovered once counts 1.
     */
    var active = 0
    var deActive = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment("CountingScreen", view)
    }

    override fun onScreenActive() {
        super.onScreenActive()
        active++
    }

    override fun onScreenDeActive() {
        super.onScreenDeActive()
        deActive++
    }
}

@RunWith(RobolectricTestRunner::class)
class ScreenNavigationTest {

    /** Opens a Tab container the way the screens do, through startNewActivity from a host. */
    private fun openInTab(screen: ScreenUnit): ActivityUnit {
        // The started TabOneContainActivity only acts as the caller. Under Robolectric,
        // startNewActivity records an intent on it instead of launching anything.
        val host = Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get()
        host.startNewActivity(TabFiveContainActivity::class.java, screen)
        // The recorded intent is replayed into a new TabFiveContainActivity, so what the intent
        // carries decides which screen that container shows.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TabFiveContainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(TabFiveContainActivity::class.java, intent).setup().get()
    }

    @Test
    fun startNewActivityOpensTabContainerShowingTheHandedScreen() {
        val screen = ImageHowToScreen.newInstance("")
        val tab = openInTab(screen)

        assertSame(screen, shown(tab))
        assertTrue(screen.isResumed)
        assertSame(screen, tab.currentScreen)
        // The screen's own layout must sit inside the container's contian_view holder, not just
        // somewhere in the activity.
        assertTrue(tab.findViewById<ViewGroup>(R.id.contian_view).findViewById<View>(R.id.imageHowTo) != null)
    }

    @Test
    fun intentFragmentPushesAScreenAndGobackReturnsToTheOneUnder() {
        val first = CountingScreen()
        val tab = openInTab(first)
        val second = ImageHowToScreen.newInstance("")

        first.IntentFragment(second)
        // The main looper is drained so the push has taken effect before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(second, shown(tab))
        assertTrue(first.isHidden)
        // Covering the first screen deactivates it once and hides it rather than removing it, so
        // it can be shown again.
        assertEquals(1, first.deActive)

        // The checks after goback run without idling, so the pop and the reactivation of the
        // screen underneath must happen at once.
        second.goback(false)
        assertSame(first, shown(tab))
        assertFalse(first.isHidden)
        assertFalse(second.isAdded)
        assertSame(first, tab.currentScreen)
        assertEquals(1, first.active)
        assertFalse(tab.isFinishing)
    }

    @Test
    fun backPopsThePushedScreenThenClosesTheContainer() {
        val first = CountingScreen()
        val tab = openInTab(first)
        first.IntentFragment(CountingScreen())
        shadowOf(Looper.getMainLooper()).idle()

        // The first back press pops the pushed screen. Only a second press, with one screen left,
        // finishes the container.
        tab.onBackPressedDispatcher.onBackPressed()
        assertSame(first, shown(tab))
        assertFalse(tab.isFinishing)

        tab.onBackPressedDispatcher.onBackPressed()
        assertTrue(tab.isFinishing)
    }
}
