/*
 * Checks and asks for runtime permissions. requestPermission answers through CallBackPermission,
 * asking by way of a one-off launcher on the activity's result registry. permission only fires the
 * platform request for what is missing and reports nothing back. statusCheckGPS sends the user to
 * the location settings when GPS is off. requestPermission casts the activity, so it needs a
 * ComponentActivity.
 */
package com.synerex.healthmate.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Asks for runtime permissions and tells whether all were granted. */
class Permission {

    interface CallBackPermission {
        fun allowPermission()
        fun deninePermissiob()
    }

    fun requestPermission(activity: Activity, callBack: CallBackPermission, vararg permissions: String) {
        // If every permission is already granted, allowPermission runs at once and nothing is
        // launched; with no permissions passed, all() is true, so it allows too.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callBack.allowPermission()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Each call registers under a new key from the shared counter ("permission0",
        // "permission1", ...), so overlapping requests stay apart. The launcher unregisters itself
        // when the answer comes.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "permission" + nextRequest++,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // An empty result, as when the request is cancelled, counts as denial.
            if (result.isNotEmpty() && result.values.all { it }) callBack.allowPermission() else callBack.deninePermissiob()
        }
        launcher.launch(arrayOf(*permissions))
    }

    /** Asks for those of the permissions not granted yet, without waiting for the answer. */
    fun permission(activity: Activity?, permissions: Array<String>) {
        if (activity == null) return
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        // The answer goes to the activity's own permission result handler under
        // REQUEST_PERMISSION.
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_PERMISSION)
    }

    /** Opens the location settings when the device's GPS is off. */
    fun statusCheckGPS(activity: Activity?) {
        // A null activity or no location service ends the check quietly.
        val manager = activity?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    companion object {
        private const val REQUEST_PERMISSION = 998
        private var nextRequest = 0
    }
}
