/*
 * Uses the Play Core AppUpdateManager to run immediate in-app updates for the given activity.
 * checkUpdate resumes an immediate flow that is already in progress, and
 * getInAppUpdateWithPlayStore starts one when an update is available and immediate updates are
 * allowed. Both work inside asynchronous success listeners. reslutActitity only logs a result code
 * that the caller passes in.
 */
package com.synerex.healthmate.util

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Request code given to startUpdateFlowForResult for the immediate update flow.
 */
const val UPDATE_IMMEDIATE_REQUEST_CODE = 4502

class ForceUpdate(var activity: Activity) {

     /**
      * Lazy, so the manager is created on the first call to either check method.
      */
     private val appUpdateManager: AppUpdateManager by lazy {   AppUpdateManagerFactory.create(activity.baseContext) }

     fun checkUpdate(){
          // The listener runs later, once update info arrives, and only on success.
          appUpdateManager.appUpdateInfo.addOnSuccessListener {  info ->
               if( info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                    Logging.e("ForceUpdate","DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS")
                    // Resumes with the same IMMEDIATE type and request code as a fresh start, so
                    // the result arrives under the same code.
                    appUpdateManager.startUpdateFlowForResult(
                         info,
                         AppUpdateType.IMMEDIATE,
                         activity,
                         UPDATE_IMMEDIATE_REQUEST_CODE
                    )
               }
          }
     }

     fun getInAppUpdateWithPlayStore() {
          appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
               when (info.updateAvailability()) {
                    UpdateAvailability.UNKNOWN -> {
                         Logging.e("ForceUpdate","UNKNOWN")
                    }

                    UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                         Logging.e("ForceUpdate","UPDATE_NOT_AVAILABLE")
                    }

                    UpdateAvailability.UPDATE_AVAILABLE -> {
                         Logging.e("ForceUpdate","UPDATE_AVAILABLE")
                         // Only the immediate flow is started, so if it is not allowed, the update
                         // is only logged.
                         if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                              appUpdateManager.startUpdateFlowForResult(
                                   info,
                                   AppUpdateType.IMMEDIATE,
                                   activity,
                                   UPDATE_IMMEDIATE_REQUEST_CODE
                              )
                         }
                    }
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                         Logging.e("ForceUpdate","DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS")
                    }
               }
          }
     }



     /**
      * Result codes other than the three listed are ignored without logging.
      */
     fun reslutActitity(resultCode : Int){
          when (resultCode) {
               Activity.RESULT_OK -> {
                    Logging.e("ForceUpdate","Update success")
               }
               Activity.RESULT_CANCELED -> {
                    Logging.e("ForceUpdate","Update cancel")
               }
               ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    Logging.e("ForceUpdate","Update fail")
               }
          }
     }
}
