/*
 * Turns a spinner selection into the screen's IdDisease, where position 0 means nothing chosen.
 */
package com.synerex.healthmate.screen.tab3.screen

import android.view.View
import android.widget.AdapterView

class DiseaseItemSelectedListener(private val sceen: PatienInfoScreen) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Position 0 has no entry in arrDisease, so position 3 gives arrDisease[2].id and
            // position 0 gives -1.
            if (position > 0) {
                sceen.IdDisease = sceen.arrDisease[position - 1].id
            } else {
                sceen.IdDisease = -1
            }
        }

        override fun onNothingSelected(p0: AdapterView<*>?) {

        }
}
