package com.synerex.healthmate.activity

import android.os.Bundle
import com.synerex.healthmate.R
import com.synerex.healthmate.util.ActivityUnit

/** Hosts the screen that startNewActivity hands it, and the screens pushed from there. */
class TabTwoContainActivity : ActivityUnit() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab_contain)
        setContainView(R.id.contian_view)
    }
}
