/*
 * Lets the user enter a phone number and signs them in by phone, then routes them on according to
 * the login result. onCreateView inflates the layout into rootView, and onViewCreated then calls
 * setValue, which wires the policy and contact links, a network watcher, and the send button and
 * Enter key to validatePhone. A valid number is saved and passed to GetLogin, which stores the
 * returned token and accountId and then branches. Error code 0 leads to checkAccountAPI, which
 * opens MainContainActivity; codes 2 and 4 lead to getRequestOTPAPI, which moves to PinOTPScreen.
 * Every failure path shows an alert and hides the onProgress overlay.
 */
package com.synerex.healthmate.screen

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.synerex.healthmate.R
import com.synerex.healthmate.activity.MainContainActivity
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.CheckAccountModel
import com.synerex.healthmate.model.LoginModel
import com.synerex.healthmate.model.OTPmodel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab5.screen.WebViewScreen
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.listener.iNetwork
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import retrofit2.Response

class PhoneOTPScreen : ScreenUnit() {
    val TAG = PhoneOTPScreen::class.java.simpleName
    var rootView: View? = null
    lateinit var dialog: DialogBase
    lateinit var phoneEdt: EditText
    /**
     * Set in setValue from the PERSON_TYPE argument, and left as "" when that key is absent.
     */
    var type = ""
    lateinit var sendOtpBtn: ImageView
    lateinit var header: TextView

    companion object {
        /**
         * typeBd is not stored, so the Bundle stays empty and setValue reads type as "".
         */
        fun newInstance(typeBd: String): PhoneOTPScreen {
            val sc = PhoneOTPScreen()
            val bu = Bundle()
            sc.arguments = bu
            return sc
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(PhoneOTPScreen::class.simpleName.toString(), rootView)
        // Runs after onCreateView has set rootView, so the requireView and rootView lookups in
        // setValue find the inflated layout.
        setValue()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_phone_otp, container, false)
        return rootView
    }


