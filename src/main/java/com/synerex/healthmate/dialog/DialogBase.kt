package com.synerex.healthmate.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.msg.MsgProperties

/**
 * The app's dialogs. Each call shows one on this dialog's window, replacing what it showed before;
 * a tapped button tells the listener and closes the dialog.
 */
class DialogBase(context: Context) : Dialog(context) {

    interface OnClickDialogSimple {
        fun onClickOK() {}
        fun onClick() {}
    }

    interface OnClickDialog {
        fun onClickPositive() {}
        fun onClickNegative() {}
        fun onConfirm() {}
        fun onClick(isConfirm: Boolean) {}
    }

    interface OnClickDialog3Btn {
        fun onClickYes() {}
        fun onClickNo() {}
        fun onClickCancel() {}
    }

    private fun open(layout: Int) {
        setContentView(layout)
        setCancelable(true)
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun text(id: Int, value: CharSequence?) {
        findViewById<TextView>(id)!!.text = value
    }

    private fun onTap(id: Int, action: () -> Unit) {
        findViewById<android.view.View>(id)!!.setOnClickListener {
            dismiss()
            action()
        }
    }

    private fun yesNo(listener: OnClickDialog) {
        onTap(R.id.btn_ok) {
            listener.onClickPositive()
            listener.onConfirm()
            listener.onClick(true)
        }
        onTap(R.id.btn_cancel) {
            listener.onClickNegative()
            listener.onClick(false)
        }
    }

    private fun simpleOk(listener: OnClickDialogSimple?) {
        onTap(R.id.btn_ok) {
            listener?.onClickOK()
            listener?.onClick()
        }
    }

    fun DialogSimple(title: String, detail: String, listener: OnClickDialogSimple?) {
        open(R.layout.dialog_show)
        text(R.id.tv_title, title)
        text(R.id.tv_detail, detail)
        simpleOk(listener)
        show()
    }

    fun DialogSimple(titlerId: Int, messageId: Int, listener: OnClickDialogSimple?) {
        DialogSimple(context.getString(titlerId), context.getString(messageId), listener)
    }

    /** The alert for a failed or offline request; OK tells the listener, which usually retries. */
    fun DialogRefesh(title: String, detail: String, listener: OnClickDialogSimple?) {
        open(R.layout.dialog_refesh)
        text(R.id.tv_title, title)
        text(R.id.tv_detail, detail)
        simpleOk(listener)
        show()
    }

    fun DialogYesNo(title: String, detail: String, listener: OnClickDialog) {
        open(R.layout.dialog_select)
        text(R.id.tv_title, title)
        text(R.id.tv_detail, detail)
        yesNo(listener)
        show()
    }

    /** As DialogYesNo, with the detail text placed by the given gravity. */
    fun DialogYesNo(title: String, detail: String?, gravity: Int, listener: OnClickDialog) {
        DialogYesNo(title, detail ?: "", listener)
        findViewById<TextView>(R.id.tv_detail)!!.gravity = gravity
    }

    fun Dialog3btn(title: String, detail: String, listener: OnClickDialog3Btn) {
        open(R.layout.dialog_three_select)
        text(R.id.tv_title, title)
        text(R.id.tv_detail, detail)
        onTap(R.id.btn_ok) { listener.onClickYes() }
        onTap(R.id.btn_no) { listener.onClickNo() }
        onTap(R.id.btn_cancel) { listener.onClickCancel() }
        show()
    }

    /** Asks to confirm a payment in coins, showing the price. */
    fun DialogCoinPX(title: String, detail: String, price: String, listener: OnClickDialog) {
        open(R.layout.dialog_show_coin)
        text(R.id.tv_title, title)
        text(R.id.tv_detail, detail)
        text(R.id.tvCoinPrescription, price)
        yesNo(listener)
        show()
    }

    /** Offers a prescription for the given price in coins. */
    fun DialogCoinPX(price: String, listener: OnClickDialog) {
        DialogCoinPX(
            context.getString(R.string.request_prescription_title),
            context.getString(R.string.request_prescription_detail),
            price,
            listener
        )
    }

    /** Asks for a code; OK hands the typed text to onText. */
    fun DialogInputFill(listener: OnClickDialog, onText: (String) -> Unit) {
        open(R.layout.dialog_text_fill)
        onTap(R.id.btn_ok) {
            listener.onClickPositive()
            onText(findViewById<EditText>(R.id.tvText)!!.text.toString())
        }
        onTap(R.id.btn_cancel) { listener.onClickNegative() }
        show()
    }

    /** Call center: a phone call to the admin number or a chat on LINE. */
    fun DialogCallcenter(activity: Activity) {
        open(R.layout.dialog_contact_chat)
        onTap(R.id.viewCall) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + MsgProperties.ADMIN_PHONE)))
        }
        onTap(R.id.viewChat) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MsgProperties.LINE_URL)))
        }
        show()
    }

    /** Asks to call the given number. */
    fun DialogCall(activity: Activity, phone: String) {
        open(R.layout.dialog_contact)
        text(R.id.tv_detail, phone)
        onTap(R.id.btn_ok) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
        onTap(R.id.btn_cancel) {}
        show()
    }

    fun DialogShowImage(path: String) {
        open(R.layout.dialog_show_image)
        Glide.with(context).load(path).into(findViewById<ImageView>(R.id.img_show)!!)
        onTap(R.id.btn_close) {}
        show()
    }

    fun DialogShowImage(bitmap: Bitmap) {
        open(R.layout.dialog_show_image)
        findViewById<ImageView>(R.id.img_show)!!.setImageBitmap(bitmap)
        onTap(R.id.btn_close) {}
        show()
    }

    /** Shows a picked picture before it is sent; Send tells the listener. */
    fun DialogShowImagePic(bitmap: Bitmap, listener: OnClickDialogSimple) {
        open(R.layout.dialog_show_image_chat)
        findViewById<ImageView>(R.id.img_show)!!.setImageBitmap(bitmap)
        onTap(R.id.btnSend) {
            listener.onClickOK()
            listener.onClick()
        }
        onTap(R.id.btnCancel) {}
        show()
    }

    /** Shows a payment QR code; OK (save) and Cancel go to the listener. */
    fun DialogShowQR(bitmap: Bitmap, listener: OnClickDialog) {
        open(R.layout.dialog_qr_code)
        findViewById<ImageView>(R.id.imgQRCode)!!.setImageBitmap(bitmap)
        yesNo(listener)
        show()
    }
}
