/*
 * Receives the result of a permission request tagged with a code. On grant it starts the screen's
 * photo flow for CAMERA or its gallery flow for GELLARY, and it ignores any other code. On denial
 * it shows a short toast.
 */
package com.synerex.healthmate.screen.tab5.screen

import android.widget.Toast

import com.synerex.healthmate.util.Permission

internal class MapPermissionCameraCallback(private val code: Int, private val detailMedicineScreen: DetailMedicineScreen) :
    Permission.CallBackPermission {
    override fun allowPermission() {
        if (code == detailMedicineScreen.CAMERA) {
            detailMedicineScreen.onTakePhoto()
        } else if (code == detailMedicineScreen.GELLARY) {
            detailMedicineScreen.onGellary()
        }
    }

    override fun deninePermissiob() {
        Toast.makeText(
            detailMedicineScreen.context,
            "Permission denied, can't enable ",
            Toast.LENGTH_SHORT
        ).show()
    }

}
