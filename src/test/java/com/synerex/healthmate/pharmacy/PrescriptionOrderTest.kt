/*
 * Tests ordering from a pharmacy with a prescription, given either as a gallery photo or as a past
 * e-prescription, and reads the resulting order rows back from the store. Setup signs in and makes
 * sure the account has a default shipping address, which the order screen shows and sends. open
 * builds the order screen for Riverside Pharmacy (201) in a tab and returns the screen too, so its
 * fields such as fileImg can be read. submitAndConfirm presses submit and expects the success
 * alert, and lastOrder reads the newest pharmacy_orders row. Further tests cover a screen rebuilt
 * from saved state, the address text and a submit with no prescription.
 */
package com.synerex.healthmate.pharmacy

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabFourContainActivity
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.flash.rows
import com.synerex.healthmate.flash.tab
import com.synerex.healthmate.idle
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.HistoryPrescriptionScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_order.PrescripOrderScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import java.io.File

/** An order to a pharmacy with a prescription: a photo from the gallery, or a past e-prescription. */
@RunWith(BackendTestRunner::class)
class PrescriptionOrderTest {
    /**
     * This is the account that PrescriptionTest's setup gives the seeded e-prescriptions RX-24001
     * and RX-24002, which the history screen lists.
     */
    private val phone = "0861000901"

    @get:Rule val requests = RequestsInline()

    @Before
    fun setUp() {
        signIn(phone)
        // The shipping address: the account's first one is its default.
        if (APIService.instance.requestAddressDefault().blockingFirst().body()?.body == null) {
            APIService.instance.requestAddAddressShipping("Mali Jaidee", phone, "12 Soi 3", 1, 1, 1, "13.75", "100.49", "10200").blockingFirst()
        }
    }

    private fun open(): Pair<TabFourContainActivity, PrescripOrderScreen> {
        val screen = PrescripOrderScreen.newInstance(201, DetailPharmacy(id = 201, nameCompany = "Riverside Pharmacy"))
        // The cast returns the concrete activity type, and the screen is returned as built so its
        // fields can be read later.
        return openInTab(screen, TabFourContainActivity::class.java) as TabFourContainActivity to screen
    }

    /**
     * The newest order is the last row, so it is read right after each submit.
     */
    private fun lastOrder(): JsonObject = storedRows("pharmacy_orders").last()

    private fun submitAndConfirm(tab: Activity) {
        tab.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertEquals(text(R.string.success_pharmacy_order), dialogText())
    }

