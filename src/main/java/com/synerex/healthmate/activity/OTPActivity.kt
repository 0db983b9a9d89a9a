/*
 * Hosts the phone OTP step, filling the registered container with PhoneOTPScreen created for
 * MsgProperties.Patient.
 */
package com.synerex.healthmate.activity

import android.os.Bundle
import com.synerex.healthmate.R
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.PhoneOTPScreen
import com.synerex.healthmate.util.ActivityUnit

class OTPActivity : ActivityUnit() {

    val TAG = OTPActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)
        setContainView(R.id.contian_view) //you must be set container view
        // Runs after setContainView so that the replacement has its container registered.
        ReplaceFragment(PhoneOTPScreen.newInstance(MsgProperties.Patient))
    }

}
