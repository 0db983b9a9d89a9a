/*
 * Checks the PDPA consent flow on a new account: the check call, accepting a version, the version
 * list, and the screens opened from the policy list. Three private helpers wrap the callback-based
 * presenter calls and return whatever their callback received. They depend on the callback running
 * before the presenter call returns; otherwise the !! in check and versions throws. Accepting
 * changes what both the check and the version list report, so each test reads those before and
 * after accepting.
 */
package com.synerex.healthmate.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.synerex.healthmate.R
import com.synerex.healthmate.RequestsInline
import com.synerex.healthmate.activity.TabFiveContainActivity
import com.synerex.healthmate.backend.BackendTestRunner
import com.synerex.healthmate.idle
import com.synerex.healthmate.idleUntil
import com.synerex.healthmate.laidOutRows
import com.synerex.healthmate.newPhone
import com.synerex.healthmate.openInTab
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaPresenter
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.AcceptPdpaScreen
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.CheckPdpaModelBODY
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModelbody
import com.synerex.healthmate.screen.pdpa.ui.list_pdpa.ListPdpaPresenter
import com.synerex.healthmate.screen.pdpa.ui.list_pdpa.ListPdpaScreen
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.screen.tab5.screen.PolicyListScreen
import com.synerex.healthmate.shown
import com.synerex.healthmate.signIn
import com.synerex.healthmate.text
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.PdfUtil
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * The PDPA consent gate and version list: the version list through its screens, as the policy
 * list opens it; the gate's rules through the presenters (from Koin, as MainContainActivity and
 * the screens inject them), called the way the screens call them.
 */
@RunWith(BackendTestRunner::class)
class PdpaTest {
    /**
     * A single AcceptPdpaPresenter per test instance, taken from Koin on first use and shared by
     * check() and accept().
     */
    private val accept by lazy { GlobalContext.get().get<AcceptPdpaPresenter>() }

    @get:Rule val requests = RequestsInline()

    @Before
    fun setUp() {
        signIn(newPhone(), name = "")
    }

    private fun check(): Resource<CheckPdpaModelBODY> {
        var result: Resource<CheckPdpaModelBODY>? = null
        accept.requestCheckPdpa { result = it }
        // Throws if the callback has not run by the time requestCheckPdpa returns.
        return result!!
    }

    /**
     * Returns null when the callback never fires, which the test for a missing version relies on.
     */
    private fun accept(version: Int?): Status? {
        var status: Status? = null
        // The version goes through viewModel.versionName, so it has to be set before acceptPdpa is
        // called.
        accept.viewModel.versionName = version
        accept.acceptPdpa { status = it.status }
        return status
    }

    private fun versions(): List<ListPdpaModelbody> {
        var result: Resource<ArrayList<ListPdpaModelbody>>? = null
        GlobalContext.get().get<ListPdpaPresenter>().getListVersionPdpa { result = it }
        // Asserting SUCCESS first means a failed list call fails here with a clear message, not
        // later as a null-pointer error on data.
        assertEquals(Status.SUCCESS, result!!.status)
        return result!!.data!!
    }

    @Test
    fun newAccountAcceptsTheShownDocumentAndTheGateOpens() {
        // MainContainActivity.innitpdpa opens AcceptPdpaScreen while active_pdpa is 0.
        val latest = check().data!!
        // On a new account the latest version is not yet accepted, so activePdpa is 0.
        assertEquals(0, latest.activePdpa)

        // AcceptPdpaScreen.innitView shows the stored PDF path plus the file name.
        val activity = Robolectric.buildActivity(TabFiveContainActivity::class.java).setup().get()
        // A PDFView is built directly with no attributes, so the same loader the screen uses can
        // be tested without opening that screen.
        val pdf = PDFView(activity, null)
        var error: String? = null
        // The URL is the stored pdpaPdf prefix followed by the file name from the check response.
        // The cast throws if nothing is stored under that key.
        PdfUtil.loadPdf(pdf, ConfigShare.getShareConfig(ConfigShare.pdpaPdf) as String + latest.file, activity) { error = it }
        // Loading is asynchronous, so the test waits until either an error arrives or a page has
        // loaded.
        idleUntil { error != null || pdf.pageCount > 0 }
        assertNull(error)
        assertEquals(1, pdf.pageCount)

        assertEquals(Status.SUCCESS, accept(latest.version))
        // The same check now reports 1, so accepting the shown version is what opens the gate.
        assertEquals(1, check().data!!.activePdpa)
    }

