/*
 * Checks the data behind the profile tab by calling ProfilePresenter's requests directly and
 * reading the LiveData values they set. Covered are the account detail, account status, coins, the
 * questions check, the cart and tracking badges, and logout. Each test first signs in a new phone
 * with a surname and takes the presenter from Koin. The host activity is built on first use.
 */
package com.synerex.healthmate.flash

import android.view.View
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.backend.Billing
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.backend.area.CartArea
import com.synerex.healthmate.backend.area.FlashArea
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.idle
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.screen.chat.ui.chat_list.presenter.ChatListPresenter
import com.synerex.healthmate.screen.flash.ui.profile.presenter.ProfilePresenter
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.signIn
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/** The profile tab's data, read the way ProfileNavigateScreen reads it (its presenters' calls in getAPI). */
@RunWith(BackendTestRunner::class)
class ProfileDataTest {
    private lateinit var presenter: ProfilePresenter
    private val host by lazy { Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get() }

    @get:Rule val requests = RequestsInline()

    @Before
    fun setUp() {
        signIn(newPhone(), surname = "Suksai")
        presenter = GlobalContext.get().get()
    }

    /**
     * Both badge requests run before a single idle. Call this again after each change to the cart
     * or the orders, because the dots are not refreshed otherwise.
     */
    private fun loadBadges() {
        presenter.requestDotCart(host)
        presenter.requestAppointMent(View(host), host, null)
        idle()
    }

    @Test
    fun theAccountItsCoinsAndItsQuestionsAreShown() {
        presenter.requestAccountDetailAPI(host, null)
        presenter.requestCheckAccountAPI(host, null)
        presenter.reqCoinMywallet(host, null)
        // Read without idling, so the three requests above must have set these values
        // synchronously.
        val detail = presenter.viewModel.respAccountDetailAPI.value!!
        assertEquals("Mali" to "Suksai", detail.name to detail.surename)
        assertEquals(0, presenter.viewModel.respCheckAccountAPI.value!!.active)
        // The coin balance is held as a string, so it is compared with "0".
        assertEquals("0", presenter.viewModel.respCoinMywallet.value!!.tankoonCoin)

        var questions: Boolean? = null
        // Only a SUCCESS result sets the flag. If the call fails, the flag stays null and the
        // check fails instead of passing as false.
        GlobalContext.get().get<ChatListPresenter>().getQuestionsCheck { if (it.status == Status.SUCCESS) questions = it.data?.check }
        assertEquals(false, questions)
    }

    @Test
    fun theCartAndOrderBadgesFollowWhatIsInTheCartAndWhatIsToPay() {
        loadBadges()
        // With an empty cart and no orders, the tracking dot is off.
        assertFalse(presenter.viewModel.dotTracking.value!!)

        APIService.instance.requestAddProduct(1, 1).blockingFirst()
        loadBadges()
        assertTrue(presenter.viewModel.dotCart.value!!)

        val orderId = placeProductOrder(3 to 1)
        loadBadges()
        // Confirming the order empties the cart, so the cart dot goes off while the new unpaid
        // order turns the tracking dot on.
        assertFalse(presenter.viewModel.dotCart.value!!)
        assertTrue(presenter.viewModel.dotTracking.value!!)

        // Paid, the order no longer asks for payment; a priced pharmacy order does.
        Billing.markPaid(CartArea.billOf(orderId))
        loadBadges()
        assertFalse(presenter.viewModel.dotTracking.value!!)
        // Once the new pharmacy order is priced, it asks for payment, so the dot comes back.
        FlashArea.pharmacyPrices(placeQuickOrder(201, "Paracetamol 500 mg"), 100.0, 40.0, 0.0)
        loadBadges()
        assertTrue(presenter.viewModel.dotTracking.value!!)
    }

    @Test
    fun logoutForgetsTheAccountAndItsSessionEnds() {
        presenter.requestLogout(View(host), host, null)
        assertEquals("success", presenter.viewModel.respLogout.value)
        // respLogout is read without idling, and the stored accountId must now be -99.
        assertEquals(-99, ConfigShare.getShareConfig(ConfigShare.accountId))

        // The session is gone: the account can no longer be read, and the alert says so.
        presenter.requestAccountDetailAPI(host, null)
        // The refused request surfaces as a dialog, so the looper is idled before its text is
        // read.
        idle()
        assertEquals(host.getString(R.string.error_api50), dialogText())
    }
}
