/*
 * Walks the sign-in path from the launcher: the intro pager, the phone and OTP screens, the
 * profile form a new number fills in, the PDPA gate, and the five tabs a known number reaches
 * directly. Each test drives the app through AppDriver and reads its results from the current
 * activity or screen, spinner adapters or the backend's log. sendNumber and signUpAndReopen hold
 * the shared opening steps, and tearDown calls resetRequests after every test.
 */
package com.synerex.healthmate.shell

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.IntroActivity
import com.synerex.healthmate.activity.MainContainActivity
import com.synerex.healthmate.activity.OTPActivity
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.backend.Backend
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.resetRequests
import com.synerex.healthmate.screen.PinOTPScreen
import com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfileNavigateScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.PharmacyListScreen
import com.synerex.healthmate.screen.phase5.presenter.home.HomeScreen
import com.synerex.healthmate.screen.phase5.presenter.product_main.ProductScreen
import com.synerex.healthmate.screen.tab2.main.ScheduleServiceListScreen
import com.synerex.healthmate.screen.tab5.screen.ProfileScreen
import com.synerex.healthmate.util.ActivityUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigServer
import com.twilio.conversations.app.data.ConversationsClientWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(BackendTestRunner::class)
class SignInTest {
    /**
     * Resources of the running application, so taps and checks match the labels in the language
     * the app shows.
     */
    private val res = RuntimeEnvironment.getApplication().resources

    @After
    fun tearDown() = resetRequests()

    /** From the launcher through the intro to the phone screen, then the number is sent. */
    private fun sendNumber(phone: String): AppDriver {
        val app = AppDriver().launch()
        assertTrue(app.activity is IntroActivity)
        app.tap(res.getString(R.string.next)).tap(res.getString(R.string.getstart))
        assertTrue(app.activity is OTPActivity)
        return app.type("phone_edt", phone).tap("send_otp_btn")
    }

    /**
     * The screen that ActivityUnit reports as current, used to tell which sign-in step the app has
     * reached.
     */
    private fun screen(app: AppDriver) = (app.activity as ActivityUnit).currentScreen

    /** A new number's profile form, given a picture, a name and what [fill] picks, is sent; the Profile tab then opens it again. */
    private fun signUpAndReopen(fill: (AppDriver) -> Unit): AppDriver {
        // The dollar sign is escaped so that Kotlin passes the literal $OTP to keys, which types
        // the PIN the backend last logged.
        val app = sendNumber(newPhone()).tap("pin_edt1").keys("\$OTP").tap("confirm_otp_btn")
        // The form needs a picture; the gallery asks for permissions, which are granted before
        // photo hands it one.
        app.tap("img_profile").tap("viewGallery").permissions(true).photo()
        app.type("edt_name", "Malee").type("edt_last_name", "Dee")
        fill(app)
        // The two OK taps clear the dialogs that follow submitting; btnAccept passes the PDPA
        // gate, and the permissions asked there are granted.
        app.tap("btn_submit").tap("btn_ok").tap("btn_ok").tap("btnAccept").permissions(true)
        // The tab_title_5 tab opens the profile, and viewRegis reopens the form so the caller can
        // check what it kept.
        return app.tap(res.getString(R.string.tab_title_5)).tap("viewRegis")
    }