    @Test
    fun acceptNeedsAKnownVersionAndTheCheckNeedsSignIn() {
        // No version: nothing is sent and no answer comes.
        assertNull(accept(null))
        // An unknown version: AcceptPdpaScreen shows error_api166 and the gate stays.
        assertEquals(Status.ERROR, accept(99))
        // The rejected version leaves the account unaccepted.
        assertEquals(0, check().data!!.activePdpa)
        // Signed out, the check fails and MainContainActivity opens no gate.
        ConfigShare.addShareConfig(ConfigShare.tokenLogin, "")
        // After the token is cleared, the check reports ERROR instead of data.
        assertEquals(Status.ERROR, check().status)
    }

    @Test
    fun versionListShowsWhenEachVersionWasAccepted() {
        // single throws unless version 1 appears exactly once in the list.
        val before = versions().single { it.version == 1 }
        assertEquals(0, before.activePdpa)
        assertNull(before.dateApprove)

        // The result is ignored here; the list read afterwards shows the effect.
        accept(before.version)
        val after = versions().single { it.version == 1 }
        assertEquals("pdpa_v1.pdf", after.files)
        assertEquals(1, after.activePdpa)
        // ListPdpaScreen shows the date as dd/MM/yyyy HH:mm.
        assertNotNull(DateUtil.convertDateFormat(after.dateApprove, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy HH:mm"))
    }

    @Test
    fun policiesOpenTheVersionListAndAnOlderVersionShowsAsAccepted() {
        // The account accepted version 1; the seed has a newer one since.
        accept(1)
        // Opens the policy list in a tab host so that clicks replace the shown fragment, as in the
        // app.
        val tab = openInTab(PolicyListScreen.newInstance(""))
        // The third laid-out policy row opens the version list, as the cast to ListPdpaScreen
        // below shows.
        tab.shown().requireView().findViewById<RecyclerView>(R.id.rec_policy).laidOutRows()[2].performClick()
        // Lets the pending fragment change run before shown() is read.
        idle()
        val list = tab.shown() as ListPdpaScreen
        assertEquals("pdpa_v2", list.text(R.id.tv_title_lastest))
        assertEquals("v.2.0", list.text(R.id.tv_vers_lastest))
        // Version 2 sits in the header, so the list below holds only version 1, and single
        // requires exactly that one row.
        val older = list.requireView().findViewById<RecyclerView>(R.id.rv_pdpa).laidOutRows().single()
        assertEquals("v.1.0", older.findViewById<TextView>(R.id.tvVersLastest).text.toString())

        older.performClick()
        idle()
        val document = tab.shown() as AcceptPdpaScreen
        assertEquals("pdpa_v1", document.text(R.id.toolbar_title))
        assertEquals(View.VISIBLE, document.requireView().findViewById<View>(R.id.ic_back).visibility)
        val button = document.requireView().findViewById<TextView>(R.id.btnAccept)
        // Because version 1 was accepted at the start of the test, the button shows the accepted
        // label and is disabled.
        assertEquals(document.getString(R.string.aceepted), button.text.toString())
        assertFalse(button.isEnabled)
        val pdf = document.requireView().findViewById<PDFView>(R.id.wbAccept)
        // The screen loads its PDF asynchronously, so the test waits for a page before counting
        // pages.
        idleUntil { pdf.pageCount > 0 }
        assertEquals(1, pdf.pageCount)
    }
}
