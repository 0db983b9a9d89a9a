/*
 * Tests the shipping address list and the add and edit form, whose spinners are filled from place
 * answers. Setup signs in a fresh phone number, so each test starts with no addresses. openList
 * opens the list in a tab and returns the tab with the screen, and addresses reads the stored list
 * back through the API. The tests fill the form, pick province, city, district and postcode in
 * that order, submit and confirm both dialogs, then check the listed rows and the stored ids.
 */
package com.synerex.healthmate.phase4

import android.view.View
import android.widget.EditText
import com.synerex.healthmate.R
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.detail
import com.synerex.healthmate.direct
import com.synerex.healthmate.latestDialog
import com.synerex.healthmate.model.BodyListAddressShipping
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.screen.phase4.ListAddressScreen
import com.synerex.healthmate.screen.phase4.add_address.AddAddressScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import com.synerex.healthmate.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(BackendTestRunner::class)
class AddressTest {
    @get:Rule val requests = RequestsInlineWithRealSpinners()

    @Before
    fun setUp() {
        signIn(newPhone())
    }

    /**
     * Returns the tab and the screen shown in it; the cast fails if another screen is on top.
     */
    private fun openList() = openInTab(ListAddressScreen.newInstance("", false)).let { it to it.shown() as ListAddressScreen }

    /**
     * Reads the saved addresses through the API, so the checks do not depend on what the screens
     * show.
     */
    private fun addresses() = direct { it.requestListAddressShipping().blockingFirst().body()!!.body!! }