    private fun setValue() {
        val data = arguments
        dialog = DialogBase(requireContext())
        innitContact()
        // Of the three callbacks, only CannotUseInternet does anything: it shows a refresh dialog
        // whose OK handler is empty.
        NetworkCheckStatus(object : iNetwork {
            override fun NetworkChange(conn: Int) {
            }

            override fun CanUseInternet() {
            }

            override fun CannotUseInternet() {
                dialog.DialogRefesh("", "", object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                    }
                })
            }

        })
        // The !! throws if the fragment has no arguments at all, while a missing key only gives
        // the "" default.
        type = data?.getString(MsgProperties.PERSON_TYPE, "")!!
        phoneEdt = rootView?.findViewById<EditText>(R.id.phone_edt)!!
        sendOtpBtn = rootView!!.findViewById(R.id.send_otp_btn)
        sendOtpBtn.setOnClickListener({
            validatePhone()
        })
        // Returning false leaves the key event unconsumed, so the EditText still handles it.
        // Checking ACTION_DOWN means one Enter press triggers a single validation rather than one
        // on press and one on release.
        phoneEdt.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                validatePhone()
            }
            false
        }
    }


    private fun validatePhone(): Boolean {
        // Only the length is checked, not the characters. For example, "0901234567" (10
        // characters) passes, while a 9- or 11-character entry shows the wrong-number alert.
        if (phoneEdt.text.isNullOrEmpty() || phoneEdt.text.length != 10) {
            dialog.DialogSimple(
                resources.getString(R.string.noti_alert),
                resources.getString(R.string.wrong_phone_number),
                null
            )
            return false
        } else {
            // Saved before the login call, so the number is stored even if login then fails;
            // RegisterScreen reads it back from this key.
            ConfigShare.addShareConfig(ConfigShare.phoneNumber, phoneEdt.text.toString())
            GetLogin()
            return true
        }
    }

    private fun innitContact() {
        val contract = requireView().findViewById<RelativeLayout>(R.id.view_policy)
        contract.setOnClickListener {
            IntentFragment(WebViewScreen.newInstance(ConfigShare.getShareConfig(ConfigShare.agreement) as String))
        }

        val contact = requireView().findViewById<TextView>(R.id.contact_txt)
        contact.setOnClickListener {
            dialog.DialogCallcenter(activityMain)
        }

    }

    private fun GetLogin() {
        // Only the failure branches hide this overlay again. The success paths leave it visible
        // while they navigate away or chain to another request.
        requireView().findViewById<RelativeLayout>(R.id.onProgress)?.visibility = View.VISIBLE
        val sub = APIService.instance
            .requestLogin(phoneEdt.text.toString().trim())
            .subscribe({ t: Response<LoginModel?>? ->
                val data = t?.body() as LoginModel
                // The error code arrives as a string; toInt throws NumberFormatException if it is
                // not numeric.
                val intErrorCode = data.head.getErrorCode().toInt()
                // The token and accountId are stored before the code is checked, so they are
                // written even for error responses.
                ConfigShare.addShareConfig(ConfigShare.tokenLogin, data.body.token)
                ConfigShare.addShareConfig(
                    ConfigShare.accountId,
                    data.body.accountId
                )
                // Code 0 goes to the account check, codes 2 and 4 both go to the OTP request, and
                // any other code shows error_api1.
                when (intErrorCode) {
                    0 -> {
                        checkAccountAPI()
                    }

                    2 -> {
                        getRequestOTPAPI()
                    }

                    4 -> {
                        getRequestOTPAPI()
                    }

                    else -> {
                        dialog.DialogSimple(
                            getString(R.string.noti_alert),
                            getString(R.string.error_api1),
                            object : DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {}
                            })
                        requireView().findViewById<RelativeLayout>(R.id.onProgress)?.visibility =
                            View.GONE
                    }
                }
            }, { error ->
                requireView().findViewById<RelativeLayout>(R.id.onProgress)?.visibility = View.GONE
                // Transport or parse errors land here and show error_api2; the error is also
                // logged under this screen's TAG.
                dialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api2),
                    object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {}
                    })

                Logging.e(TAG + " Respond error", error.toString())
            })
        callApi(sub)
    }

    private fun getRequestOTPAPI() {
        val sub = APIService.instance
            .requestOTPAPI(phoneEdt.text.toString().trim())
            .subscribe({ t: Response<OTPmodel?>? ->
                val data = t?.body() as OTPmodel
                // A code of 0 means the OTP was issued; any other value shows error_api3.
                val intErrorCode = data.head.getErrorCode().toInt()
                when (intErrorCode) {
                    0 -> {
                        // The overlay is not hidden on this path because the whole screen is
                        // replaced by PinOTPScreen.
                        ReplaceFragment(PinOTPScreen.newInstance(""))
                    }

                    else -> {
                        dialog.DialogSimple(
                            getString(R.string.noti_alert),
                            getString(R.string.error_api3),
                            object : DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {}
                            })
                        hideProgressbar()
                    }
                }
            }, { error ->
                dialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api4),
                    object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {}
                    })
                hideProgressbar()
            })
        callApi(sub)
    }

    /**
     * Reached only after GetLogin got code 0 and saved the token and accountId. The request itself
     * passes no arguments.
     */
    private fun checkAccountAPI() {
        val sub = APIService.instance
            .checkAccountAPI()
            .subscribe({ t: Response<CheckAccountModel?>? ->
                val data = t?.body() as CheckAccountModel
                val intErrorCode = data.head.getErrorCode().toInt()
                when (intErrorCode) {
                    0 -> {
                        // The current activity is finished before MainContainActivity starts, so
                        // Back does not return to this login flow.
                        activityMain.finish()
                        startActivity(Intent(context, MainContainActivity::class.java))
                    }

                    else -> {
                        // Any non-zero account-check code shows error_api5 and leaves the user on
                        // this screen to retry.
                        dialog.DialogSimple(
                            getString(R.string.noti_alert),
                            getString(R.string.error_api5),
                            object : DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {}
                            })
                        requireView().findViewById<RelativeLayout>(R.id.onProgress)?.visibility =
                            View.GONE
                    }
                }
            }, { error ->
                dialog.DialogSimple(
                    getString(R.string.noti_alert),
                    getString(R.string.error_api6),
                    object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {}
                    })
                requireView().findViewById<RelativeLayout>(R.id.onProgress)?.visibility = View.GONE
            })
        callApi(sub)
    }


}
