/*
 * Shows one status bucket of a user's purchase orders, mixing product orders and pharmacy
 * prescriptions in one list. newInstance puts the appointment model and a status key into the
 * arguments; setValue reads them once the view exists, and statusProductList sorts, merges and
 * filters the entries, then hands them to setupSetAdapter. Pull-to-refresh and both cancel flows
 * fetch a new AppointmentModel through the presenter and run it through statusProductList again
 * with the stored paymentStatus, so the list stays in the same bucket. Adapter callbacks route
 * each row to rating, buy-again, payment or cancel handlers, and several of these write
 * presenter.viewModel.orderID before issuing their request.
 */
package com.synerex.healthmate.screen.phase4.order_fillter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.model.ProductBody
import com.synerex.healthmate.model.ResultPrescription
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.msg.MsgProperties.Companion.FINISH_STATUS
import com.synerex.healthmate.msg.MsgProperties.Companion.MODEL
import com.synerex.healthmate.msg.MsgProperties.Companion.PAYMENTSTATUS
import com.synerex.healthmate.msg.MsgProperties.Companion.PAYOUT_STATUS
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.phase4.adapter.PurchaseOrderAdapter
import com.synerex.healthmate.screen.phase4.order_fillter.model.ProductShipping
import com.synerex.healthmate.screen.phase4.order_fillter.model.ReqAddProduct
import com.synerex.healthmate.screen.phase4.viewmodel.MainOrderViewmodel
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import com.synerex.healthmate.screen.tab2.src.OrderRatingScreen
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PurchaseOrderFilterScreen : ScreenUnit(){
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * that activity get the same instance.
     */
    private val viewModel: MainOrderViewmodel by sharedViewModel()
    private val presenter: PurchaseOrderFilterPresenter by inject()
    lateinit var dialog: DialogBase
    lateinit var rootView: View
    /**
     * Starts as PAYOUT_STATUS and is replaced from the arguments in setValue; the refresh and
     * cancel callbacks read it later to rebuild the same bucket.
     */
    var paymentStatus:String = PAYOUT_STATUS

    companion object {
        var TAG = PurchaseOrderFilterScreen::class.java.simpleName
        /**
         * Adapter callbacks pass one of these so the rating flow can choose between the
         * prescription detail request and the product order detail request.
         */
        enum class TypeProduce{
            PRODUCT,PRESCRIPTION
        }

        /**
         * The status string chooses which branch of statusProductList applies. A null model is
         * stored as is, and setValue then skips loading and never wires pull-to-refresh.
         */
        fun newInstance(model: AppointmentModel?,paymentStatus:String): PurchaseOrderFilterScreen {
            val fragment = PurchaseOrderFilterScreen()
            val args = Bundle()
            args.putSerializable(MODEL, model)
            args.putString(PAYMENTSTATUS, paymentStatus)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setValue calls requireView(), so it can only run here, after onCreateView has returned
        // the inflated layout.
        setValue()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.sc_purchase_order, container, false)
        setFrangment(PurchaseOrderFilterScreen::class.simpleName.toString(),rootView)
        return rootView
    }

    private fun setValue(){
        // Nothing is shown or wired unless the MODEL argument is an AppointmentModel.
        if (arguments?.getSerializable(MODEL) is AppointmentModel) {
            val model = arguments?.getSerializable(MODEL) as AppointmentModel
            // toString() on a missing argument produces the text "null", not a Kotlin null.
            paymentStatus = arguments?.getString(PAYMENTSTATUS).toString()
            // With Dispatchers.Unconfined the coroutine starts in the calling thread and keeps
            // running there until it first suspends. statusProductList does not suspend, so the
            // list is built before setValue continues.
            GlobalScope.launch(Dispatchers.Unconfined){
                statusProductList(model,paymentStatus) // filter by payment
            }
            val onProgress = requireView().findViewById<RelativeLayout>(R.id.onProgress)
            val pullToRefesh = requireView().findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh_payment)
            // The lambda is the refresh action. It runs on the main dispatcher because its result
            // touches views and dialogs.
            SwipePullRefesh(onProgress, pullToRefesh) {
                GlobalScope.launch(Dispatchers.Main) {
                    // Fetches the whole appointment again. On failure a dialog appears and the
                    // current list stays; a success with null data also leaves the list unchanged.
                    presenter.requestAppointMent {
                        hideProgressbar()
                        if (it.status != Status.SUCCESS) {
                            DialogBase(requireContext()).DialogRefesh(getString(R.string.noti_alert), getString(
                                R.string.error_api161), null)
                            return@requestAppointMent
                        }
                        it.data?.let { it1 ->
                            statusProductList(it1,paymentStatus) }
                    }
                }
            }
        }
    }

    // sort and filter payment status
    internal fun statusProductList(appoint: AppointmentModel, status: String?) {
        // Both lists are ordered newest first, but each is parsed with its own pattern:
        // prescriptions carry a full ISO timestamp and products a date only.
        val prescriptionShipping = appoint.arrPrescription.sortedByDescending {
            DateUtil.convertDateToTimeStamp(it.dateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
        val productShipping = appoint.arrProduct.sortedByDescending {
            DateUtil.convertDateToTimeStamp(it.date, "yyyy-MM-dd")
        }
        // All prescriptions come first, then all products, so the two kinds are not interleaved by
        // date. Each ProductShipping wraps exactly one side, and the filters below use product !=
        // null to tell which side it is.
        val listSortPP = arrayListOf<ProductShipping>()
        prescriptionShipping.forEach {
            val item = ProductShipping().apply { prescription = it }
            listSortPP.add(item)
        }
        productShipping.forEach {
            val item = ProductShipping().apply { product = it }
            listSortPP.add(item)
        }

        val listFillerSub = arrayListOf<ProductShipping>()

        // Every product branch excludes orderStatus 3. Any status that matches none of the four
        // keys leaves listFillerSub empty, so the screen shows its empty state.
        when (status) {
            PAYOUT_STATUS -> {
                // A product qualifies when its lowercased paymentStatus equals the requested
                // status. A prescription qualifies only when its statusOrder equals
                // PHARMACY_PAYMENT.
                val pp = listSortPP.filter {
                    if (it.product != null) {
                        when {
                            it.product?.paymentStatus?.toLowerCase(Locale.ROOT) ==status
                                    && it.product?.orderStatus != 3 -> true
                            else -> false
                        }
                    } else {
                        MsgProperties.PHARMACY_PAYMENT == it.prescription?.statusOrder
                    }
                }
                listFillerSub.addAll(pp)

            }
            // Products need an empty tracking number on their first detail and must not be paid
            // out. Prescriptions qualify on PHARMACY_PAY_ACCEPT with any tracking number, or on
            // PHARMACY_REQUEST with an empty one. A null trackingNo gives a null length, which is
            // not 0, so it fails the second test.
            MsgProperties.PENDING_COMPANY -> {
                val pp = listSortPP.filter {
                    if (it.product != null) {
                        when {
                            "" == it.product?.detail?.get(0)?.trackingNo
                            && it.product?.paymentStatus?.toLowerCase(Locale.ROOT) !=
                                    PAYOUT_STATUS && it.product?.orderStatus !=3 -> true
                            else -> false
                        }

                    } else {
                        when {
                            MsgProperties.PHARMACY_PAY_ACCEPT == it.prescription?.statusOrder ->true
                            MsgProperties.PHARMACY_REQUEST == it.prescription?.statusOrder &&
                                    it.prescription?.trackingNo?.length == 0 -> true
                            else -> false
                        }
                    }
                }
                listFillerSub.addAll(pp)
            }
            // The checks run top to bottom and the first match decides. Example: a product with
            // trackingNo "AB1", trackingStatus null, not paid out and orderStatus 1 reaches else
            // and is kept. A null trackingNo also passes the first check, because null is not "".
            MsgProperties.REQUEST_STATUS -> {
                val pp = listSortPP.filter {
                    if (it.product != null) {
                        when {
                            "" == it.product?.detail?.get(0)?.trackingNo -> false
                            it.product?.detail?.get(0)?.trackingStatus != null -> false
                            it.product?.paymentStatus?.toLowerCase(Locale.ROOT) == PAYOUT_STATUS -> false
                            it.product?.orderStatus == 3 -> false
                            else -> true
                        }
                    } else {
                        when {
                            MsgProperties.PHARMACY_ACCEPT == it.prescription?.statusOrder &&
                                    it.prescription?.trackingNo?.isNotEmpty() == true -> true
                            else -> false
                        }

                    }
                }
                listFillerSub.addAll(pp)
            }
            // A product is finished when trackingStatus is exactly 1. A prescription with
            // PHARMACY_ACCEPT and a non-empty tracking number passes both this filter and the
            // REQUEST_STATUS filter.
            FINISH_STATUS -> {
                val pp = listSortPP.filter {
                    if (it.product != null) {
                        when {
                            it.product?.detail?.get(0)?.trackingStatus == 1 && it.product?.orderStatus != 3 -> true
                            else -> false
                        }
                    } else {
                        when {
                            it.prescription?.trackingNo?.isNotEmpty() == true
                                    && (MsgProperties.USER_ACCEPT == it.prescription?.statusOrder
                                    || MsgProperties.PHARMACY_ACCEPT == it.prescription?.statusOrder) -> true
                            else -> false
                        }
                    }
                }
                listFillerSub.addAll(pp)
            }
            else -> {
            }
        }

        // Called even when the filtered list is empty, so the adapter and the empty-state view are
        // refreshed every time.
        setupSetAdapter(listFillerSub,status)
    }

    /**
     * Creates a new layout manager, adapter and callback set on each call, so every reload fully
     * replaces the previous list and its handlers.
     */
    private fun setupSetAdapter(appointmentModel: ArrayList<ProductShipping>,status:String?) {
        requireView().findViewById<RecyclerView>(R.id.rec_purchase_order).layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty array. Rows are assigned below only when there is at
        // least one.
        val newsProductAdapter = PurchaseOrderAdapter(activityMain, arrayListOf(),status)
        requireView().findViewById<RecyclerView>(R.id.rec_purchase_order).adapter = newsProductAdapter

        // Runs for every result. With rows present it runs again after the adapter's array is set,
        // using the same count.
        showDataEmpty(appointmentModel.size)
        if (appointmentModel.size > 0) {
            newsProductAdapter.array = appointmentModel
            newsProductAdapter.notifyDataSetChanged()
            showDataEmpty(newsProductAdapter.array.size)
            hideProgressbar()
        }
        // Confirming receipt records the order id, then opens the same rating flow as
        // onClickRatting.
        newsProductAdapter.onClickReceive = { orderId, productShipping, type ->
            presenter.viewModel.orderID = orderId
            if(type == TypeProduce.PRESCRIPTION)
                requestRatingsPrescription(orderId,productShipping)
            else
                requestRatings(orderId,productShipping)
        }

        // Buy-again ignores the order id. Only the product details inside productShipping are
        // used.
        newsProductAdapter.onClickBuyAgain = { orderId, productShipping ->
            requestAddProduct(productShipping)
        }

        newsProductAdapter.onClickRatting = { orderId, productShipping, type ->
            if(type == TypeProduce.PRESCRIPTION)
                requestRatingsPrescription(orderId,productShipping)
            else
                requestRatings(orderId,productShipping)
        }
        // The row's kind decides the cancel request: product orders are rejected through
        // requestCancelProduct, and everything else through requestCancelPharmacy.
        newsProductAdapter.onClickCancel = { orderId, productShipping ->
            if(productShipping.product!=null) // cancel product
                requestCancelProduct(orderId,productShipping)
            else
                requestCancelPharmacy(orderId,productShipping) // cancel pharmacy
        }
        newsProductAdapter.onClickPayment = { orderId, productShipping ->
            requestPayment(orderId, productShipping)
        }

    }

    /**
     * Loads the order detail for orderID, then opens OrderRatingScreen with the first returned
     * order's product list, an empty type string and flag 0.
     */
    private fun requestRatings(orderID: String, productShipping: ProductShipping) {
        presenter.viewModel.orderID = orderID
        showProgressbar()
        presenter.getOrderDetail {
            hideProgressbar()
            if (it.status != Status.SUCCESS) {
                this.context?.let { it1 ->
                    DialogBase(it1).DialogRefesh(getString(R.string.noti_alert), getString(
                        R.string.error_api161), null)
                }
                return@getOrderDetail
            }
            val appointmentBodyOrderModel = it.data ?: arrayListOf<AppointmentBodyOrderModel>()
            // The company id is taken from the product when it is present, otherwise from the
            // prescription.
            val companyId = productShipping.product?.companyId?: productShipping.prescription?.companyId
            // The elvis operator binds tighter than >, so this reads (size ?: -1) > 0. Null data
            // gives -1 and an empty list gives 0; both show the data_not_correct dialog instead of
            // navigating.
            if (it.data?.size?:-1 > 0 && companyId !=null) {
                val appointmentOrder = appointmentBodyOrderModel[0]
                    IntentFragment(
                        OrderRatingScreen.newInstance(
                            appointmentOrder.listProduct,
                            companyId,
                            orderID, "", 0
                        )
                    )
            } else {
                DialogBase(requireContext()).DialogRefesh(getString(R.string.noti_alert), getString(
                    R.string.data_not_correct), null)
            }
        }
    }

    /**
     * Prescription rating flow. It loads the pharmacy prescription detail and turns each medicine
     * into an AppointmentProductOrderModel in which only the id, name, quantity and scale type
     * come from the medicine.
     */
    private fun requestRatingsPrescription(orderID: String, productShipping: ProductShipping) {
        presenter.viewModel.orderID = orderID
        showProgressbar()
        presenter.getPharmacyPrescriptionDetail {
            hideProgressbar()
            if (it.status != Status.SUCCESS) {
                this.context?.let { it1 ->
                    DialogBase(it1).DialogRefesh(getString(R.string.noti_alert), getString(
                        R.string.error_api165), null)
                }
                return@getPharmacyPrescriptionDetail
            }
            val companyId = it.data?.body?.prescription?.company_id
            val prescription : ResultPrescription? = it.data?.body
            val appointmentProductOrderModel = arrayListOf<AppointmentProductOrderModel>()
            prescription?.let { it1 ->
                it1.medicines?.forEach {
                    appointmentProductOrderModel.add(AppointmentProductOrderModel(
                        it.id, "", 0.0, 0.0, 0, it.medicine_name, "", it.quantity.toDouble(), -1,
                        "", 0, 0, null, it.medicineScaleType
                    ))
                }
            }
            // The medicine list is built before this check, but it is thrown away when no company
            // id came back.
            if (companyId == null) {
                DialogBase(requireContext()).DialogRefesh(getString(R.string.noti_alert), getString(
                    R.string.data_not_correct), null)
                return@getPharmacyPrescriptionDetail
            }
            // upload_file equal to 1 selects "Pharmacymanual"; any other value, including null,
            // selects "Telemedicine". Flag 1 is passed, where the product path passes 0.
            val type = if(prescription?.prescription?.upload_file ==1) "Pharmacymanual" else "Telemedicine"
                IntentFragment(
                    OrderRatingScreen.newInstance(
                        appointmentProductOrderModel,
                        companyId,
                        orderID, type, 1
                    )
                )

        }
    }

    /**
     * Buy-again for product orders only: a prescription entry does nothing. The shared
     * reqAddProduct list is cleared first so items from an earlier tap are not sent again.
     */
    private fun requestAddProduct(productShipping: ProductShipping) {
        presenter.viewModel.reqAddProduct.clear()
        if(productShipping.product!=null) {
            productShipping.product?.detail?.forEach {
                // Each detail line adds one request carrying its product id and amount.
                presenter.viewModel.reqAddProduct.add(ReqAddProduct(it.idProduct!!,it.amount!!.toLong())) }
            presenter.requesAddProduct {
                if (it.status != Status.SUCCESS) {
                    Logging.e("requesAddProduct",it.message)
                    return@requesAddProduct
                }
                val addProduct = it.data?.toInt()
                // Opens the cart only when the returned count equals the number of items sent.
                // Example: 3 lines sent and a reply of 2 means no navigation and no message.
                if(addProduct == presenter.viewModel.reqAddProduct.size){
                    IntentFragment( MainCartPagerScreen.newInstance(true))
                }
            }
        }
    }

    private fun requestPayment(orderID: String, productShipping: ProductShipping) {

        // Price (with its delivery) and date come from whichever side is present. Products use
        // convertDateFormat's default pattern and prescriptions use the ISO pattern.
        val price = productShipping.product?.let { (it.price ?: 0.0) + (it.priceDelivery ?: 0.0) } ?: productShipping.prescription?.let { it.price + it.priceDelivery }
        // Stays null when the chosen side has no date, and ProductBody then receives a null date.
        val dateTime = if(productShipping.product!=null) {
            val dt = productShipping.product?.date
            if(dt !=null){
                DateUtil.convertDateFormat(date = dt)
            } else{
                null
            }
        }
        else{
            val dt = productShipping.prescription?.dateTime
            if(dt!=null){
                DateUtil.convertDateFormat(date = dt, format_ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            } else{
                null
            }
        }

            // The time field is the current clock time, not the order's own time. taxID and suffix
            // are left null.
            val productBody = ProductBody(
                orderId = orderID,
                taxID = null,
                suffix = null,
                date = dateTime,
                time = DateUtil.currentDate(format = "HH:mm").toString(),
                price = price
            )
            // The same "PRODUST" type is passed for both product and prescription payments.
            ReplaceFragment(
                BillScreen.newInstance(
                    model = productBody,
                    type = "PRODUST"
                )
            )
    }

    /**
     * Asks for confirmation first. Only the positive button sends the reject request; the negative
     * button does nothing.
     */
    private fun requestCancelProduct(orderID: String, productShipping: ProductShipping) {
        presenter.viewModel.orderID = orderID
        DialogBase(requireContext()).DialogYesNo(getString(R.string.delete), getString(
            R.string.delete_product_confirm), object : DialogBase.OnClickDialog{
            override fun onClickPositive() {
                if(productShipping.product!=null) {
                    showProgressbar()
                    // On success the returned appointment is filtered again with the stored
                    // paymentStatus, so the cancelled order drops out of this bucket. Null data
                    // leaves the list as it was.
                    presenter.requestRejectOrderProduct {
                        hideProgressbar()
                        if (it.status != Status.SUCCESS) {
                            this@PurchaseOrderFilterScreen.context?.let { it1 ->
                                DialogBase(it1).DialogSimple(getString(R.string.noti_alert), getString(R.string.error_api162), null)
                            }
                            return@requestRejectOrderProduct
                        }
                        it.data?.let {
                            statusProductList(it,paymentStatus)
                        }

                    }
                }
            }
            override fun onClickNegative() {
            }
        })

    }

    /**
     * Mirrors the product cancel flow, but sends the pharmacy reject request, skips the product
     * check and shows a refresh-style error dialog with a different message.
     */
    private fun requestCancelPharmacy(orderID: String, productShipping: ProductShipping) {
        presenter.viewModel.orderID = orderID
        DialogBase(requireContext()).DialogYesNo(getString(R.string.delete), getString(
            R.string.delete_product_confirm), object : DialogBase.OnClickDialog{
            override fun onClickPositive() {
                showProgressbar()
                presenter.requestRejectOrderPharmacy {
                    hideProgressbar()
                    if (it.status != Status.SUCCESS) {
                        this@PurchaseOrderFilterScreen.context?.let { it1 ->
                            DialogBase(it1).DialogRefesh(getString(R.string.noti_alert), getString(
                                R.string.error_api163), null)
                        }
                        return@requestRejectOrderPharmacy
                    }

                    // Rebuilds the current bucket from the appointment returned by the reject
                    // call.
                    it.data?.let {
                        statusProductList(it,paymentStatus)
                    }

                }
            }
            override fun onClickNegative() {
            }
        })
    }

}
