package com.synerex.healthmate.util

import android.content.Context
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.util.sharepreferrent.ConfigServer
import io.reactivex.disposables.Disposable

class SexUtil(var context: Context) {

    /**
     * Fetches the sex list into the shared cache, as ProviceUtil does the provinces. The cache is
     * filled only if the error code is 0, and onLoaded then runs if the list holds any (the forms
     * fetch again while it is empty).
     */
    fun onGetSex(onLoaded: () -> Unit): Disposable {
        return APIService.instance.requestSex().subscribe({ response ->
            val model = response?.body()!!
            when (Integer.parseInt(model.head.errorCode)) {
                0 -> {
                    ConfigServer.instance.arraySex.clear()
                    ConfigServer.instance.arraySex.addAll(model.body.data)
                    if (ConfigServer.instance.arraySex.isNotEmpty()) onLoaded()
                }
            }
        }, { e ->
            DialogBase(context).DialogSimple(context.getString(R.string.noti_alert), context.getString(R.string.error_load_sex), null)
            Logging.e("Respond error", e.toString())
        })
    }
}
