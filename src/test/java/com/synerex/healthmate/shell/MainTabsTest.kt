/*
 * Signs in through AppDriver, with BackendTestRunner as the test runner, and checks what happens
 * around the main tabs. A user who has not yet accepted first sees the accept screen, the language
 * switch renames the tab titles, and logout returns to the phone screen. Tab titles are read from
 * each tab's custom view, so the checks depend on the order the TabLayout holds. Each test gets
 * its number from registered or starts with atTheTabs, and resetRequests runs after every test.
 */
package com.synerex.healthmate.shell

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.MainContainActivity
import com.synerex.healthmate.activity.OTPActivity
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.resetRequests
import com.synerex.healthmate.screen.PhoneOTPScreen
import com.synerex.healthmate.screen.PinOTPScreen
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaScreen
import com.synerex.healthmate.util.ActivityUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The main screen's gate, language switch and logout. */
@RunWith(BackendTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class MainTabsTest {
    private val res = RuntimeEnvironment.getApplication().resources

    /**
     * JUnit calls resetRequests once after each test, whether the test passed or failed.
     */
    @After
    fun tearDown() = resetRequests()

    private fun titles(app: AppDriver): List<String> {
        val tabs = app.activity.findViewById<TabLayout>(R.id.tab_view)
        // Reads tv_title from every tab's custom view in tab order; the !! fails the test if a tab
        // or its custom view is missing.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    @Test
    fun pdpaNotYetAcceptedOpensTheAcceptScreenOverTheTabsUntilAccepted() {
        val phone = registered()
        val app = AppDriver().signIn(phone)
        assertTrue(app.activity is TabFiveContainActivity)
        // Until btnAccept is tapped, the accept screen sits inside TabFiveContainActivity rather
        // than the main activity.
        assertTrue((app.activity as ActivityUnit).currentScreen is AcceptPdpaScreen)
        app.tap("btnAccept")
        assertTrue(app.activity is MainContainActivity)
        // Accepted once, the gate stays closed.
        assertTrue(AppDriver().signIn(phone).activity is MainContainActivity)
    }

    @Test
    fun languageSwitchFromTheProfileTabRenamesTheTabsAndTheProfileRows() {
        val app = atTheTabs()
        app.tap(res.getString(R.string.tab_title_5)).tap("viewLanguage").tap(res.getString(R.string.language_thai))
        // After Thai is chosen, all five titles must change, and in this order.
        assertEquals(listOf("หน้าหลัก", "สินค้า", "ตารางนัดหมาย", "ร้านขายยา", "โปรไฟล์"), titles(app))

        // The Profile tab's own rows read Thai too.
        app.tap("โปรไฟล์").tap("ภาษา").tap(res.getString(R.string.language_english))
        // The Thai labels are used to reach the language row, and switching back must restore the
        // English titles in the same order.
        assertEquals(listOf("Home", "Products", "Schedule", "Pharmacy", "Profile"), titles(app))
        app.tap("Profile").view("Language")
    }

    @Test
    fun logoutGoesBackToThePhoneScreenAndTheNextSignInAsksForTheOtp() {
        val phone = registered()
        val app = atTheTabs(phone)
        app.tap(res.getString(R.string.tab_title_5)).tap("viewLogout")
        app.view(res.getString(R.string.logout_confirm))
        app.tap("btn_ok")
        // Confirming with btn_ok lands in OTPActivity on its phone screen.
        assertTrue(app.activity is OTPActivity)
        assertTrue((app.activity as ActivityUnit).currentScreen is PhoneOTPScreen)

        // Signed out, this device is no longer known for the number.
        app.type("phone_edt", phone).tap("send_otp_btn")
        // The same number now leads to PinOTPScreen, so the next sign-in asks for the code.
        assertTrue((app.activity as ActivityUnit).currentScreen is PinOTPScreen)
    }
}
