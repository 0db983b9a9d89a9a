/*
 * Runs the screen's photo or gallery action after permission is granted, picked by the request
 * code, and shows a short toast on denial.
 */
package com.synerex.healthmate.screen.tab3.screen

import android.widget.Toast
import com.synerex.healthmate.util.Permission

class PatientPermissionCallback(private val code: Int, private val screen: PatienInfoScreen) : Permission.CallBackPermission {
    override fun allowPermission() {
        // A code matching neither CAMERA nor GELLARY does nothing.
        if (code == screen.CAMERA) {
            screen.onTakePhoto()
        } else if (code == screen.GELLARY) {
            screen.onGellary()
        }
    }

    override fun deninePermissiob() {
        Toast.makeText(screen.context, "Permission denied, can't enable ", Toast.LENGTH_SHORT).show()
    }
}
