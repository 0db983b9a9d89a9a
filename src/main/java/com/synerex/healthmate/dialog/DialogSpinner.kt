/*
 * Shows a one-button message dialog: the layout is set, the title and detail are filled in, and
 * tapping OK notifies the optional listener and then closes the dialog.
 */
package com.synerex.healthmate.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.synerex.healthmate.R

class DialogSpinner(context: Context) : Dialog(context) {

    fun DialogSimple(
        title: String,
        detail: String,
        listener: DialogBase.OnClickDialogSimple?
    ) {
        // Each call sets the content view again, so calling it twice rebuilds the views and the OK
        // handler.
        setContentView(R.layout.dialog_show)
        setCancelable(true)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtTitle = findViewById<TextView>(R.id.tv_title)
        val txtDetail = findViewById<TextView>(R.id.tv_detail)
        val btnOK = findViewById<TextView>(R.id.btn_ok)
        txtTitle!!.text = title
        txtDetail!!.text = detail
        btnOK!!.setOnClickListener { view: View? ->
            if (listener != null) listener.onClickOK()
            dismiss()
        }
       show()
    }
}
