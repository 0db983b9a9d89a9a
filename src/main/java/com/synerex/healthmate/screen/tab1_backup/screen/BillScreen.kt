/*
 * Shows a bill for either an appointment payment or a product order, and offers a QR code and a
 * credit card as ways to pay. A newInstance factory packs the model and type into the fragment
 * arguments, and onViewCreated unpacks them into model or modelProduct, orderId and typePayment.
 * setValue then binds the views and shows or hides each payment channel from config. It also sets
 * price from the model and starts the check-customer and patient-payment requests. The fields
 * price, orderId, bitmapQR and typePayment are shared state: the request callbacks write them, and
 * the QR encoder, the save dialog and the credit card screen read them.
 */
package com.synerex.healthmate.screen.tab1_backup.screen

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.PatientPaymentDetail
import com.synerex.healthmate.model.ProductBody
import com.synerex.healthmate.model.PromotionModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.JsonUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import java.util.Calendar

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

@SuppressLint("CheckResult")
class BillScreen : ScreenUnit(), View.OnClickListener {
    /**
     * None of these four constants is read inside this class; the type argument arrives as any
     * String and is passed through unchanged to the QR encoder and the credit card screen.
     */
    companion object {
        const val PRODUST = "PRODUST"
        const val PRAMACY = "PRAMACY"
        const val SERVICE = "SERVICE"
        const val COIN = "COIN"

        /**
         * Stores the appointment model, order id and type under the same MsgProperties keys that
         * onViewCreated reads back; a null model matches neither branch there, so orderId stays
         * "-1".
         */
        fun newInstance(
            model: PatientPaymentDetail?,
            orderId: Int,
            type: String
        ): BillScreen {
            val fragment = BillScreen()
            val b = Bundle()
            b.putSerializable(MsgProperties.MODEL, model)
            b.putInt(MsgProperties.OrderId, orderId)
            b.putString(MsgProperties.TYPE, type)
            fragment.arguments = b

            return fragment
        }

        /**
         * Takes no separate order id, because onViewCreated reads the order id from the
         * ProductBody itself.
         */
        fun newInstance(
            model: ProductBody?,
            type: String
        ): BillScreen {
            val fragment = BillScreen()
            val b = Bundle()
            b.putSerializable(MsgProperties.MODEL, model)
            b.putString(MsgProperties.TYPE, type)
            fragment.arguments = b

            return fragment
        }
    }

    lateinit var rootView: View
    lateinit var dialog: DialogBase
    lateinit var icBack: ImageView
    lateinit var toolbarTitle: TextView
    lateinit var toolbar: Toolbar
    lateinit var onProgress: View

    /**
     * At most one of model and modelProduct is set from the arguments, and it decides where the
     * date, time and price come from.
     */
    var model: PatientPaymentDetail? = null
    var modelProduct: ProductBody? = null
    lateinit var typePayment: String
    /**
     * Holds the QR image last encoded; it stays null until a payment or promotion response
     * arrives, and tapping the QR view does nothing while it is null.
     */
    internal var bitmapQR: Bitmap? = null
    /**
     * Kept as a String so it can go straight into the promotion JSON and the QR; the value "-1"
     * means there is no order.
     */
    var orderId: String = "-1"
    /**
     * Filled from the patient payment response and passed to the QR encoder.
     */
    var taxId: String = ""
    var suffix: String = ""
    /**
     * The amount encoded in the QR and handed to the credit card screen; it may become null when
     * the package price is missing, and every use falls back to 0.0.
     */
    var price: Double? = 0.0
    var dateOfSriptPay: String = ""

