/*
 * Holds the PDPA list screen's version number and its list adapter for the view layer.
 */
package com.synerex.healthmate.screen.pdpa.ui.list_pdpa

import com.synerex.healthmate.screen.pdpa.ui.list_pdpa.adapter.PdpaListAdapter
import com.synerex.healthmate.util.AbstactViewModel

class ListPdpaViewModel : AbstactViewModel() {
    var versionName: Int? = 0
    var pdpaListAdapter: PdpaListAdapter? = null
}
