/*
 * Shows the registration layout and, once the view exists, prepares a DialogBase and reads back
 * the phone number that PhoneOTPScreen saved under ConfigShare.phoneNumber.
 */
package com.synerex.healthmate.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class RegisterScreen : ScreenUnit() {
    val TAG = RegisterScreen::class.java.simpleName
    lateinit var rootView: View
    var phoneNumber=""
    lateinit var dialog: DialogBase
    var scName: String? =""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // simpleName is nullable, so setFrangment is skipped if it is null.
        RegisterScreen::class.simpleName?.let { setFrangment(it, rootView) }
        setValue()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.sc_register, container, false)
return  rootView
    }

    private fun setValue() {
        dialog = DialogBase(requireContext())
        // The as String cast throws if nothing is stored under phoneNumber or if the stored value
        // is not a String.
        phoneNumber=ConfigShare.getShareConfig(ConfigShare.phoneNumber) as String

    }

}
