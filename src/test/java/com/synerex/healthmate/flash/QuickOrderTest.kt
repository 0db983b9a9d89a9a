/*
 * Exercises the quick pharmacy order screens under Robolectric: PrescripOrderListScreen for
 * company 201 opened in a tab container, its add-drug screen, the drug search with its history,
 * the address list, and submitting with its alerts. Helpers read whichever screen the container
 * shows on top, click its views, and idle the looper after each step so the next screen or dialog
 * is in place. Results are checked on screen through the laid-out drug rows. They are also checked
 * on the backend, through the appointment list and the stored pharmacy order rows.
 */
package com.synerex.healthmate.flash

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.confirmDialog
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.idle
import com.synerex.healthmate.idleUntil
import com.synerex.healthmate.laidOut
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.pharmacy.storedRows
import com.synerex.healthmate.phase4.addAddress
import com.synerex.healthmate.resetRequests
import com.synerex.healthmate.runRequestsInline
import com.synerex.healthmate.screen.flash.ui.profile.usecase.TrackingUsecase
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.add_drugs_order.AddDrugsPhamacyScreen
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.prescrip_order_list.PrescripOrderListScreen
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.SearchDrugHistoryScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.model.response.DetailPharmacy
import com.synerex.healthmate.screen.phase4.adapter.ListAddressAdapter
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import com.synerex.healthmate.util.ActivityUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(BackendTestRunner::class)
class QuickOrderTest {
    /**
     * Set by openQuickOrder or by a test's own openInTab. view() reads from whatever screen is on
     * top of it.
     */
    private lateinit var container: ActivityUnit
    private lateinit var order: PrescripOrderListScreen

    @get:Rule val requests = RequestsInline()

    @Before
    fun setUp() {
        signIn(newPhone(), surname = "Suksai")
    }

    /**
     * defaultAddressInvoiceId adds a default address if there is none, so it must run before the
     * screen opens for the screen to show one. Passing false leaves the account with no address.
     */
    private fun openQuickOrder(withAddress: Boolean = true) {
        if (withAddress) defaultAddressInvoiceId()
        order = PrescripOrderListScreen.newInstance(201, DetailPharmacy(nameCompany = "Riverside Pharmacy"))
        container = openInTab(order)
    }

    /**
     * Looks in the screen on top of the container, not in the order screen, so it also reaches the
     * add-drug and search screens pushed over it.
     */
    private fun view(id: Int): View = shown(container)!!.requireView().findViewById(id)

    /**
     * laidOut is called on each use so that every row has a view holder before it is read.
     */
    private fun drugRows() = order.requireView().findViewById<RecyclerView>(R.id.recListDrugs).laidOut()

    /**
     * Each row becomes its drug name paired with its dose text, for example Paracetamol 500 mg
     * with 2 TABLET.
     */
    private fun drugs() = (0 until drugRows().adapter!!.itemCount).map { position ->
        drugRows().findViewHolderForAdapterPosition(position)!!.itemView.let {
            it.findViewById<TextView>(R.id.tvNameDrug).text.toString() to it.findViewById<TextView>(R.id.tvSigDetail).text.toString()
        }
    }

    /** Fills the add-drug screen shown and submits it. */
    private fun fillDrug(name: String, dose: String) {
        (view(R.id.edtNameDrug) as EditText).setText(name)
        (view(R.id.edtDose) as EditText).setText(dose)
        // The submit returns to the order list only if the entry is accepted. With an empty name
        // the add screen stays, as the last test checks.
        view(R.id.viewSubmitOrder).performClick()
        idle()
    }

    private fun addDrug(name: String, dose: String) {
        // Opens the add-drug screen on top of the order screen before it is filled.
        order.requireView().findViewById<View>(R.id.viewAddDrugs).performClick()
        idle()
        fillDrug(name, dose)
    }