    @Test
    fun orderWithAPhotoFromTheGallery() {
        val (tab, screen) = open()
        assertEquals("Mali Jaidee", tab.findViewById<TextView>(R.id.tvNameShipping).text.toString())
        assertEquals("Riverside Pharmacy", tab.findViewById<TextView>(R.id.tvPhamacy).text.toString())

        // A 40x60 PNG is written to the cache dir, so the picker result points at a real file that
        // can be decoded.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "rx.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Storage and camera permissions are granted first, so tapping the upload options goes
        // straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        tab.findViewById<View>(R.id.viewUploadFile).performClick()
        tab.findViewById<View>(R.id.viewGallery).performClick()
        // The gallery option launches a chooser for a result, and answering it with RESULT_OK and
        // the file's URI stands for the user picking the photo.
        val picker = shadowOf(tab).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        shadowOf(tab).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The picked image is decoded off the main thread, then saved and shown.
        for (i in 0 until 200) {
            if (screen.fileImg != null) break
            idle()
            Thread.sleep(20)
        }
        assertNotNull(screen.fileImg)
        assertEquals(screen.fileImg!!.name, tab.findViewById<TextView>(R.id.tvNameDoctor).text.toString())

        submitAndConfirm(tab)
        val order = lastOrder()
        assertEquals(201, order.get("company_id").asInt)
        // A photo order is coded PHARMACYMANUAL with upload_file 1, and it keeps the photo under
        // the saved file's name.
        assertEquals("PHARMACYMANUAL", order.get("sub_system_code").asString)
        assertEquals(1, order.get("upload_file").asInt)
        val kept = order.getAsJsonArray("photos").single().asJsonObject
        assertEquals(screen.fileImg!!.name, kept.get("photo_name").asString)
        assertTrue(kept.get("photo").asString.isNotEmpty())
        assertEquals(screen.fileImg!!.name, order.getAsJsonArray("items")[0].asJsonObject.get("file_name").asString)
        // Its detail lists no drug line for the photo.
        val tracking = TrackingScreen.newInstance("").also { openInTab(it) }
        // The order is looked up by its id because other requests may come before it in the list.
        // If it is absent, indexOfFirst gives -1 and the holder lookup below fails.
        val row = tracking.mapAppointMent[MsgProperties.PHARMACY_REQUEST]!!.indexOfFirst { it.prescription?.pharmacyPrescriptionId == order.get("order_id").asString }
        tracking.tab(0).rows().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.viewMain).performClick()
        idle()
        // The detail of a photo order has no goods rows.
        assertEquals(0, shown(tracking.activityMain)!!.requireView().findViewById<RecyclerView>(R.id.recGoods).adapter!!.itemCount)
    }

    @Test
    fun orderWithAPastEPrescription() {
        val (tab, screen) = open()
        // viewSelectFile opens the e-prescription history in the same tab.
        tab.findViewById<View>(R.id.viewSelectFile).performClick()
        idle()
        assertTrue(shown(tab) is HistoryPrescriptionScreen)
        val list = tab.findViewById<RecyclerView>(R.id.recPrescription)
        // Select RX-24001, the older of the two; the history closes.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        // This is an identity check: the same screen instance is on top again, not a new one.
        assertTrue(shown(tab) === screen)

        submitAndConfirm(tab)
        val order = lastOrder()
        // A chosen e-prescription sends its reference and upload_file 0, with its medicines as
        // items and no photos.
        assertEquals("RX-24001", order.get("id_prescription_ref").asString)
        assertEquals(0, order.get("upload_file").asInt)
        assertEquals(listOf("Paracetamol 500 mg", "Strepsils lozenge"),
            order.getAsJsonArray("items").map { it.asJsonObject.get("medicine_name").asString })
        assertEquals(0, order.getAsJsonArray("photos").size())
    }

    @Test
    fun anOrderScreenTheSystemRebuildsKeepsItsPharmacy() {
        val host = Robolectric.buildActivity(TabOneContainActivity::class.java).setup().get()
        // The order screen is started from another activity, so the intent carries it as the app's
        // own navigation would.
        host.startNewActivity(TabFourContainActivity::class.java, PrescripOrderScreen.newInstance(201, DetailPharmacy(id = 201, nameCompany = "Riverside Pharmacy")))
        // As after a rotation: the activity and the screen are made again from their saved state.
        val tab = Robolectric.buildActivity(TabFourContainActivity::class.java, shadowOf(host).nextStartedActivity).setup().recreate().get()
        idle()
        assertEquals("Riverside Pharmacy", tab.findViewById<TextView>(R.id.tvPhamacy).text.toString())
        tab.findViewById<View>(R.id.viewSelectFile).performClick()
        idle()
        // Row 1 is RX-24001, as in the e-prescription test, and the rebuilt screen must still be
        // able to submit it.
        tab.findViewById<RecyclerView>(R.id.recPrescription).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        submitAndConfirm(tab)
        assertEquals(201, lastOrder().get("company_id").asInt)
    }

    @Test
    fun theShippingAddressSpacesItsProvinceFromItsPostcode() {
        val (tab, _) = open()
        // The address line joins the street, district, city and province with single spaces, and
        // ends with the postcode after one more space.
        val address = "12 Soi 3 พระบรมมหาราชวัง เขตพระนคร กรุงเทพมหานคร 10200"
        assertEquals(address, tab.findViewById<TextView>(R.id.tvAddressShipping).text.toString())
        // The pharmacy's quick order form shows it the same way.
        val quick = openInTab(PrescripOrderListScreen.newInstance(201, DetailPharmacy(id = 201, nameCompany = "Riverside Pharmacy")), TabFourContainActivity::class.java)
        // The quick order form is held to the same string, so both screens keep one format.
        assertEquals(address, quick.findViewById<TextView>(R.id.tvAddressShipping).text.toString())
    }

    @Test
    fun anOrderWithoutAPrescriptionIsRefusedAndTheProgressGoesDown() {
        val (tab, _) = open()
        val before = storedRows("pharmacy_orders").size
        // Submit is pressed with neither a photo nor an e-prescription picked.
        tab.findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        assertEquals(text(R.string.alert_prescrip_not_select), dialogText())
        // The progress must be hidden again and the row count unchanged, so no order was sent.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.onProgress).visibility)
        assertEquals(before, storedRows("pharmacy_orders").size)
    }
}