    /**
     * Reads the arguments before setValue runs, because setUpComponent and the request callbacks
     * depend on model, modelProduct, orderId and typePayment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Get Model
        if (arguments?.getSerializable(MsgProperties.MODEL) is PatientPaymentDetail) {
            model = arguments?.getSerializable(MsgProperties.MODEL) as PatientPaymentDetail
            // Bundle.getInt returns 0 for a missing key, so when arguments exist but hold no
            // OrderId the result is "0", not "-1"; the fallback -1 applies only when arguments is
            // null.
            orderId = (arguments?.getInt(MsgProperties.OrderId) ?: -1).toString()
            typePayment = arguments?.getString(MsgProperties.TYPE) as String
        } else if (arguments?.getSerializable(MsgProperties.MODEL) is ProductBody) {
            modelProduct = arguments?.getSerializable(MsgProperties.MODEL) as ProductBody
            typePayment = arguments?.getString(MsgProperties.TYPE) as String
            // A ProductBody with a null orderId leaves the "-1" no-order value in place.
            orderId = modelProduct?.orderId ?: "-1"
        }

        setFrangment(BillScreen::class.simpleName.toString(), rootView)

        // Must come after the argument parsing above, since setValue reads model, modelProduct and
        // typePayment.
        setValue()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // rootView is assigned here, and onViewCreated and setValue rely on it; the fragment
        // lifecycle runs onCreateView first.
        rootView = inflater.inflate(R.layout.sc_patient_bill, container, false)


        return rootView
    }

    /**
     * Creates the dialog first because every listener and callback below uses it, and sets price
     * in setUpComponent before onGetPatientPayment encodes that price into the QR.
     */
    private fun setValue() {
        dialog = DialogBase(requireContext())

        icBack = rootView.findViewById(R.id.ic_back)
        toolbarTitle = rootView.findViewById(R.id.toolbar_title)
        toolbar = rootView.findViewById(R.id.toolbar)
        onProgress = rootView.findViewById(R.id.onProgress)

        enablePaymentChanel()

        // The fragment itself is the click listener, and onClick matches the tapped view against
        // view_QRcode.
        requireView().findViewById<RelativeLayout>(R.id.view_QRcode).setOnClickListener(this)

        setUpComponent()

        onGetPatientPayment()
    }

    // Enable / Disable
    private fun enablePaymentChanel() {
        // Each stored config value is turned into a String and parsed to an Int; 1 shows the
        // channel and any other number hides it, while a non-numeric value throws
        // NumberFormatException.
        val bblChanel = ConfigShare.getShareConfig(ConfigShare.bblQrcode).toString().toInt()
        val ktbChanel = ConfigShare.getShareConfig(ConfigShare.kbankCredit).toString().toInt()

        if (bblChanel == 1) {
            requireView().findViewById<RelativeLayout>(R.id.view_QRcode).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.view_QRcode).visibility = View.GONE
        }

