/*
 * Holds the PDPA version that the accept screen sends through its presenter.
 */
package com.synerex.healthmate.screen.pdpa.ui.accept.presenter

import com.synerex.healthmate.util.AbstactViewModel

class AcceptPdpaViewModel : AbstactViewModel() {
    var versionName:Int? = 0
}
