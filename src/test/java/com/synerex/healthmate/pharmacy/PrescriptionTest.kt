/*
 * Tests the e-prescription history, one prescription's detail and its PDF view for the seeded
 * patient. row takes the item view at a position, and pages reads the PDF viewer's page count,
 * which is 0 when nothing loaded. The history test opens a prescription that has no document yet
 * and expects one page to be shown. The detail test checks the advisor, symptom and medicines,
 * then opens the PDF. The last test uses an id this account lacks, so both screens show their
 * alert and hide the progress, and the PDF screen also shows its empty view.
 */
package com.synerex.healthmate.pharmacy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.dialogText
import com.synerex.healthmate.idle
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.HistoryPrescriptionScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_detail.PrescripDetailScreen
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import com.synerex.healthmate.util.ActivityUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** E-prescriptions: the history, one prescription's detail, and its PDF. */
@RunWith(BackendTestRunner::class)
class PrescriptionTest {
    @get:Rule val requests = RequestsInline()

    @Before
    fun setUp() {
        // The seed's e-prescriptions RX-24001 (its document made) and RX-24002 (not yet) are this patient's.
        signIn("0861000901")
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun pages(tab: ActivityUnit) = tab.findViewById<PDFView>(R.id.pdfViewer).pageCount

    @Test
    fun historyListsNewestFirstAndViewOpensThePdfMadeOnDemand() {
        val tab = openInTab(HistoryPrescriptionScreen.newInstance(201))
        val list = tab.findViewById<RecyclerView>(R.id.recPrescription)
        // Two rows, newest first: row 0 is RX-24002 by Dr. Naree Kittisak, and row 1 is RX-24001,
        // whose symptom the detail test also reads.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Dr. Naree Kittisak", row(list, 0).findViewById<TextView>(R.id.tvNameAdvisor).text.toString())
        assertEquals("Sore throat and fever for two days", row(list, 1).findViewById<TextView>(R.id.tvSymtom).text.toString())

        // RX-24002 has no document yet: the download fails, the document is made, then it shows.
        row(list, 0).findViewById<View>(R.id.viewDetail).performClick()
        idle()
        assertTrue(shown(tab) is PrescripPDFScreen)
        // One page and a hidden empty view show that the newly made document was loaded.
        assertEquals(1, pages(tab))
        assertEquals(View.GONE, tab.findViewById<View>(R.id.viewEmpty).visibility)
    }

    @Test
    fun detailShowsTheAdvisorAndMedicinesAndOpensThePdf() {
        val tab = openInTab(PrescripDetailScreen.newInstance("RX-24001"))
        assertEquals("Dr. Somchai Rattana", tab.findViewById<TextView>(R.id.tvNameDoctor).text.toString())
        assertEquals("Sore throat and fever for two days", tab.findViewById<TextView>(R.id.tvSymtomRXDetail).text.toString())
        assertEquals("Medicines", tab.findViewById<TextView>(R.id.tvTitleList).text.toString())
        val drugs = tab.findViewById<RecyclerView>(R.id.recListDrugs)
        assertEquals(2, drugs.adapter!!.itemCount)
        assertEquals("Paracetamol 500 mg", row(drugs, 0).findViewById<TextView>(R.id.tvNameDrug).text.toString())

        // Tapping viewListDrugs opens the same PDF screen.
        tab.findViewById<View>(R.id.viewListDrugs).performClick()
        idle()
        assertTrue(shown(tab) is PrescripPDFScreen)
        assertEquals(1, pages(tab))
    }

    @Test
    fun failuresShowTheirAlertAndTakeTheProgressDown() {
        // Not this account's prescription: the detail answers 404.
        var tab = openInTab(PrescripDetailScreen.newInstance("RX-99999"))
        // The alert is compared by its literal text here, not by a resource id.
        assertEquals("The prescription could not be loaded. Please try again.", dialogText())
        assertEquals(View.GONE, tab.findViewById<View>(R.id.onProgress).visibility)

        // No document and none can be made: the empty view and the alert.
        tab = openInTab(PrescripPDFScreen.newInstance("RX-99999"))
        assertEquals("The prescription document could not be made. Please try again.", dialogText())
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.viewEmpty).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.onProgress).visibility)
        assertEquals(0, pages(tab))
    }
}
