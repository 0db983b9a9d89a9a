/*
 * Shows a card-payment page for one order inside a WebView and turns the page's reply into a
 * success or error dialog. newInstance stores the order ID, amount, customer ID and type in the
 * fragment arguments. onViewCreated calls setValue, which reads them back, and setCompronent then
 * picks the form action from the type. initialChart loads the HTML built by linkPayment and
 * registers this fragment as a JavaScript interface. The page's callBack script passes a JSON
 * string to callbackAndroid, which decides which dialog to show and whether goback gets true or
 * false.
 */
package com.synerex.healthmate.screen.tab1_backup.screen

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.json.JSONException
import org.json.JSONObject

class PaymentCreditCardScreen : ScreenUnit() {
    val TAG = PaymentCreditCardScreen::class.simpleName.toString()

    lateinit var rootView: View

    var amount: Double = 0.toDouble()
    var orderID = "-1"
    var customerID: String? = ""
    /**
     * Interface name shared by addJavascriptInterface, the page's callBack script and the loadUrl
     * call in webViewClient, so all three must keep the same spelling.
     */
    val WEBVIEW_JS = "WebViewJS"
    var typePayment: String? = ""
    /**
     * Holds a URL already wrapped in double quotes, because linkPayment inserts it after action=
     * without adding quotes of its own.
     */
    var actionPayment: String? = ""


    /**
     * When a WebView uses this client, each finished page load runs JavaScript that calls
     * callbackAndroid with the literal string 'Json'. It needs the fragment's view to exist.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)

            this@PaymentCreditCardScreen.view!!.findViewById<WebView>(R.id.wVpayment)
                    .loadUrl("javascript:" + WEBVIEW_JS + ".callbackAndroid('Json')")

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rootView is assigned in onCreateView, which the fragment lifecycle runs before
        // onViewCreated.
        setFrangment(TAG, rootView)
        setValue()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.sc_payment_credit_card, container, false)
        return rootView
    }

    private fun setValue() {
        // Requires arguments set by newInstance. If the arguments are null or a string key is
        // missing, the cast of null fails and throws.
        amount = arguments?.getDouble(MsgProperties.AMOUNT) as Double

        orderID = arguments?.getString(MsgProperties.OrderId) as String
        customerID = arguments?.getString(MsgProperties.CUSTOMER_ID) as String
        typePayment = arguments?.getString(MsgProperties.TYPE) as String
        setCompronent()


    }

    private fun setCompronent() {
        // Only a non-empty type is matched. A type other than the listed ones leaves actionPayment
        // with the value it already had.
        if (typePayment?.isNotEmpty()!!) {
            Log.e("typePayment : ", typePayment.toString())
            when (typePayment) {
                "COIN" -> actionPayment = "\"" + MsgProperties.URL + "/payment/pay_credit_tankoon_coin/" + orderID + "/merchant@shop.example\""
                "PRAMACY" -> actionPayment = "\"" + MsgProperties.URL + "/payment/pay_credit_pharmacy_prescription/" + orderID + "/merchant@shop.example\""
                "SERVICE", "PRODUST" -> actionPayment = "\"" + MsgProperties.URL + "/payment/pay_credit/" + orderID + "/merchant@shop.example\""
                else -> {

                }

            }


        }

        initialChart(amount, customerID ?: "")
    }

    // Builds the HTML form that loads the card payment script
    private fun linkPayment(amount: Double, customerID: String): String {
        val _actionPayment = actionPayment
        // Each stored setting is cast to String, so the call throws if a stored value is not a
        // String.
        val _kbankURLjs: String = ConfigShare.getShareConfig(ConfigShare.kbankURL_js) as String
        val _kbankAPIkey: String = ConfigShare.getShareConfig(ConfigShare.kbankAPIkey) as String


        // Double concatenation uses Kotlin's toString, so an amount of 150.0 is written as
        // data-amount="150.0".
        val linkPayment = "<html>\n" +
                "<form method=\"POST\" action=" + _actionPayment + ">\n" +
                "    <script type=\"text/javascript\" src=\"" + _kbankURLjs + "\"\n" +
                "        data-apikey=\"" + _kbankAPIkey + "\" \n" +
                "        data-amount=\"" + amount + "\" data-currency=\"THB\"\n" +
                "        data-payment-methods=\"card\" data-name=\"Tankoon\"\n" +
                "        data-mid=\"" + ConfigShare.getShareConfig(ConfigShare.mid) as String + "\"\n" +
                "        data-customer-id=\"" + customerID + "\">\n" +
                "</script>\n" +
                "</form>\n" +
                "<body>\n" +
                "<script>\n" +
                "function callBack(str){\n" +
                "    WebViewJS.callbackAndroid(str);\n" +
                "}\n" +
                " </script>\n" +
                "  </body></html>"


        return linkPayment
    }


    private fun initialChart(amount: Double, customerID: String) {

        // A plain WebViewClient keeps navigation inside this WebView. JavaScript is enabled so the
        // payment script and the callBack function can run.
        view!!.findViewById<WebView>(R.id.wVpayment).webViewClient = WebViewClient()
        view!!.findViewById<WebView>(R.id.wVpayment).settings.javaScriptEnabled = true
        view!!.findViewById<WebView>(R.id.wVpayment).settings.allowFileAccess = true
        view!!.findViewById<WebView>(R.id.wVpayment).loadData(linkPayment(amount, customerID), "text/html", "utf-8")
        // Exposes this fragment's @JavascriptInterface methods to page scripts as
        // WebViewJS.callbackAndroid.
        view!!.findViewById<WebView>(R.id.wVpayment).addJavascriptInterface(this@PaymentCreditCardScreen, WEBVIEW_JS)


    }

    /**
     * Called from page JavaScript on a WebView background thread. It throws JSONException if the
     * text is not a JSON object or has no statusCode key.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun callbackAndroid(json: String) {

        val jObjectType = JSONObject(json)
        val statusCode = jObjectType.get("statusCode").toString()
        Logging.d("callbackAndroid ", "statusCode " + statusCode)
        // Only a statusCode of exactly "00" counts as success. Any other value shows the error
        // dialog and calls goback(false).
        if (statusCode == "00") {
            DialogBase(requireContext()).DialogSimple(getString(R.string.finish_profile), getString(R.string.payment_complete), object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {
                    UpdateUI {
                        goback(true)

                    }
                }
            })
        }else{
            DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert), getString(R.string.payment_error), object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {
                    UpdateUI {
                        goback(false)
                    }
                }
            })
        }

    }


    companion object {

        /**
         * Packs all four values under MsgProperties keys, and setValue reads them back under the
         * same keys.
         */
        fun newInstance(orderID: String, amount: Double, customerID: String, type: String): PaymentCreditCardScreen {
            val createScreen = PaymentCreditCardScreen()
            val args = Bundle()
            args.putString(MsgProperties.OrderId, orderID)
            args.putDouble(MsgProperties.AMOUNT, amount)
            args.putString(MsgProperties.CUSTOMER_ID, customerID)
            args.putString(MsgProperties.TYPE, type)
            createScreen.arguments = args
            return createScreen
        }

    }


}
