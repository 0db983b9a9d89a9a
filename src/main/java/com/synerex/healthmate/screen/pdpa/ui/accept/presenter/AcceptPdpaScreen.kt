/*
 * Shows a PDPA document as a PDF and lets the user accept it. newInstance puts the model and a
 * back flag into the arguments. onViewCreated reads them in onBindObserve, which sets the title
 * and the back handling and then calls innitView to load the PDF and set up the accept button.
 * Acceptance goes through the presenter. On success, isAccept is set and a back press is
 * dispatched. Load failures hide the button and show a dialog whose OK runs innitView again.
 */
package com.synerex.healthmate.screen.pdpa.ui.accept.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.github.barteksc.pdfviewer.PDFView
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.AcceptPdpaScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.TrackingContract
import com.synerex.healthmate.screen.pdpa.ui.accept.presenter.model.ListPdpaModelbody
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.PdfUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import org.koin.android.ext.android.inject

class AcceptPdpaScreen : ScreenUnit(), TrackingContract.View {

    private lateinit var binding: AcceptPdpaScreenBinding
    private var checkPdpa = false
    private var modelShow: ListPdpaModelbody? = null
    val TAG = AcceptPdpaScreen::class.java.simpleName
    /**
     * Read by the flagged back callback: false makes back close the app, true returns with goback.
     * It is set only after a successful accept.
     */
    var isAccept = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.accept_pdpa_screen, container, false)
        return binding.root
    }

    /**
     * Copy of the FLAG argument. When true, the back icon row is hidden and the back press is
     * intercepted.
     */
    private var icBack: Boolean = false
    private val acceptPdpaPresenter: AcceptPdpaPresenter by inject()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onBindObserve needs requireView(), so it can only run from here, after the view exists.
        // It also triggers the PDF load before the binding gets its view model.
        setFrangment(TAG, view)
        onBindObserve()
        onBindView()
        initData()
    }


    private fun onBindView() {
        binding.lifecycleOwner = this
        binding.viewModel = acceptPdpaPresenter.viewModel
    }

    private fun onBindObserve() {
        // Without a MODEL parcelable, the title, back handling and innitView are all skipped,
        // leaving an empty screen.
        if (arguments?.getParcelable<ListPdpaModelbody>(MsgProperties.MODEL) != null) {
            // Every ".pdf" in the file name is removed for the title, so "consent.pdf" becomes
            // "consent".
            modelShow = arguments?.getParcelable<ListPdpaModelbody>(MsgProperties.MODEL)
            icBack = arguments?.getBoolean(MsgProperties.FLAG) ?: false
            modelShow?.let {
                it.files?.let { it1 ->
                    requireView().findViewById<TextView>(R.id.toolbar_title).text =
                        it1.replace(".pdf", "")
                }
            } ?: run {
                // Reached when files is null, because the inner let then yields null and the elvis
                // runs. The outer modelShow is never null here.
                requireView().findViewById<TextView>(R.id.toolbar_title).text = "PDPA"
            }

            // The parent of ic_back is hidden so the whole back area disappears, not just the
            // icon.
            if (icBack) {
                (requireView().findViewById<ImageView>(R.id.ic_back).parent as View).visibility =
                    View.GONE
                // Back closes the app until the PDPA has been accepted
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner, object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            if (isEnabled) {
                                // The callback disables itself, so it acts on only one press.
                                // Later presses fall through to other callbacks or the default
                                // handling.
                                isEnabled = false
                                if (!isAccept) {
                                    // finishAffinity finishes this activity and those below it in
                                    // the same task, so declining effectively exits.
                                    activityMain.finishAffinity()
                                } else {
                                    goback(false)
                                }

                            }
                        }
                    })
            } else {
                // Registered with enabled = false, so it never intercepts. Back uses the normal
                // dispatcher chain.
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner, object : OnBackPressedCallback( false) {
                        override fun handleOnBackPressed() {

                        }
                    })
            }
            innitView()
        }

    }

    fun innitView() {
        if (modelShow != null && modelShow?.files != null) {
            // The URL is the configured PDPA base string followed directly by the file name. `as
            // String` throws if the stored config value is not a String.
            val url =
                ConfigShare.getShareConfig(ConfigShare.pdpaPdf) as String + modelShow?.files
            initWebView(urlWebview = url)

            // activePdpa 1 marks an already accepted version: the button is disabled, greyed and
            // labelled accepted, with no click listener.
            if (modelShow != null && modelShow?.activePdpa == 1) {
                requireView().findViewById<TextView>(R.id.btnAccept).isEnabled = false
                requireView().findViewById<TextView>(R.id.btnAccept).text = getString(R.string.aceepted)
                requireView().findViewById<TextView>(R.id.btnAccept).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_gray_chat)
            } else {
                requireView().findViewById<TextView>(R.id.btnAccept).text = getString(R.string.aceept_btn)
                requireView().findViewById<TextView>(R.id.btnAccept).isEnabled = true
                requireView().findViewById<TextView>(R.id.btnAccept).background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_btn_soft_greenmain_25corner)
                requireView().findViewById<TextView>(R.id.btnAccept).setOnClickListener {
                    // The version is copied into the view model before the call, so the presenter
                    // can read it from there.
                    acceptPdpaPresenter.viewModel.versionName = modelShow?.version
                    acceptPdpaPresenter.acceptPdpa {
                        if (it.status == Status.SUCCESS) {
                            isAccept = true
                            // Dispatching back runs the callback from onBindObserve. With the flag
                            // set and isAccept now true, it calls goback(false) instead of closing
                            // the app.
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        } else {
                            DialogBase(requireContext()).DialogSimple(
                                R.string.noti_alert,
                                R.string.error_api166,
                                null
                            )
                        }
                    }
                }
            }
        } else {
            // No file name to load, so the screen shows the empty state and offers a retry.
            requireView().findViewById<TextView>(R.id.btnAccept).visibility = View.GONE
            showDataEmpty(0)
            DialogBase(requireContext()).DialogRefesh(
                getString(R.string.noti_alert),
                getString(R.string.load_fail),
                object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                        // Retry simply re-runs innitView with the same modelShow.
                        innitView()
                    }
                })

        }

    }

    private fun initWebView(urlWebview: String) {
        // The trailing lambda shows the same failure UI as the missing-file branch: button hidden,
        // empty state, retry dialog.
        PdfUtil.loadPdf(requireView().findViewById<PDFView>(R.id.wbAccept), urlWebview, requireContext()) {
            showDataEmpty(0)
            requireView().findViewById<TextView>(R.id.btnAccept).visibility = View.GONE
            showDataEmpty(0)
            DialogBase(requireContext()).DialogRefesh(
                getString(R.string.noti_alert),
                getString(R.string.load_fail),
                object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                        innitView()
                    }
                })
        }
    }

    private fun initData() {
        checkPdpa = arguments?.getBoolean(MsgProperties.FLAG) ?: false
        setOnClickView()
    }

    private fun setOnClickView() {

        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
    }
    companion object {
        /**
         * isBack becomes the FLAG argument. true forces the user to accept before back can leave
         * without closing the app.
         */
        fun newInstance(model: ListPdpaModelbody, isBack: Boolean): AcceptPdpaScreen {
            val activity = AcceptPdpaScreen()
            val bundle = Bundle()
            bundle.putParcelable(MsgProperties.MODEL, model)
            bundle.putBoolean(MsgProperties.FLAG, isBack)
            activity.arguments = bundle
            return activity
        }
    }
}