        // The kbankCredit config value controls the credit card row in the same way.
        if (ktbChanel == 1) {
            requireView().findViewById<RelativeLayout>(R.id.view_credit).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.view_credit).visibility = View.GONE
        }
    }

    private fun setUpComponent() {
        toolbarTitle.text = getString(R.string.bill)

        icBack.setOnClickListener {
            goback(false)
        }

        requireView().findViewById<TextView>(R.id.tv_telephone).setOnClickListener {
            dialog.DialogCallcenter(getActivityMain())
        }

        // Becomes null when patientPackage or packagePrice is missing, and that null is copied
        // into price.
        var d: Double? = 0.0
        if (model != null) {
            d = model?.patientPackage?.packagePrice
            // The appointment date is reformatted through DateUtil with the "yyyy-MM-dd" pattern,
            // while the product branch below shows its date text unchanged.
            requireView().findViewById<TextView>(R.id.tv_meet_date).text =
                model?.date?.let { it1 ->
                    DateUtil.convertDateFormatformServer(
                        it1,
                        "yyyy-MM-dd"
                    )
                }
            requireView().findViewById<TextView>(R.id.tv_start_end_time).text = model?.startTime
            Log.d("serviceCharge", "charge : $d")
            price = d
        } else if (modelProduct != null) {
            requireView().findViewById<TextView>(R.id.tv_meet_date).text = modelProduct?.date
            requireView().findViewById<TextView>(R.id.tv_start_end_time).text = modelProduct?.time
            Log.d("serviceCharge", "charge : ${modelProduct?.price}")
            price = modelProduct?.price
        }

        //ImageView checked in promo code
        edtPromocodeOnCheck()

        // The credit card row gets its click listener only inside this request's success callback,
        // so until the response arrives a tap on it does nothing here.
        onCheckCustomer()

    }

    private fun edtPromocodeOnCheck() {
        requireView().findViewById<ImageView>(R.id.send_code).setOnClickListener {
            // The empty check uses the untrimmed text, so a code of only spaces passes and is sent
            // as an empty string after trim.
            if (requireView().findViewById<EditText>(R.id.edt_promo_code).text.toString().isEmpty()) {
                Toast.makeText(context, getString(R.string.please_fill_promo_code), Toast.LENGTH_SHORT).show()
            } else {
                onGetPromotion(requireView().findViewById<EditText>(R.id.edt_promo_code).text.toString().trim())
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the QR view is handled; a tap on any other view with this listener falls through
        // the when and does nothing.
        when (v) {
            requireView().findViewById<RelativeLayout>(R.id.view_QRcode) -> {
                bitmapQR?.let {
                    dialog.DialogShowQR(it, object : DialogBase.OnClickDialog {
                        override fun onClickPositive() {
                            // An empty orderId or the "-1" missing marker fails here.
                            if (checkInputError()) {
                                // The current time in milliseconds is appended to the file name,
                                // so saves made at different milliseconds get distinct names;
                                // saveImage reports success as a Boolean.
                                if (ImageUtil.saveImage(
                                        it,
                                        "Acmecare_QR_" + Calendar.getInstance().timeInMillis,
                                        requireContext()
                                    )
                                ) {
                                    DialogBase(requireContext())
                                        .DialogSimple(
                                            getString(R.string.save),
                                            getString(R.string.save_qr_code_success),
                                            object : DialogBase.OnClickDialogSimple {
                                                override fun onClickOK() {
                                                    // Leaves the screen with true only after the user
                                                    // acknowledges a successful save.
                                                    goback(true)
                                                }
                                            })
                                } else {
                                    DialogBase(requireContext()).DialogSimple(
                                        getString(R.string.save),
                                        getString(R.string.save_qr_code_not_success), null
                                    )
                                }
                            }
                        }

                        // Dismissing the QR dialog takes no further action.
                        override fun onClickNegative() {

                        }
                    })
                }
            }
        }
    }

    /**
     * Shows the order_failed alert and returns false, so the caller skips saving the QR.
     */
    private fun checkInputError(): Boolean {
        if (orderId.isEmpty() || orderId == "-1") {
            dialog.DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.order_failed),
                null
            )
            return false
        }
        return true
    }

    /**
     * Builds the promotion request body; for example, orderId "42" with code "SAVE10" gives
     * {"order_id":"42","promotion_code":"SAVE10"}, with the order id as a JSON string.
     */
    private fun initJsonPromotion(code: String): String {
        val j = JSONObject()
        j.put("order_id", orderId)
        j.put("promotion_code", code)
        return j.toString()
    }

    private fun onCheckCustomer() {
        // The progress view shown here is hidden in both the success and the error callback.
        showProgressbar()
        callApi(
            APIService.getInstance()
                .requestCheckCustomer()
                .subscribe(
                    { response ->
                        val res = response?.body()!!
                        // The header error code arrives as a String and is parsed to an Int, and 0
                        // means success.
                        if (res.head.errorCode.toInt() == 0) {
                            requireView().findViewById<RelativeLayout>(R.id.view_credit)
                                .setOnClickListener {
                                    // The listener reads orderId and price when it is tapped, not
                                    // when it is set, so a price changed later by a promotion
                                    // reaches the credit card screen; a null customerId becomes
                                    // "".
                                    IntentFragment(
                                        PaymentCreditCardScreen.newInstance(
                                            orderId,
                                            price ?: 0.0,
                                            res.body.customerId ?: "",
                                            typePayment
                                        )
                                    )
                                }
                        } else {
                            // On a non-zero code the credit card row keeps no listener from this
                            // class, so tapping it does nothing.
                            dialog.DialogSimple(
                                getString(R.string.noti_alert),
                                getString(R.string.error_api87),
                                object : DialogBase.OnClickDialogSimple {
                                    override fun onClickOK() {

                                    }
                                })
                        }
                        hideProgressbar()
                    },
                    { e ->
                        dialog.DialogSimple(
                            getString(R.string.noti_alert),
                            getString(R.string.error_api76),
                            object : DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {
                                }
                            })
                        hideProgressbar()
                        Logging.e("Respond error", e.toString())
                    }
                )
        )
    }

    /**
     * Reads the raw body as a string and maps it to PromotionModel through JsonUtil; when the body
     * is null the whole block is skipped and only the progress view is hidden.
     */
    private fun onGetPromotion(code: String) {
        showProgressbar()
        callApi(
            APIService.getInstance()
                .requestPromotion(initJsonPromotion(code)).subscribe(
                    { response: Response<ResponseBody>? ->
                        val promotionModel = response?.body()?.string()?.let {
                            JsonUtil.instance
                                .StingToJson(
                                    it,
                                    PromotionModel::class.java
                                )
                        }
                        promotionModel?.apply {
                            val errorCode = head.errorCode.toInt()
                            // These locals shadow the taxId field, so the promotion QR uses the
                            // tax id and suffix from this response, not the ones stored by
                            // onGetPatientPayment.
                            val taxId = body.taxId
                            val suppress = body.suffix
                            val discount = body.discount
                            val serviceCharge = body.price
                            // Worked example: body.price 1000 and body.discount 900 give sum 100;
                            // on success the QR encodes 900, tv_discount shows "-" followed by
                            // 100, and tv_sum shows 900.
                            val sum = serviceCharge - discount

                            if (errorCode == 0) {
                                // On success the field price takes the response's discount value,
                                // which the credit card listener then reads.
                                price = discount
                                // bitmapQR is replaced here and imgQRCode is updated to show it,
                                // matching the dialog opened from viewQRcode.
                                bitmapQR = ImageUtil.encodeAsQRPayment(
                                    taxId,
                                    suppress,
                                    orderId,
                                    price ?: 0.0,
                                    600,
                                    600,
                                    typePayment
                                )
                                requireView().findViewById<ImageView>(R.id.imgQRCode)
                                    .setImageBitmap(bitmapQR)
                                requireView().findViewById<TextView>(R.id.tv_service_charge).text =
                                    NumberUtil.comma(serviceCharge) + " " + getString(R.string.baht)
                                // When discount is 0 or less, tv_discount keeps whatever text it
                                // showed before.
                                if (discount > 0) {
                                    requireView().findViewById<TextView>(R.id.tv_discount).text =
                                        "-" + NumberUtil.comma(sum) + " " + getString(R.string.baht)
                                }

                                requireView().findViewById<TextView>(R.id.tv_sum).text =
                                    NumberUtil.comma(discount) + " " + getString(R.string.baht)

                            } else {
                                //Discount 0
                                requireView().findViewById<TextView>(R.id.tv_service_charge).text =
                                    NumberUtil.comma(price ?: 0.0) + " " + getString(R.string.baht)
                                // The rejected branch leaves price unchanged, shows a zero
                                // discount and displays the server's message from body.msg.
                                requireView().findViewById<TextView>(R.id.tv_discount).text =
                                    "0 " + getString(R.string.baht)
                                requireView().findViewById<TextView>(R.id.tv_sum).text =
                                    NumberUtil.comma(price ?: 0.0) + " " + getString(R.string.baht)

                                dialog.DialogSimple(
                                    getString(R.string.noti_alert),
                                    body.msg,
                                    null
                                )


                                // This re-encodes bitmapQR with the current price but does not
                                // call setImageBitmap, so imgQRCode keeps its earlier image while
                                // the QR dialog shows this new bitmap.
                                bitmapQR = ImageUtil.encodeAsQRPayment(
                                    taxId,
                                    suppress,
                                    orderId,
                                    price ?: 0.0,
                                    600,
                                    600,
                                    typePayment
                                )
                            }


                        }

                        // Runs after both branches, and also when the body could not be read.
                        hideProgressbar()
                    },
                    { e ->
                        hideProgressbar()
                        // A failed request keeps the previous price and QR, logs the error and
                        // shows the error_api144 alert.
                        Logging.e("Respond error", e.toString())
                        dialog.DialogSimple(
                            getString(R.string.noti_alert),
                            getString(R.string.error_api144),
                            null
                        )
                    }
                )
        )
    }

    /**
     * Fetches the tax id and suffix, then builds the first QR from the price that setUpComponent
     * already set, showing no discount.
     */
    private fun onGetPatientPayment() {
        showProgressbar()
        callApi(
            APIService.getInstance()
                .requestPatientPayment()
                .subscribe(
                    { response ->
                        val res = response?.body()!!
                        // On a non-zero code nothing is drawn and bitmapQR stays null, so the QR
                        // view cannot open a dialog.
                        if (res.head.errorCode.toInt() == 0) {

                            taxId = res.body.taxId
                            suffix = res.body.suffix
                            // The QR is encoded at 600 by 600 pixels, with typePayment passed
                            // through unchanged.
                            bitmapQR = ImageUtil.encodeAsQRPayment(
                                taxId,
                                suffix,
                                orderId,
                                price ?: 0.0,
                                600,
                                600,
                                typePayment
                            )
                            requireView().findViewById<ImageView>(R.id.imgQRCode)
                                .setImageBitmap(bitmapQR)
                            requireView().findViewById<TextView>(R.id.tv_service_charge).text =
                                NumberUtil.comma(price ?: 0.0) + " " + getString(R.string.baht)
                            requireView().findViewById<TextView>(R.id.tv_discount).text =
                                NumberUtil.comma(0.0) + " " + getString(R.string.baht)
                            // Subtracting 0.0 leaves the total equal to price; for example, price
                            // 1500.0 shows 1500.0 as both the service charge and the sum.
                            requireView().findViewById<TextView>(R.id.tv_sum).text =
                                NumberUtil.comma((price ?: 0.0) - 0.0) + " " + getString(R.string.baht)

                        }
                        hideProgressbar()

                    },
                    { e ->
                        dialog.DialogSimple(
                            getString(R.string.noti_alert),
                            getString(R.string.error_api143),
                            object : DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {
                                }
                            })
                        // A failed request leaves bitmapQR null and the amounts blank, shows the
                        // error_api143 alert, then logs the error.
                        hideProgressbar()
                        Logging.e("Respond error", e.toString())
                    }
                )
        )
    }
}
