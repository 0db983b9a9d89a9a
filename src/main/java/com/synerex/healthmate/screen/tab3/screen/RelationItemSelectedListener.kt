/*
 * Stores the chosen relation's id in memberTypeId, using -1 when the leading position 0 is
 * selected.
 */
package com.synerex.healthmate.screen.tab3.screen

import android.view.View
import android.widget.AdapterView

class RelationItemSelectedListener(private val screen: PatienInfoScreen) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position n maps to arrRelation[n-1]; arrRelation!! fails if the list is still null.
        if (position > 0) {
            screen.memberTypeId = screen.arrRelation!![position - 1].id
        } else {
            screen.memberTypeId = -1
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

}
