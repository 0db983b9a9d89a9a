/*
 * Loads the province list for a searchable spinner and reports which province is chosen.
 * initProvince fills the spinner from ConfigServer's shared province cache, or calls onGetProvice
 * to fetch the list through APIService when the cache is empty. The selected spinner position is
 * mapped back to a province id and passed to callBackIdProvince, if the caller has set it.
 */
package com.synerex.healthmate.util

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.dialog.SearchableSpinner
import com.synerex.healthmate.model.BodyProvince
import com.synerex.healthmate.util.sharepreferrent.ConfigServer

class ProviceUtil(var context: Context) {

    var callBackIdProvince: ((province: Int) -> Unit)? = null

    fun onGetProvice(onLoaded: (ArrayList<BodyProvince>) -> Unit): ArrayList<BodyProvince> {
        val arrProvince: ArrayList<BodyProvince> = ArrayList()
        // The list is returned before the request completes. It and the shared cache are filled
        // only if the error code is 0, and onLoaded then gets it.
        APIService.instance.requestProvince().subscribe({ response ->
            val model = response?.body()!!
            // errorCode from HEAD is parsed as an int. Any code other than 0 leaves both the list
            // and the cache untouched, and onLoaded is never called.
            when (Integer.parseInt(model.head.errorCode)) {
                0 -> {
                    arrProvince.clear()
                    arrProvince.addAll(model.body)
                    //set province
                    ConfigServer.instance.arrayProvince.clear()
                    ConfigServer.instance.arrayProvince.addAll(arrProvince)
                    onLoaded(arrProvince)

                }
            }
        }, { e ->
            val dialog = DialogBase(context)
            // A failed request shows a simple alert with the error_api47 text and logs the error.
            // The returned list stays empty.
            dialog.DialogSimple("แจ้งเตือน", context.getString(R.string.error_api47), object : DialogBase.OnClickDialogSimple {
                override fun onClickOK() {

                }
            })
            Logging.e("Respond error", e.toString())
        })
        return arrProvince
    }


    fun initProvince(spnProvince: SearchableSpinner): ArrayAdapter<String>? {
        var idProvince: Int? = -1
        val arrProvice: ArrayList<BodyProvince>
        val arrPro = ArrayList<String>()
        // The placeholder is item 0, so each spinner position is one higher than the matching
        // index in arrProvice.
        arrPro.add(context.getString(R.string.select_province))
        val adapter = ArrayAdapter(context, R.layout.spinner_item_address_shipping, arrPro)
        // An empty cache triggers a fetch, whose provinces join the spinner when they arrive.
        // Otherwise the cached list is reused.
        if (ConfigServer.instance.arrayProvince.size <= 0) {
            arrProvice = onGetProvice { loaded -> adapter.addAll(loaded.map { it.provinceNameTh }) }
        } else {
            arrProvice = ConfigServer.instance.arrayProvince
            (0 until arrProvice.size).mapTo(arrPro) { arrProvice[it].provinceNameTh }
        }

        spnProvince.adapter = adapter

        spnProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Example: position 3 maps to arrProvice[2].provinceId. Position 0, the
                // placeholder, gives -1, and 0 is sent while the list is still empty. When the
                // cache was empty, arrProvice is the list that onGetProvice fills later, so ids
                // resolve once it has loaded.
                idProvince = if (position > 0) {
                    if (arrProvice.size > 0) arrProvice[position - 1].provinceId else 0
                } else {
                    -1
                }
                if (idProvince != null) {
                    callBackIdProvince?.invoke(idProvince!!)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        return adapter
    }

}