    /** Drags the view shown as this id or text sideways, left to right, as a finger does. */
    private fun AppDriver.swipeBack(target: String): AppDriver {
        val page = view(target)
        // Window coordinates of the view, because the events go to the root view, which takes
        // positions in the window.
        val at = IntArray(2).also { page.getLocationInWindow(it) }
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) =
            MotionEvent.obtain(start, start + step * 16L, action, at[0] + x, at[1] + page.height / 2f, 0).also { page.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, page.width * 0.1f, 0)
        // Ten moves from 18% to 90% of the width in steps of 8%; step 5, for example, is at 0.1 +
        // 0.4 = 50%. The lift comes at 90% after 176 ms.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, page.width * (0.1f + 0.08f * step), step)
        touch(MotionEvent.ACTION_UP, page.width * 0.9f, 11)
        return settle()
    }

    private fun Spinner.items() = (0 until adapter.count).map { adapter.getItem(it).toString() }

    @Test
    fun introSwipedBackToTheFirstPageShowsItsNextButtonAgain() {
        val app = AppDriver().launch().swipe("vpIntro")
        // The swipe moves forward one page, so the pager is on index 1 before it is dragged back.
        assertEquals(1, (app.view("vpIntro") as ViewPager).currentItem)
        app.swipeBack("vpIntro").tap(res.getString(R.string.next))
        assertTrue(app.activity is IntroActivity)
        app.tap(res.getString(R.string.getstart))
        assertTrue(app.activity is OTPActivity)
    }

    @Test
    fun signUpFormOffersBothSexesInTheAppsLanguageAndKeepsThePickedOne() {
        // A new install has fetched no sexes yet.
        ConfigServer.instance.arraySex.clear()
        val app = signUpAndReopen {
            assertEquals(listOf("Male", "Female"), (it.view("spn_sex") as Spinner).items())
            it.tap("spn_sex").tap("Female")
        }
        assertEquals("Female", (app.view("spn_sex") as Spinner).selectedItem)
        // In Thai, the form names them in Thai.
        app.back().tap("viewLanguage").tap("LayoutThai").tap("viewRegis")
        // After the switch to Thai, the same spinner offers the Thai names and keeps the same
        // choice.
        assertEquals(listOf("ชาย", "หญิง"), (app.view("spn_sex") as Spinner).items())
        assertEquals("หญิง", (app.view("spn_sex") as Spinner).selectedItem)
    }

    @Test
    fun signUpFormListsTheProvincesAndKeepsThePickedOne() {
        // A new install has fetched no provinces yet.
        ConfigServer.instance.arrayProvince.clear()
        val app = signUpAndReopen { it.tap("spn_province").tap("กรุงเทพมหานคร") }
        assertEquals("กรุงเทพมหานคร", (app.view("spn_province") as Spinner).selectedItem)
    }

    @Test
    fun newNumberSignsUpThroughTheFormAndAKnownOneGoesStraightToTheFiveTabs() {
        // A fixed number is used so that the second half can send the same number again and find
        // it known.
        val app = sendNumber("0811110001")
        assertTrue(screen(app) is PinOTPScreen)
        app.tap("pin_edt1").keys("\$OTP").tap("confirm_otp_btn")
        // A new number is registered and fills in the profile form, its birthday from the picker.
        assertTrue(screen(app) is ProfileScreen)
        app.tap("img_profile").tap("viewGallery").permissions(true).photo()
        app.type("edt_name", "Malee").type("edt_last_name", "Dee").tap("txt_dof")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(1990, 2, 5); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        app.tap("btn_submit").tap("btn_ok").tap("btn_ok")
        // The PDPA comes first, then the tabs; the form kept the picked birthday.
        assertTrue(app.activity is TabFiveContainActivity)
        app.tap("btnAccept").permissions(true)
        app.tap(res.getString(R.string.tab_title_5)).tap("viewRegis")
        // updateDate takes a zero-based month, so (1990, 2, 5) is 5 March 1990, shown as 05 March
        // 1990.
        assertEquals("05 March 1990", (app.view("txt_dof") as TextView).text.toString())

        // Signed in on this device, the number needs no OTP the next time.
        val again = sendNumber("0811110001")
        // The cast itself checks that the known number landed on MainContainActivity without an
        // OTP step.
        val main = again.activity as MainContainActivity
        // The tabs sign the account in to the chat.
        assertTrue(ConversationsClientWrapper.INSTANCE.isClientCreated)
        val tabs = main.findViewById<TabLayout>(R.id.tab_view)
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf(R.string.tab_title_1, R.string.product, R.string.tab_title_2, R.string.pharmacy, R.string.tab_title_5).map { res.getString(it) }, titles)
        val pages = listOf(HomeScreen::class, ProductScreen::class, ScheduleServiceListScreen::class, PharmacyListScreen::class, ProfileNavigateScreen::class)
        val pager = main.findViewById<ViewPager>(R.id.pager)
        // The titles are tapped from last to first, and each tap must move the pager to that
        // title's index.
        for ((i, title) in titles.withIndex().reversed()) {
            again.tap(title)
            assertEquals(i, pager.currentItem)
            // The page's fragment is taken as the first resumed fragment whose view is a direct
            // child of the pager.
            assertTrue(pages[i].isInstance(main.supportFragmentManager.fragments.first { it.isResumed && it.view?.parent == pager }))
        }
    }

    @Test
    fun wrongNumberAndWrongPinShowTheirDialogs() {
        val app = sendNumber("081111")
        app.view(res.getString(R.string.wrong_phone_number))
        app.tap("btn_ok")
        assertNull(app.find(res.getString(R.string.wrong_phone_number)))

        app.type("phone_edt", "0811110002").tap("send_otp_btn")
        // The PIN is the last word of the latest log line the backend wrote for this number.
        val sent = Backend.logLines().last { it.startsWith("OTP for 0811110002: ") }.substringAfterLast(' ')
        // Typing 1111 when the real PIN is 0000, and 0000 otherwise, makes sure the PIN entered is
        // wrong.
        app.tap("pin_edt1").keys(if (sent == "0000") "1111" else "0000").tap("confirm_otp_btn")
        app.view(res.getString(R.string.error_api7))
        assertTrue(screen(app) is PinOTPScreen)
    }
}
