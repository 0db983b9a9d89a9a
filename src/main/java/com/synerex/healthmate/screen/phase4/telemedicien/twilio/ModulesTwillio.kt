/*
 * Koin module that builds a TwilioConnectViewModel, with no constructor arguments, wherever one is
 * requested.
 */
package com.synerex.healthmate.screen.phase4.telemedicien.twilio

import com.synerex.healthmate.screen.phase4.telemedicien.twilio.viewmodel.TwilioConnectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val modulesTwillio = module {
    viewModel {
        TwilioConnectViewModel()
    }
}
