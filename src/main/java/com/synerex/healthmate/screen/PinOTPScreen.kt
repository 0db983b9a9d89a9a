/*
 * Drives a four-digit OTP entry screen that verifies the code, signs the user in and then opens
 * the profile screen. Submitting joins the four digits and sends them with the stored phone
 * number. A success reply stores a token and then either registers a new account before logging in
 * or logs in directly. A successful login writes the session values to ConfigShare and checks the
 * account before moving on. Each request's disposable goes to callApi, and any failure shows a
 * simple dialog with its own error string.
 */
package com.synerex.healthmate.screen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.screen.tab5.screen.ProfileScreen
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import org.json.JSONObject

class PinOTPScreen : ScreenUnit()  {

    val TAG = PinOTPScreen::class.java.simpleName

    /**
     * Filled from ConfigShare in setValue; the verify, resend, login and register requests all use
     * it.
     */
    var phoneNumber = ""
    var scName: String? = ""

    /**
     * Set in onCreateView, which runs before onViewCreated, so setValue can look up views from it.
     */
    lateinit var rootView: View
    lateinit var dialog: DialogBase
    lateinit var resendOtpBtn: TextView
    lateinit var pin1: EditText
    lateinit var pin2: EditText
    lateinit var pin3: EditText
    lateinit var pin4: EditText
    lateinit var btnSubmit: ImageView

    companion object {

        /**
         * The returned fragment gets an empty Bundle as its arguments.
         */
        fun newInstance(typeBd: String): PinOTPScreen {
            val pinOTPScreen = PinOTPScreen()
            val args = Bundle()
            pinOTPScreen.arguments = args
            return pinOTPScreen
        }

    }

