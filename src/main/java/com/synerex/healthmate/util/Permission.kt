package com.synerex.healthmate.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Asks for runtime permissions and tells whether all were granted. */
class Permission {

    interface CallBackPermission {
        fun allowPermission()
        fun deninePermissiob()
    }

    fun requestPermission(activity: Activity, callBack: CallBackPermission, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callBack.allowPermission()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "permission" + nextRequest++,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) callBack.allowPermission() else callBack.deninePermissiob()
        }
        launcher.launch(arrayOf(*permissions))
    }

    companion object {
        private var nextRequest = 0
    }
}