    @Test
    fun addressAddedInTheFormIsListedAsTheDefaultWithThePickedPlaceAndPostcode() {
        val (tab, list) = openList()
        // A new account lists no addresses.
        assertTrue(rows(list.view(R.id.rec_list_address)).isEmpty())

        list.click(R.id.view_add_address)
        val form = tab.shown() as AddAddressScreen
        // The provinces arrive after the form opens, and fill its spinner.
        assertEquals(listOf("Select province", "กรุงเทพมหานคร", "นนทบุรี", "เชียงใหม่"), form.items(R.id.spnProvice))
        (form.view(R.id.edtName) as EditText).setText("Mali Jaidee")
        (form.view(R.id.edtTel) as EditText).setText("0812345678")
        (form.view(R.id.etdAddressAdvance) as EditText).setText("99/1 Soi 5")
        // Each pick fills the next spinner's items, so the picks must follow this order.
        form.pick(R.id.spnProvice, "กรุงเทพมหานคร")
        form.pick(R.id.spnCity, "เขตปทุมวัน")
        form.pick(R.id.spnDistrict, "ลุมพินี")
        // Lumphini has two areas with 10330: the list shows it once, and 10500 is the one after it.
        assertEquals(listOf("Select postcode", "10330", "10500"), form.items(R.id.spnZipcode))
        form.pick(R.id.spnZipcode, "10500")

        // Submit asks for a confirmation and then shows the success dialog, and each of the two is
        // confirmed.
        form.click(R.id.btnSubmit)
        confirmDialog()
        assertEquals(form.getString(R.string.add_address_success), latestDialog()!!.detail())
        confirmDialog()

        // Once saved, the form is removed and the list shows the new address.
        assertFalse(form.isAdded)
        val row = rows(list.view(R.id.rec_list_address)).single()
        assertEquals("Mali Jaidee", row.text(R.id.tvNameShipping))
        assertEquals("99/1 Soi 5 ลุมพินี เขตปทุมวัน กรุงเทพมหานคร 10500", row.text(R.id.tvAddressShipping))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imgCorrect).visibility)
        val stored = addresses().single()
        // The place is stored as ids: province 1, city 2, district 4, postcode 10500 and default
        // 1.
        assertEquals(listOf(1, 2, 4, 10500, 1), listOf(stored.province, stored.city, stored.district.toInt(), stored.zipcode, stored.defaultVal))
    }

    @Test
    fun placePickedAgainInAnotherProvinceIsTheOneSaved() {
        val (tab, list) = openList()
        list.click(R.id.view_add_address)
        val form = tab.shown() as AddAddressScreen
        (form.view(R.id.edtName) as EditText).setText("Mali Jaidee")
        (form.view(R.id.edtTel) as EditText).setText("0812345678")
        (form.view(R.id.etdAddressAdvance) as EditText).setText("99/1 Soi 5")
        form.pick(R.id.spnProvice, "กรุงเทพมหานคร")
        form.pick(R.id.spnCity, "เขตพระนคร")
        // A second province picked after a city must replace the first choice; the saved ids are
        // 2, 4, 6 and 11120, from the later picks.
        form.pick(R.id.spnProvice, "นนทบุรี")
        form.pick(R.id.spnCity, "ปากเกร็ด")
        form.pick(R.id.spnDistrict, "ปากเกร็ด")
        form.pick(R.id.spnZipcode, "11120")
        form.click(R.id.btnSubmit)
        confirmDialog()
        confirmDialog()

        val stored = addresses().single()
        assertEquals(listOf(2, 4, 6, 11120), listOf(stored.province, stored.city, stored.district.toInt(), stored.zipcode))
    }

    @Test
    fun editedAddressIsSavedAndOnlyTheFirstIsTheDefault() {
        // The first address added becomes the default and the second does not.
        addAddress("Home")
        addAddress("Office", district = 1, zipcode = "10200")
        val (tab, list) = openList()
        val listed = rows(list.view(R.id.rec_list_address))
        assertEquals(listOf("Home", "Office"), listed.map { it.text(R.id.tvNameShipping) })
        // Only the first row shows imgCorrect; the other row's mark is INVISIBLE, not GONE.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listed.map { it.findViewById<View>(R.id.imgCorrect).visibility })

        listed[1].findViewById<View>(R.id.tvEditShipping).performClick()
        // settle lets the form pick the saved place in its spinners before they are read.
        settle()
        val form = tab.shown() as AddAddressScreen
        // The saved place is picked again down to the postcode.
        assertEquals("กรุงเทพมหานคร", form.items(R.id.spnProvice)[(form.view(R.id.spnProvice) as android.widget.Spinner).selectedItemPosition])
        assertEquals("พระบรมมหาราชวัง", form.items(R.id.spnDistrict)[(form.view(R.id.spnDistrict) as android.widget.Spinner).selectedItemPosition])
        (form.view(R.id.edtName) as EditText).setText("Office 2")
        form.click(R.id.btnSubmit)
        confirmDialog()
        assertEquals(form.getString(R.string.update_address_success), latestDialog()!!.detail())
        confirmDialog()

        val office = addresses().single { it.name == "Office 2" }
        // Only the name changed: district 1, city 1, postcode 10200 and default 0 are kept.
        assertEquals(listOf(1, 1, 10200, 0), listOf(office.district.toInt(), office.city, office.zipcode, office.defaultVal))
    }

    @Test
    fun addressSavedWithoutAMapPositionOpensForEditingWithNoPlaceShown() {
        // The form sends lat and lng as "" when no place was picked on the map.
        direct { it.requestAddAddressShipping("Home", "0812345678", "99/1 Soi 5", 1, 4, 2, "", "", "10330").blockingFirst() }
        val (tab, list) = openList()
        rows(list.view(R.id.rec_list_address))[0].findViewById<View>(R.id.tvEditShipping).performClick()
        settle()
        val form = tab.shown() as AddAddressScreen
        assertEquals("Home", (form.view(R.id.edtName) as EditText).text.toString())
        // With no map position, the place label shows not_data.
        assertEquals(form.getString(R.string.not_data), form.text(R.id.text_local))
    }

    @Test
    fun pickedAddressIsFetchedAndHandedToTheScreenThatAsked() {
        addAddress("Home")
        addAddress("Office", district = 1, zipcode = "10200")
        val (tab, list) = openList()
        var picked: BodyListAddressShipping? = null
        // callbackAddress is set after the list opens and receives the address the user picks.
        list.callbackAddress = { picked = it }

        // Tapping row 1, Office, hands that address to the callback and finishes the tab.
        rows(list.view(R.id.rec_list_address))[1].performClick()
        settle()
        assertEquals("Office", picked!!.name)
        assertEquals(10200, picked!!.zipcode)
        assertTrue(tab.isFinishing)
    }

    @Test
    fun formWithoutAPlaceSendsNothingAndAsksForIt() {
        val (tab, list) = openList()
        list.click(R.id.view_add_address)
        val form = tab.shown() as AddAddressScreen
        (form.view(R.id.edtName) as EditText).setText("Mali")
        (form.view(R.id.edtTel) as EditText).setText("0812345678")
        // No province was picked, so confirm_shipping_province is shown, the form stays open and
        // nothing is stored.
        form.click(R.id.btnSubmit)
        assertEquals(form.getString(R.string.confirm_shipping_province), latestDialog()!!.detail())
        confirmDialog()

        assertTrue(form.isAdded)
        assertTrue(addresses().isEmpty())
    }
}
