/*
 * Shows one document named by a link, either in a WebView or in a PDF viewer, under a toolbar
 * title chosen from stored config. newInstance stores the link under MsgProperties.PATH. After
 * onViewCreated registers the screen, setValue reads the link back and wires the back button, then
 * setComponent picks the title and the viewer. A link containing "game" loads in the WebView with
 * JavaScript and DOM storage on, any other non-empty link goes to PdfUtil.loadPdf, and a null or
 * empty link shows only the error panel.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.PdfUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class WebViewScreen : ScreenUnit() {
    val TAG = WebViewScreen::class.java.simpleName
    companion object {
        /**
         * url may be null; setComponent then shows the error panel and no viewer.
         */
        fun newInstance(url: String?): WebViewScreen {
            val fragment = WebViewScreen()
            val args = Bundle()
            args.putString(MsgProperties.PATH, url)
            fragment.arguments = args
            return fragment
        }
    }

    var rootView: View? = null
    /**
     * Starts empty; setValue replaces it with the argument, which is null if none was stored.
     */
    var url: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.sc_webview, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(WebViewScreen::class.simpleName.toString(), rootView)
        setValue()
    }

    private fun setValue() {
        url           = arguments?.getString(MsgProperties.PATH)
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        setComponent()
    }

    private fun setComponent() {
        // Shown before any branch. The game path hides it in onPageFinished, the PDF path hides it
        // at once, and the empty and null paths leave it as is.
        showProgressbar()
        url?.let {
            if (it.isNotEmpty()) {
                val titleRaw = ConfigShare.getShareConfig(ConfigShare.agreement) as String
                val titlePdv = ConfigShare.getShareConfig(ConfigShare.privacy) as String
                val titleManual = ConfigShare.getShareConfig(ConfigShare.manual) as String
                // The first stored value that contains the link as a substring wins. So a link
                // found in both the agreement and the manual values gets title_raw, and a link
                // found in neither of the three gets tan_koon.
                when {
                    titleRaw.contains(it) ->    requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.title_raw)
                    titleManual.contains(it) -> requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.title_manual)
                    titlePdv.contains(it)    -> requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.privacy)
                    else ->                    requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.tan_koon)
                }
                // Game links are shown as web pages, everything else as a PDF
                if (it.contains("game")){
                    requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient(){
                        override fun onPageFinished(view: WebView?, url: String?) {
                            hideProgressbar()
                        }
                    }
                    requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
                    requireView().findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true;
                    requireView().findViewById<WebView>(R.id.webView).settings.useWideViewPort = true;
                    requireView().findViewById<WebView>(R.id.webView).settings.loadsImagesAutomatically = true;
                    requireView().findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true
                    // Replaces the page's JavaScript alert with the app's own dialog showing the
                    // message, or an empty string when it is null. Returning true tells the
                    // WebView the alert is handled, and cancelling the result lets the page's
                    // script carry on.
                    requireView().findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
                        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                           DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),message?:"",null)
                            result?.cancel()
                            return true
                        }
                    }
                    requireView().findViewById<WebView>(R.id.webView).loadUrl(it)
                    // Only one viewer is visible at a time; the PDF branch below does the reverse.
                    requireView().findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
                    requireView().findViewById<PDFView>(R.id.pdfViewer).visibility = View.GONE
                }else {
                    hideProgressbar()
                    PdfUtil.loadPdf(
                        requireView().findViewById<PDFView>(R.id.pdfViewer), it, requireContext()
                    ) {
                        requireView().findViewById<RelativeLayout>(R.id.viewErrorWebview).visibility =
                            View.VISIBLE
                    }
                    requireView().findViewById<WebView>(R.id.webView).visibility = View.GONE
                    requireView().findViewById<PDFView>(R.id.pdfViewer).visibility = View.VISIBLE
                }
                // Runs after either branch, so a non-empty link starts with the error panel
                // hidden.
                requireView().findViewById<RelativeLayout>(R.id.viewErrorWebview).visibility =
                    View.GONE

            } else {
                // An empty link gets the tan_koon_name title and the error panel, and no viewer is
                // loaded.
                requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.tan_koon_name)
                requireView().findViewById<RelativeLayout>(R.id.viewErrorWebview).visibility = View.VISIBLE
            }
        } ?: run {
            requireView().findViewById<RelativeLayout>(R.id.viewErrorWebview).visibility = View.VISIBLE
        }
    }
}
