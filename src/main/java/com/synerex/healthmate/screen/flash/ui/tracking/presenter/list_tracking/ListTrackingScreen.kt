/*
 * Shows a list of shipped orders, either products or prescriptions, and turns taps on each row
 * into rating, re-purchase, cancellation, payment and detail actions. newInstance packs the order
 * list and a payment status into the arguments. onViewCreated registers LiveData observers, binds
 * the layout to presenter.viewModel, then reads the arguments and fills a ListTrackingAdapter.
 * Each adapter callback stores the tapped order id in the shared presenter.viewModel, and the
 * request methods fill further fields there before calling the presenter. Results come back
 * through view-model observers or presenter callbacks and lead to another screen via
 * IntentFragment, a dialog, or the host's refreshScreen callback.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.TrackingListScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.model.ProductBody
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.DetailTrackingScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.adapter.ListTrackingAdapter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingScreen
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.phase4.order_fillter.model.ProductShipping
import com.synerex.healthmate.screen.phase4.order_fillter.model.ReqAddProduct
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ScreenUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class ListTrackingScreen : ScreenUnit(), ListTrackingContract.View {

    /**
     * Passed to setFrangment when the view is created.
     */
    val TAG = ListTrackingScreen::class.java.simpleName
    internal val presenter: ListTrackingPresenter by inject()
    private lateinit var binding: TrackingListScreenBinding
    /**
     * Starts as MsgProperties.PAYOUT_STATUS and is replaced by the argument in setArgument, then
     * handed to the adapter.
     */
    var paymentStatus: String = MsgProperties.PAYOUT_STATUS
    /**
     * Empty until setArgument copies the orders from the arguments.
     */
    var appointmentModel = arrayListOf<ProductShipping>()

    /**
     * Set to the tapped row by the rating and receive paths, and read back only through
     * getOnClickModelReceive.
     */
    private var onClickModelReceive: ProductShipping? = null

    fun getOnClickModelReceive(): ProductShipping? {
        return onClickModelReceive
    }
    fun setOnClickModelReceive(onClickModelReceive: ProductShipping?) {
        this.onClickModelReceive = onClickModelReceive
    }

    /**
     * Supplied by whoever hosts this screen and invoked when a reject observer receives a non-null
     * result. If it is null, a cancel response has no visible effect here.
     */
    private var refreshScreen: (() -> Unit)? = null

    fun getRefreshScreen(): (() -> Unit)? {
        return refreshScreen
    }
    fun setRefreshScreen(refreshScreen: (() -> Unit)?) {
        this.refreshScreen = refreshScreen
    }



    /**
     * Tells the receive and rating callbacks which path to take: PRESCRIPTION goes to the
     * prescription methods and PRODUCT to the product ones. The value is also passed on to the
     * detail and rating screens.
     */
    enum class TypeProduce {
        PRODUCT,
        PRESCRIPTION
    }


    /* 1.Init Screen */
    companion object {
        /**
         * The list is stored as a Serializable under MsgProperties.MODEL and read back under the
         * same key in setArgument, and the status is handled the same way. If the keys did not
         * match, the screen would show no list.
         */
        fun newInstance(model : ArrayList<ProductShipping>, paymentStatus: String): ListTrackingScreen {
            val fragment = ListTrackingScreen()
            val arg  = Bundle()
            arg.putSerializable(MsgProperties.MODEL, model )
            arg.putString(MsgProperties.PAYMENTSTATUS, paymentStatus )
            fragment.arguments = arg
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tracking_list_screen, container, false)
        return binding.root
    }

    /**
     * Order matters here: the observers are registered before initData can start any request, and
     * the binding created in onCreateView must exist before onBindView uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, view)

        onBindObserve()
        onBindView()
        initData()

    }

    /* 2.BindViewMode , BindView(kotlin), BindLayout(xml) */
    private fun onBindView() {
        // Setting the lifecycle owner lets LiveData in the bound view model update the layout
        // while the fragment is active.
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onBindObserve() {
        // Any emission opens the cart pager, whatever its value, and the lambda ignores the value
        // itself. This is how the request made in requestAddProduct reaches the cart.
        presenter.viewModel.respAddProduct.observe(viewLifecycleOwner, Observer {

            IntentFragment(MainCartPagerScreen.newInstance(true))

        })

        // Only non-null rejection results trigger refreshScreen. The pharmacy observer below works
        // the same way on its own LiveData.
        presenter.viewModel.respRejectOrderProduct.observe(viewLifecycleOwner, Observer {
            it?.let {
                refreshScreen?.invoke()
            }
        })

        presenter.viewModel.respRejectOrderPharmacy.observe(viewLifecycleOwner, Observer {
            it?.let {
                refreshScreen?.invoke()
            }
        })
    }

    /* 3.Init Data */
    private fun initData() {
        setArgument()
    }

    private fun setArgument() {

        // The type check guards the unchecked cast below. If the argument is missing or is not a
        // list, nothing is loaded and no adapter is attached.
        if(arguments?.getSerializable(MsgProperties.MODEL) is ArrayList<*>){
            appointmentModel = arguments?.getSerializable(MsgProperties.MODEL) as ArrayList<ProductShipping>
            // getString yields null when the key is absent, and calling toString on that null
            // gives the text "null", which then reaches the adapter as the status.
            paymentStatus = arguments?.getString(MsgProperties.PAYMENTSTATUS).toString()

            // With Dispatchers.Unconfined the block starts at once on the calling thread. Because
            // setupSetAdapter does not suspend, it finishes before setArgument returns.
            GlobalScope.launch(Dispatchers.Unconfined) {
                setupSetAdapter(appointmentModel, paymentStatus)
            }
        }
    }

    /**
     * The adapter starts with an empty list, and showDataEmpty first reflects the incoming size.
     * Only a non-empty list is swapped in, refreshed and followed by hideProgressbar. With an
     * empty list, this method leaves the progress bar as it was.
     */
    private fun setupSetAdapter(appointmentModel: ArrayList<ProductShipping>, status:String) {
        requireView().findViewById<RecyclerView>(R.id.recPurchaseOrder).layoutManager = LinearLayoutManager(context)
        val adapter = ListTrackingAdapter(context = activityMain, list = arrayListOf(), status)
        requireView().findViewById<RecyclerView>(R.id.recPurchaseOrder).adapter = adapter
        showDataEmpty(appointmentModel.size)
        if(appointmentModel.isNotEmpty()){
            adapter.list = appointmentModel
            adapter.notifyDataSetChanged()
            showDataEmpty(adapter.list.size)
            hideProgressbar()
        }

        // Each callback below first writes the tapped order id to presenter.viewModel.orderID.
        // Later steps, such as requestRatings, read it back when they open the rating screen.
        adapter.onClickReceive = { orderID, modelProduct, typeProduce ->
            presenter.viewModel.orderID = orderID
            if(typeProduce == TypeProduce.PRESCRIPTION){
                requestRecivePhamacy(orderID, modelProduct)
            }else{
                requestReciveProduct(orderID, modelProduct)
            }
        }

        adapter.onClickBuyAgain = { orderID, modelProduct ->
            presenter.viewModel.orderID = orderID
            requestAddProduct(modelProduct)
        }

        adapter.onClickRatting = { orderID, modelProduct, typeProduce ->
            presenter.viewModel.orderID = orderID
            if(typeProduce == TypeProduce.PRESCRIPTION){
                requestRatingsPrescription(orderID, modelProduct)
            }else{
                requestRatings(orderID, modelProduct)
            }
        }

        // The branch depends on whether the row has a product, not on TypeProduce.
        // requestCancelPharmacy gets no order argument, so the id stored just above is the only
        // order reference set before its request.
        adapter.onClickCancel = { orderID, modelProduct ->
            presenter.viewModel.orderID = orderID
            if(modelProduct.product != null){
                requestCancelProduct(modelProduct)
            }else{
                requestCancelPharmacy()
            }
        }

        // A missing prescription or typeShipping falls back to 0, which requestPayment treats as
        // normal delivery.
        adapter.onClickPayment = { orderID, modelProduct ->
            presenter.viewModel.orderID = orderID
            requestPayment(orderID, modelProduct, modelProduct.prescription?.typeShipping ?: 0)
        }

        // Opening the detail screen uses only the id, payment status and type that the adapter
        // supplies. No view-model field is set.
        adapter.onClickView = { orderID, modelProduct, paymentStatus, typeProduce ->

            IntentFragment(DetailTrackingScreen.newInstance(orderID,paymentStatus,typeProduce))

        }

    }

    /**
     * Maps each product detail line to an AppointmentProductOrderModel and opens the rating screen
     * with companyId, or -1 when the product lacks one, and an empty sub-system code. An order
     * without detail lines shows the data-not-correct alert instead. Unlike requestReciveProduct,
     * no rating request is sent first.
     */
    private fun requestRatings(orderID: String, modelProduct: ProductShipping) {
        presenter.viewModel.orderID = orderID
        onClickModelReceive = modelProduct
        val detail = (modelProduct.product?.detail ?: arrayListOf())
        val companyId = modelProduct.product?.companyId ?: -1

        if(detail.size > 0){
            val list = arrayListOf<AppointmentProductOrderModel>()
            detail.forEach {
                list.add(
                    AppointmentProductOrderModel(
                        it.idProduct.toString(),
                        it.picture,
                        it.price,
                        it.priceCompany?.toDouble() ?: 0.0,
                        it.amount,
                        it.nameProduct ?: "",
                        it.phone ?: "",
                        it.amountProduct?.toDouble() ?: 0.0,
                        it.trackingStatus,
                        it.trackingNo,
                        it.statusProduct ?: 0,
                        it.orderStatus ?: 0,
                        it.ratingScore,
                        ""
                    )
                )
            }
            val order_id = presenter.viewModel.orderID
            IntentFragment(if (order_id != null) RatingTrackingScreen.newInstance(
                list, companyId, order_id, "", TypeProduce.PRODUCT
            ) else null)

        }else{
            DialogBase(requireContext()).DialogRefesh(
                getString(R.string.noti_alert),
                getString(R.string.data_not_correct),
                null
            )
        }

    }

    /**
     * Builds one row per medicine, each carrying the prescription's pharmacyPrescriptionId, or
     * "0", as its id. There is no size check on the filtered list before the rating screen opens.
     */
    private fun requestRatingsPrescription(orderID: String, modelProduct: ProductShipping) {
        presenter.viewModel.orderID = orderID
        onClickModelReceive = modelProduct
        var companyId = modelProduct.prescription?.companyId
        val detailDataList = modelProduct.prescription
        val list = arrayListOf<AppointmentProductOrderModel>()
        Log.e("ReviewPrescription", Gson().toJson(detailDataList?.medicines))
        detailDataList?.medicines?.forEach {
            val pharmacyPrescriptionId = modelProduct.prescription?.pharmacyPrescriptionId ?: "0"
            list.add(
                AppointmentProductOrderModel(
                    pharmacyPrescriptionId,
                    null,
                    it.price ?: 0.toDouble(),
                    0.toDouble(),
                    it.quantity?: 0,
                    it.medicineName ?: "",
                    "",
                    it.quantity?.toDouble() ?: 0.toDouble(),
                    -1,
                    "",
                    0,
                    0,
                    detailDataList?.rating,
                    it.medicineScaleType ?: ""
                )
            )
        }

        // Keeps only rows that are not yet rated. A null ratingScore counts as -1.0 and stays, 0.0
        // stays, while 4.0 is removed.
        list.retainAll { (it.ratingScore ?: -1.0) <= 0.0 }
        // An uploadFile of 1 selects "Pharmacymanual"; any other value, including null, selects
        // "Telemedicine".
        val subSystemCode = if(detailDataList?.uploadFile == 1){
            "Pharmacymanual"
        }else{
            "Telemedicine"
        }

        val order_ID = presenter.viewModel.orderID
        // A missing companyId is sent as 0.
        IntentFragment(if (order_ID != null) RatingTrackingScreen.newInstance(
           list, companyId ?: 0, order_ID, subSystemCode, TypeProduce.PRESCRIPTION
        ) else null)

    }

    /**
     * Clears the request list so that lines from an earlier tap are not resent, then adds one
     * ReqAddProduct of id and amount per detail line. For a prescription order, where product is
     * null, nothing is sent and no progress bar shows.
     */
    private fun requestAddProduct(model: ProductShipping) {
        presenter.viewModel.reqAddProduct.clear()
        if (model.product != null) {
            model.product?.detail?.forEach { item ->
                presenter.viewModel.reqAddProduct.add(ReqAddProduct(item.idProduct.toLong(), item.amount.toLong()))
            }

            showProgressbar()
            presenter.requesAddProduct(requireView().findViewById<RelativeLayout>(R.id.onProgress), requireContext(), null)
        }
    }

    /**
     * Product orders get the type "PRODUST" and a date converted with DateUtil's default format.
     * Other orders get "PRAMACY" and a dateTime parsed with the ISO-style pattern. A missing date
     * stays null, and the bill's time is the current clock in HH:mm.
     */
    private fun requestPayment(orderID: String, modelProduct: ProductShipping, typeShipping: Int) {
        val type = if (modelProduct.product != null) "PRODUST" else "PRAMACY"
        val date = if (modelProduct.product != null) {
            modelProduct.product?.date?.let { DateUtil.convertDateFormat(it) }
        } else {
            modelProduct.prescription?.dateTime?.let {
                DateUtil.convertDateFormat(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
            }
        }

        var totalPrice: Double = 0.0
        if (modelProduct.product != null) {

            // The bill is the price plus the delivery fee. For example, price 450.0 with
            // priceDelivery 40.0 gives 490.0.
            totalPrice = (modelProduct.product?.price ?: 0.0) + (modelProduct.product?.priceDelivery ?: 0.0)
            IntentFragment(
                BillScreen.newInstance(
                    ProductBody(orderId = orderID, taxID = null, suffix = null, date = date, time = DateUtil.currentDate("HH:mm").toString(), price = totalPrice), type)
            )

        } else {
            // Prescription orders open the bill only after respAddTypeShipping emits, with the
            // total recomputed inside the observer from the chosen delivery type.
            totalPrice = modelProduct.prescription?.priceAll ?: 0.0

            /* Add Type chooss of shipping */
            presenter.viewModel.typeChooseShipping = typeShipping
            // The observer of an earlier tap, which holds that row, goes first.
            presenter.viewModel.respAddTypeShipping.removeObservers(viewLifecycleOwner)
            presenter.addTypeShipping(requireView().findViewById<RelativeLayout>(R.id.onProgress), requireContext(), null)
            // The observer is added after addTypeShipping is called. LiveData also delivers any
            // value it already holds to a newly added observer.
            presenter.viewModel.respAddTypeShipping.observe(viewLifecycleOwner, Observer {
                // A typeShipping of 0 adds priceDeliveryNormal and any other value adds
                // priceDeliveryFast. For example, price 300.0 with priceDeliveryFast 60.0 and
                // typeShipping 1 gives 360.0. A null prescription or price gives 0.0.
                totalPrice = if(typeShipping == 0){
                    // normal
                    (modelProduct.prescription?.let {
                        modelProduct.prescription?.price?.plus(
                            it.priceDeliveryNormal
                        )
                    } ?: 0.toDouble())
                }else{
                    // fast
                    (modelProduct.prescription?.let {
                        modelProduct.prescription?.price?.plus(
                            it.priceDeliveryFast
                        )
                    } ?: 0.toDouble())
                }


                IntentFragment(
                    BillScreen.newInstance(
                        ProductBody(orderId = orderID, taxID = null, suffix = null, date = date, time = DateUtil.currentDate("HH:mm").toString(), price = totalPrice), type)
                )
            })


        }

    }

    /**
     * Nothing is sent unless the user confirms, and the product check repeats the caller's branch
     * condition. The response arrives through the respRejectOrderProduct observer.
     */
    private fun requestCancelProduct(modelProduct: ProductShipping) {
        DialogBase(requireContext()).DialogYesNo(
            getString(R.string.delete),
            getString(R.string.delete_product_confirm),
            object : DialogBase.OnClickDialog {
                override fun onClickPositive() {
                    if (modelProduct.product != null) {
                        showProgressbar()
                        presenter.requestRejectOrderProduct(
                            requireView().findViewById<RelativeLayout>(R.id.onProgress),
                            requireContext(),
                            null
                        )

                    }
                }

                override fun onClickNegative() {

                }

            })
    }

    /**
     * Uses the same confirm flow for prescription orders. The result is handled by the
     * respRejectOrderPharmacy observer.
     */
    private fun requestCancelPharmacy() {
        DialogBase(requireContext()).DialogYesNo(
            getString(R.string.delete),
            getString(R.string.delete_product_confirm),
            object : DialogBase.OnClickDialog {
                override fun onClickPositive() {
                    showProgressbar()
                    presenter.requestRejectOrderPharmacy(
                        requireView().findViewById<RelativeLayout>(R.id.onProgress),
                        requireContext(),
                        null
                    )
                }

                override fun onClickNegative() {

                }
            })
    }

    private fun getAPI() {
        showProgressbar()
    }

    /**
     * Builds the same rows as requestRatings, but registers placeholder ratings through
     * onPostRequestReviewProduct before the rating screen opens. An order with no detail lines
     * shows the alert.
     */
    private fun requestReciveProduct(orderID: String, modelProduct: ProductShipping) {
        presenter.viewModel.orderID = orderID
        onClickModelReceive = modelProduct
        val detail = (modelProduct.product?.detail ?: arrayListOf())
        val companyId = modelProduct.product?.companyId ?: -1

        if(detail.size > 0){
            val list = arrayListOf<AppointmentProductOrderModel>()
            detail.forEach {
                list.add(
                    AppointmentProductOrderModel(
                        it.idProduct.toString(),
                        it.picture,
                        it.price,
                        it.priceCompany?.toDouble() ?: 0.0,
                        it.amount,
                        it.nameProduct ?: "",
                        it.phone ?: "",
                        it.amountProduct?.toDouble() ?: 0.0,
                        it.trackingStatus,
                        it.trackingNo,
                        it.statusProduct ?: 0,
                        it.orderStatus ?: 0,
                        it.ratingScore,
                        ""
                    )
                )
            }

            onPostRequestReviewProduct(companyId, orderID, list)
        }else{
            DialogBase(requireContext()).DialogRefesh(
                getString(R.string.noti_alert),
                getString(R.string.data_not_correct),
                null
            )
        }
    }

    /**
     * Prescription rows here carry zero prices and a zero amount. Only medicineName and quantity
     * are taken from each medicine.
     */
    private fun requestRecivePhamacy(orderId: String,  modelProduct: ProductShipping) {
        presenter.viewModel.orderID = orderId
        onClickModelReceive = modelProduct
        val companyId = modelProduct.prescription?.companyId
        val detailDataList = modelProduct.prescription
        val list = arrayListOf<AppointmentProductOrderModel>()
        detailDataList?.medicines?.forEach {
            val pharmacyPrescriptionId = modelProduct.prescription?.pharmacyPrescriptionId ?: "0"
            list.add(
                AppointmentProductOrderModel(
                    pharmacyPrescriptionId,
                    null,
                    0.0,
                    0.0,
                    0,
                    it.medicineName ?: "",
                    "",
                    it.quantity?.toDouble() ?: 0.toDouble(),
                    -1,
                    "",
                    0,
                    0,
                    detailDataList?.rating,
                    ""
                )
            )
        }
         // Uses the same filter as requestRatingsPrescription. If every row was filtered out, or
         // there were no medicines, the alert is shown.
         list.retainAll { (it.ratingScore ?: -1.0) <= 0.0 }

        if(list.isNotEmpty()){
            // The list is non-empty at this point, which updatePrescription needs because it reads
            // list[0].
            onPostRequestReviewPrescription(list, updatePrescription(if(detailDataList?.uploadFile == 1) "Pharmacymanual" else "Telemedicine", list), companyId)
        }else{
            DialogBase(requireContext()).DialogRefesh(
                getString(R.string.noti_alert),
                getString(R.string.data_not_correct),
                null
            )
        }

    }

    /**
     * Produces one placeholder per row with rating -1.0 and an empty review. toInt throws
     * NumberFormatException if an id is not a whole number.
     */
    private fun updateOrderRating(list: ArrayList<AppointmentProductOrderModel>): ArrayList<AppointmentOrderRatingModel> {

        val arr = arrayListOf<AppointmentOrderRatingModel>()
        list.forEach {
            val item = AppointmentOrderRatingModel()
            item.rating = -1.0
            item.productID = it.idProduct.toInt()
            item.review = ""
            arr.add(item)
        }
        return arr
    }

    /**
     * Uses only the first row's id as the prescription id, with rating -1 and an empty message.
     * The caller guarantees at least one row.
     */
    private fun updatePrescription(code: String, list: ArrayList<AppointmentProductOrderModel>): PrescriptionRating {
        val item = PrescriptionRating()
        item.msg = ""
        item.pharmacy_prescription = list[0].idProduct
        item.rating = -1
        item.sub_system_code = code
        return item
    }

    /**
     * Stores the placeholder ratings, company and order in the view model before calling
     * requestProductRating, which reports back through the callback. Success opens the rating
     * screen for the same rows; any other status shows the error_api178 dialog.
     */
    private fun onPostRequestReviewProduct(
        companyID: Int,
        orderID: String,
        productList: ArrayList<AppointmentProductOrderModel>
    ) {
        showProgressbar()
        presenter.viewModel.list = updateOrderRating(productList)
        presenter.viewModel.companyID = companyID
        presenter.viewModel.orderID = orderID
        presenter.requestProductRating {
            when (it.status) {
                Status.SUCCESS -> {
                    val order_id = presenter.viewModel.orderID
                    IntentFragment(
                        if (order_id != null) RatingTrackingScreen.newInstance(
                            productList, companyID, order_id, "", TypeProduce.PRODUCT
                        ) else null
                    )
                }

                else -> {
                    /* Api fail */
                    DialogBase(requireContext()).DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api178),
                        null
                    )
                }
            }

        }
    }

    /**
     * Copies the four fields into a new PrescriptionRating before storing it in the view model. On
     * success, the rating screen opens with that sub-system code, or an empty one if it is null;
     * other statuses show error_api179.
     */
    private fun onPostRequestReviewPrescription(
        arrPre: ArrayList<AppointmentProductOrderModel>,
        paramRattingPrescription: PrescriptionRating,
        companyID: Int?
    ) {
        showProgressbar()
        val ratingPrescription = PrescriptionRating()
        ratingPrescription.rating = paramRattingPrescription.rating
        ratingPrescription.sub_system_code = paramRattingPrescription.sub_system_code
        ratingPrescription.pharmacy_prescription = paramRattingPrescription.pharmacy_prescription
        ratingPrescription.msg = paramRattingPrescription.msg

        presenter.viewModel.paramRattingPhama = ratingPrescription
        presenter.requestPrescriptionRating {
            when (it.status) {
                Status.SUCCESS -> {
                    val order_id = presenter.viewModel.orderID
                    // A missing companyID is sent as 0 here, as in requestRatingsPrescription.
                    IntentFragment(
                        if (order_id != null) RatingTrackingScreen.newInstance(
                            arrPre, companyID ?: 0, order_id,
                            ratingPrescription.sub_system_code ?: "",
                            TypeProduce.PRESCRIPTION
                        ) else null
                    )

                }
                else -> {
                    /* Api fail */
                    DialogBase(requireContext()).DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api179),
                        null
                    )
                }
            }
        }
    }

    private fun setOnClickView() {

    }


}