    private fun editDrug(position: Int) {
        // Tapping a row's edit view opens that drug in the add-drug screen, so a later submit or
        // delete applies to it.
        drugRows().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tvEditShipping).performClick()
        idle()
    }

    private fun sentPrescriptions(): AppointmentModel {
        // The reply is taken without idling, so requestAppointMent must call back synchronously
        // for model to be set.
        var model: AppointmentModel? = null
        GlobalContext.get().get<TrackingUsecase>().requestAppointMent { model = it.data }
        return model!!
    }

    /** A picture in the app's files, as the gallery would give it. */
    private fun photo(): Uri {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "drug.png")
        // An 8 by 8 PNG in the cache directory serves as the picked picture.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun aQuickOrderWithADrugFoundByNameAndItsPhotoIsSentToThePharmacy() {
        openQuickOrder()
        assertEquals("Mali Suksai", order.requireView().findViewById<TextView>(R.id.tvNameShipping).text.toString())

        order.requireView().findViewById<View>(R.id.viewAddDrugs).performClick()
        idle()
        val add = shown(container) as AddDrugsPhamacyScreen
        // The dose spinner offers four choices.
        assertEquals(4, (view(R.id.spnDose) as Spinner).adapter.count)

        // The name from the drug search.
        view(R.id.imgSearchDrug).performClick()
        idle()
        (view(R.id.etdSearch) as EditText).setText("para")
        idle()
        val results = view(R.id.recHistorySearchDrug) as RecyclerView
        // Typing para matches two drugs. The first is picked, and it fills the name field.
        assertEquals(2, results.laidOut().adapter!!.itemCount)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("Paracetamol 500 mg", (view(R.id.edtNameDrug) as EditText).text.toString())

        // The photo from the gallery: shown, and the progress gone once it is.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the permissions granted, the store view and then the gallery view start a picker
        // that expects a result.
        view(R.id.viewImgStore).performClick()
        view(R.id.viewGallery).performClick()
        idle()
        val picker = shadowOf(container).nextStartedActivityForResult
        // The picker's result is returned with the file's Uri, as a gallery would return it.
        shadowOf(container).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo()))
        // idleUntil polls up to its time limit, because one idle may not be enough for the picture
        // to load. Both the file and the hidden progress must hold.
        idleUntil { add.imgDrugsFile != null && view(R.id.onProgress).visibility == View.GONE }
        assertEquals(View.VISIBLE, view(R.id.imgStore).visibility)

        fillDrug("Paracetamol 500 mg", "2")
        // Dose 2 with the screen's TABLET unit makes the dose text 2 TABLET.
        assertEquals(listOf("Paracetamol 500 mg" to "2 TABLET"), drugs())

        order.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        // The first confirm accepts sending. The second closes the success alert, which finishes
        // the container.
        confirmDialog()
        assertEquals(order.getString(R.string.success_pharmacy_order), dialogText())
        confirmDialog()
        assertTrue(container.isFinishing)

        // Exactly one prescription reached the backend, with the drug name and the dose as
        // quantity 2.
        val sent = sentPrescriptions().arrPrescription.single()
        assertEquals("PHARMACY_REQUEST", sent.statusOrder)
        assertEquals(201, sent.companyId)
        assertEquals(listOf("Paracetamol 500 mg" to 2), sent.medicines!!.map { it.medicineName to it.quantity })
    }

    @Test
    fun aQuickOrderIsSentToTheAddressPickedFromTheList() {
        openQuickOrder()
        addAddress("Office")
        // Answers come through the main looper from here, as on a device.
        resetRequests()
        // From here each step below needs its idle for its reply to arrive.
        runRequestsInline(answersInline = false)
        order.requireView().findViewById<View>(R.id.viewAddress).performClick()
        idle()
        val addresses = (view(R.id.rec_list_address) as RecyclerView).laidOut()
        // Row 1 of the list is kept as the Office address, and its id is compared with the stored
        // order later.
        val office = (addresses.adapter as ListAddressAdapter).list[1].accountInvoiceID.toInt()
        addresses.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        addDrug("Paracetamol 500 mg", "1")
        order.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        confirmDialog()
        // The last stored order must hold the picked address, not the default one.
        assertEquals(office, storedRows("pharmacy_orders").last().get("address_invoice_id").asInt)
    }

    @Test
    fun aDrugEditedAfterADeleteIsTheOnlyOneChanged() {
        openQuickOrder()
        addDrug("Paracetamol 500 mg", "1")
        addDrug("Cetirizine 10 mg", "1")
        addDrug("Omeprazole 20 mg", "1")
        // Position 1 opens Cetirizine, which the delete removes, leaving Paracetamol and
        // Omeprazole.
        editDrug(1)
        view(R.id.viewDeleteOrder).performClick()
        idle()
        addDrug("Loratadine 10 mg", "1")
        // After Loratadine is added the list is Paracetamol, Omeprazole, Loratadine. Editing
        // position 2 must change only Loratadine's dose to 3, not a drug at an index from before
        // the delete.
        editDrug(2)
        (view(R.id.edtDose) as EditText).setText("3")
        view(R.id.viewSubmitOrder).performClick()
        idle()
        assertEquals(listOf("Paracetamol 500 mg" to "1 TABLET", "Omeprazole 20 mg" to "1 TABLET", "Loratadine 10 mg" to "3 TABLET"), drugs())
    }

    @Test
    fun aDrugPickedFromTheSearchStaysInTheHistoryUntilCleared() {
        val search = SearchDrugHistoryScreen.newInstance("")
        container = openInTab(search)
        fun history(): List<String> {
            val list = view(R.id.recHistorySearchDrug) as RecyclerView
            // Paginate adds its loading row after the history rows.
            return (0 until list.laidOut().adapter!!.itemCount).mapNotNull {
                list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle)?.text?.toString()
            }
        }
        assertEquals(emptyList<String>(), history())

        var picked: String? = null
        // The search reports the pick through this callback rather than filling a field.
        search.callBacklatlngMap = { picked = it }
        (view(R.id.etdSearch) as EditText).setText("zyrtec")
        // The text zyrtec is expected to find Cetirizine 10 mg as the first result.
        idle()
        (view(R.id.recHistorySearchDrug) as RecyclerView).laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("Cetirizine 10 mg", picked)

        val again = SearchDrugHistoryScreen.newInstance("")
        // A fresh search screen lists the picked drug, so the history outlives the screen that
        // added it.
        container = openInTab(again)
        assertEquals(listOf("Cetirizine 10 mg"), history())
        view(R.id.btnClearHistory).performClick()
        idle()
        assertEquals(emptyList<String>(), history())
    }

    @Test
    fun anOrderWithoutAnAddressOrADrugIsNotSent() {
        openQuickOrder(withAddress = false)
        // No address yet is no error: the screen opens without a dialog.
        assertNull(dialogText())
        order.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        // Submitting with no address gives the new-address alert before any check of the drugs.
        assertEquals(order.getString(R.string.alert_new_address), dialogText())

        defaultAddressInvoiceId()
        // onScreenActive is called by hand, as when the screen is shown again, so the address
        // added just above is taken up.
        order.onScreenActive()
        idle()
        order.requireView().findViewById<View>(R.id.btnSubmit).performClick()
        idle()
        // With an address but no drug, the quick-order alert shows instead.
        assertEquals(order.getString(R.string.alert_quick_order), dialogText())

        // A drug needs its name: the add screen stays.
        order.requireView().findViewById<View>(R.id.viewAddDrugs).performClick()
        idle()
        fillDrug("", "2")
        assertTrue(shown(container) is AddDrugsPhamacyScreen)
        assertEquals(emptyList<Pair<String, String>>(), drugs())
        // Nothing reached the backend either: the account has no prescription listed.
        assertEquals(0, sentPrescriptions().arrPrescription.size)
    }
}