    /**
     * setValue runs only after the view exists, because it uses rootView and requireContext.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // simpleName is nullable in Kotlin, so registration with setFrangment is skipped if it is
        // null.
        val screenName = PinOTPScreen::class.simpleName
        if (screenName != null) {
            setFrangment(screenName,rootView)
        }
        setValue()


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.sc_pin_otp, container, false)
        return rootView
    }

    private fun setValue(){
        dialog = DialogBase(requireContext())

        btnSubmit = rootView.findViewById(R.id. confirm_otp_btn)

        // The unsafe cast throws if the stored value is missing or is not a String.
        phoneNumber = ConfigShare.getShareConfig(ConfigShare.phoneNumber) as String

        resendOtpBtn = rootView.findViewById(R.id.resend_otp_btn)

        pin1 = rootView.findViewById(R.id.pin_edt1)
        pin2 = rootView.findViewById(R.id.pin_edt2)
        pin3 = rootView.findViewById(R.id.pin_edt3)
        pin4 = rootView.findViewById(R.id.pin_edt4)

        // Links the fields in a chain of 1→2→3→4: typing in pin2 moves focus to pin3, and clearing
        // pin3 sends focus back to pin2. pin4 has no forward link.
        nextChangeOfcusEditext(pin1,pin2)
        nextChangeOfcusEditext(pin2,pin3)
        nextChangeOfcusEditext(pin3,pin4)

        btnSubmit.setOnClickListener {
            UpdateUI {
                requestVerifyOTPAPI()
            }
        }

        resendOtpBtn.setOnClickListener {
            UpdateUI{
                getRequestOTPAPI()
            }
        }

        // The keyboard's Done key on the last digit acts like a tap on submit. Returning false
        // leaves the action unconsumed, so the system still handles it as usual.
        pin4.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                btnSubmit.performClick()
            }
            false
        }

    }

    // Moves focus to the next field once a digit is typed, and back when the next field is cleared
    private fun nextChangeOfcusEditext(editNow : EditText, editNext : EditText ) {
        editNow.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // Any non-empty text moves focus forward, even if it is longer than one character,
            // such as pasted text.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence?.isNotEmpty() == true) {
                    editNext.requestFocus()
                }
            }


            override fun afterTextChanged(s: Editable) {
            }
        })

        editNext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // The comparison with false is true only for a non-null empty sequence, so null text
            // never moves focus back.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if(charSequence?.isNotEmpty()==false){
                    editNow.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun requestVerifyOTPAPI(){
        showProgressbar()
        // Text is joined in field order, so "1","2","3","4" gives "1234". An empty field simply
        // drops out, so "1","2","","4" gives "124".
        val OTP = "" + pin1.text + pin2.text +  pin3.text + pin4.text
        val disposable = APIService.instance.requestVerifyOTPAPI(phoneNumber, OTP)
            .subscribe({ respond ->
                val verifyOTPmodel = respond?.body()!!
                // errorCode arrives as a string and "0" means success. Text that is not a number
                // makes parseInt throw NumberFormatException.
                if (Integer.parseInt(verifyOTPmodel.head.errorCode) == 0) {
                    // The verify token is stored first, and GetLogin later overwrites it with the
                    // login token.
                    ConfigShare.addShareConfig(ConfigShare.tokenLogin,verifyOTPmodel.body.token)
                    // An accountCode of -1 routes through registration before login. Any other
                    // value goes straight to login.
                    if(verifyOTPmodel.body.accountCode == -1){
                        onRegisterAccountOTPAPI()
                    }else{
                        GetLogin()
                    }
                    view?.findViewById<RelativeLayout>(R.id.onProgress)?.visibility = (View.GONE)
                }else{
                    view?.findViewById<RelativeLayout>(R.id.onProgress)?.visibility = (View.GONE)
                    dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", getString(R.string.error_api7), object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                        }
                    })
                }
            }, { e ->
                dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", getString(R.string.error_api8), object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {

                    }
                })
                view?.findViewById<RelativeLayout>(R.id.onProgress)?.visibility = (View.GONE)
            })
        // The subscription is handed to ScreenUnit through callApi, and every request method here
        // does the same.
        callApi(disposable)
    }

    /**
     * Called only after a successful verify that reported accountCode -1, so the progress bar
     * shown by requestVerifyOTPAPI is still visible. It is hidden here before the result is
     * checked.
     */
    private fun onRegisterAccountOTPAPI(){
        val disposable = APIService.instance.registerUserAPI(innitJsonRegister())
            .subscribe({ result ->
                hideProgressbar()
                // The raw body is read as a string and handed to JsonUtil. A null body, null error
                // object or null errorCode makes the comparison false, so the error dialog is
                // shown.
                val resp = result?.body()?.string()
                val responds = JsonUtil.instance.getErrorCode(resp)
                if (responds?.errorCode?.let { Integer.parseInt(it) } == 0) {
                    GetLogin()
                }else{
                    dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", getString(R.string.error_api9), object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                        }
                    })
                }
            }, {
                    e ->
                hideProgressbar()
                dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", getString(R.string.error_api10), object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                    }
                })
            })
        callApi(disposable)
    }

    /**
     * Reached from either verify or registration. On success it stores loginSuccess as true, the
     * login token and the accountId, in that order, before checkAccountAPI continues the chain.
     */
    private fun GetLogin(){
        val disposable = APIService.instance.requestLogin(phoneNumber)
            .subscribe({respond ->
                val loginModel = respond?.body()!!
                if (Integer.parseInt(loginModel.head.errorCode) == 0) {
                    ConfigShare.addShareConfig(ConfigShare.loginSuccess,true)
                    ConfigShare.addShareConfig(ConfigShare.tokenLogin,loginModel.body.token)
                    ConfigShare.addShareConfig(ConfigShare.accountId,loginModel.body.accountId)
                    checkAccountAPI()
                } else {
                    dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", getString(R.string.error_api11), object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {

                        }
                    })
                }
            }, { e ->
                dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", getString(R.string.error_api12), object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {

                    }
                })
                Logging.e("$TAG Respond error",e.toString())
            })
        callApi(disposable)
    }

    /**
     * The final step of the sign-in chain. A success reply swaps in the profile screen, and the
     * progress bar is hidden on both the success and failure paths.
     */
    private fun checkAccountAPI(){
        val disposable = APIService.instance.checkAccountAPI()
            .subscribe({ result ->
                if (Integer.parseInt(result?.body()!!.head.errorCode) == 0) {
                    // ProfileScreen is built with null and false and replaces this fragment
                    // through ReplaceFragment.
                    ReplaceFragment(ProfileScreen.newInstance(null,false))
                } else {
                    dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", getString(R.string.error_api13), object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                        }
                    })
                }
                hideProgressbar()
            }, {  e ->
                hideProgressbar()
                dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", getString(R.string.error_api14), object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {
                    }
                })
            })
        callApi(disposable)
    }

    /**
     * Asks for a new code for the same phone number. Only a reply with a nonzero errorCode shows a
     * dialog, and a successful resend gives no message.
     */
    private fun getRequestOTPAPI(){
        // This call wraps showProgressbar in UpdateUI, while requestVerifyOTPAPI calls it
        // directly.
        UpdateUI{
            showProgressbar()
        }
        val disposable = APIService.instance.requestOTPAPI(phoneNumber)
            .subscribe({respond ->
                val otpModel = respond?.body()!!
                if (Integer.parseInt(otpModel.head.errorCode) != 0) {
                    dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", getString(R.string.error_api15), object : DialogBase.OnClickDialogSimple {
                        override fun onClickOK() {
                        }
                    })
                }
                hideProgressbar()
            }, { e->
                hideProgressbar()
                dialog.DialogSimple("\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19", getString(R.string.error_api16), object : DialogBase.OnClickDialogSimple {
                    override fun onClickOK() {

                    }
                })
            })
        callApi(disposable)
    }

    /**
     * Builds the registration payload from the phone number and the device values stored in
     * ConfigShare. The remaining profile fields are fixed: empty strings for text, 1 for role,
     * province, district, city and sex, and "TH" for localization.
     */
    private fun innitJsonRegister(): String {
        val registerObj = JSONObject()
        registerObj.put("phone_no", phoneNumber)
        // With Android's JSONObject, putting a null value removes the key, so any device value
        // missing from ConfigShare leaves its key out of the payload.
        registerObj.put("device_uuid", ConfigShare.getShareConfig(ConfigShare.deviceID))
        registerObj.put("device", ConfigShare.getShareConfig(ConfigShare.deviceName))
        registerObj.put("device_type", ConfigShare.getShareConfig(ConfigShare.deviceType))
        registerObj.put("os_level", ConfigShare.getShareConfig(ConfigShare.osVersion))
        registerObj.put("token_id", ConfigShare.getShareConfig(ConfigShare.tokenFirebase))
        registerObj.put("localization", "TH")
        registerObj.put("role", 1)
        registerObj.put("home_no", "")
        registerObj.put("province", 1)
        registerObj.put("district", 1)
        registerObj.put("city", 1)
        registerObj.put("lat", "")
        registerObj.put("lng", "")
        registerObj.put("village", "")
        registerObj.put("name", "")
        registerObj.put("surename", "")
        registerObj.put("birthday","")
        registerObj.put("sex",1)
        registerObj.put("picture","")
        registerObj.put("id_card","")

        val body = JSONObject()
        // The fields are nested under a single "data" key, so the request body looks like
        // {"data":{"phone_no":...}}.
        body.put("data",registerObj)

        return body.toString()
    }

}
