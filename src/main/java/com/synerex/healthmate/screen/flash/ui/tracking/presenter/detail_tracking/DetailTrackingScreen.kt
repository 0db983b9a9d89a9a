/*
 * Shows the details of one tracked order, either a product order or a pharmacy prescription, and
 * the actions allowed at its current status. On view creation the order id, status string and type
 * ordinal are read from the arguments, and the injected presenter is asked for the product or the
 * prescription detail. The presenter's viewModel emits the result. An observer wraps it in
 * ModelAllGoods and calls initView, which fills the address, price, date and goods-list views and
 * then uses the status to choose the buttons and their click handlers. Those handlers write
 * request inputs such as typeChooseShipping, reqAddProduct, listRating, companyID and
 * paramRattingPhama into presenter.viewModel before calling the presenter. Results come back
 * through viewModel observers or callbacks and lead to navigation with IntentFragment or to
 * goback.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.DetailTrackingScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.model.ProductBody
import com.synerex.healthmate.model.ResultPrescription
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.tracking.model.TrackingGoods
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.model.ItemGoods
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.detail_tracking.model.ModelAllGoods
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.adapter.OrderListAdapter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.RatingTrackingScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.status_tracking.StatusTrackingScreen
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.phase4.order_fillter.model.ProductShipping
import com.synerex.healthmate.screen.phase4.order_fillter.model.ReqAddProduct
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import org.koin.android.ext.android.inject

/**
 * Must be created through newInstance, because getArgument dereferences the order id and status
 * arguments with !! and throws if either is missing.
 */
class DetailTrackingScreen : ScreenUnit(),DetailTrackingContract.View {

    private lateinit var binding: DetailTrackingScreenBinding
    /**
     * Simple class name, passed to setFrangment and as the trailing argument to
     * RatingTrackingScreen.newInstance on the receive-then-rate paths.
     */
    val TAG = DetailTrackingScreen::class.java.simpleName
    /**
     * Injected lazily by Koin; its viewModel holds the response streams and the request parameters
     * this screen writes before each presenter call.
     */
    private val presenter by inject<DetailTrackingPresenter>()
    /**
     * Set in getArgument and read by the when in initView, so getArgument has to run before any
     * detail response reaches an observer.
     */
    private lateinit var status: String
    /**
     * Built from the ordinal stored by newInstance; it decides which detail request initApi sends
     * and is handed to OrderListAdapter.
     */
    private lateinit var type: ListTrackingScreen.TypeProduce
    var onClickModelReceive: ProductShipping? = null

    /**
     * These are fields rather than initView locals because setShippingSpnAdapter and its spinner
     * listener rewrite them after initView has run. For prescriptions they are set only by
     * setShippingSpnAdapter; for product orders initView computes them.
     */
    var priceShipping = ""
    var priceTotal = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Data binding inflation with attachToRoot false; the fragment returns binding.root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.detail_tracking_screen, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG,view)
        // initData has to run first: it sets status and type, which the observers registered next
        // depend on through initView.
        initData()
        onBindObserve()
        onBindView()
    }

    private fun onBindView() {
        // Lets the data-bound layout expressions on presenter.viewModel follow this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }

    override fun onResume() {
        super.onResume()

    }

    private fun onBindObserve() {
        // The product detail arrives as a list and only element 0 is shown, so the observer
        // expects at least one entry.
        presenter.viewModel.respOrderDetail.observe(viewLifecycleOwner) {
            val data = ModelAllGoods()
            data.product = it[0]
            initView(data)
            // The empty placeholder is hidden only after initView has filled the content.
            requireView().findViewById<RelativeLayout>(R.id.viewEmpty).visibility = View.GONE
        }

        // Prescription detail. Before rendering, its pharmacyPrescriptionId is overwritten with
        // the screen's order id, or with an empty string when orderID is null.
        presenter.viewModel.respPharmacyPrescriptionDetail.observe(viewLifecycleOwner) {
            val data = ModelAllGoods()
            data.prescription = it.body
            data.prescription?.prescription?.let { prs ->
                prs.pharmacyPrescriptionId = presenter.viewModel.orderID ?: ""
            }
            initView(data)
            requireView().findViewById<RelativeLayout>(R.id.viewEmpty).visibility = View.GONE
        }

        // Any non-null reject response closes this screen with goback(false). The response content
        // is not inspected.
        presenter.viewModel.respRejectOrderProduct.observe(viewLifecycleOwner) {
            it?.let {
                goback(false)
            }
        }

        // Same handling as the product reject: any non-null response leaves the screen.
        presenter.viewModel.respRejectOrderPharmacy.observe(viewLifecycleOwner) {
            it?.let {
                goback(false)
            }
        }

        // Each emission opens the cart pager with true, whatever value it carries. The request
        // that leads here is sent by requestAddProduct.
        presenter.viewModel.respAddProduct.observe(viewLifecycleOwner) {
            IntentFragment(MainCartPagerScreen.newInstance(true))
        }

    }

    /**
     * Collects every label into a local string, fills the strings from whichever of product or
     * prescription is set, and writes them to the views in one block. It then applies the
     * status-specific layout and listeners. If neither model is set, every label stays empty and
     * the goods list stays empty.
     */
    private fun initView(model: ModelAllGoods) {
        var sumPrice = ""
        var price = ""
        var nameCompany = ""
        var phoneNo = ""
        var name = ""
        var address = ""
        var howtoPay = ""
        var timeOrder = ""
        var timePay = ""
        var datepickup = ""
        var numberTracking = ""

        // A new list is built on every call, so a second emission replaces the adapter contents
        // instead of adding to them.
        val list = ArrayList<ItemGoods>()
        list.clear()

        // Product orders have no delivery-speed picker and no pharmacy tag, so both views are
        // hidden here.
        if (model.product != null) {
            requireView().findViewById<RelativeLayout>(R.id.viewPriceDelivery).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tagPhamacy).visibility = View.GONE
            name = model.product?.address?.name ?: ""
            // Parts are joined with single spaces. A null part is rendered by the string template
            // as the text null.
            address = "${model.product?.address?.homeNo} ${model.product?.address?.village} ${model.product?.address?.getDistrict_2()} ${model.product?.address?.getCity_2()} ${model.product?.address?.getProvince_2()} ${model.product?.address?.zipcode}"
            phoneNo = model.product?.address?.phoneNo ?: ""
            nameCompany = model.product?.listCompany?.nameCompany ?: ""
            // sumPrice shows listCompany.price and the price label shows costDiscount. A missing
            // value becomes 0.0 before NumberUtil.comma formats it.
            sumPrice = "฿${NumberUtil.comma(model.product?.listCompany?.price ?: 0.0)}"
            price = "฿${NumberUtil.comma(model.product?.listCompany?.costDiscount ?: 0.0)}"
            howtoPay = setTitlePaymentby(model.product?.orderStatus?.paymentType) ?: "-"
            timeOrder = model.product?.orderStatus?.orderDate  ?: "-"
            timePay = model.product?.orderStatus?.paymentDate  ?: "-"
            datepickup = model.product?.orderStatus?.deliveredDate  ?: "-"
            priceShipping = "฿${NumberUtil.comma(model.product?.listCompany?.costDelivery ?: 0.0)}"
            // Total is delivery plus price minus discount. Example: price 500, discount 50,
            // delivery 40 gives 40 + (500 − 50) = 490, which is then formatted and prefixed with
            // ฿.
            priceTotal = "฿${NumberUtil.comma((model.product?.listCompany?.costDelivery ?: 0.0) + ((model.product?.listCompany?.price
                    ?: 0.0) - (model.product?.listCompany?.costDiscount ?: 0.0)))}"
            // The tracking number comes from the first product only. It is empty when the list is
            // empty or that product has no tracking value.
            numberTracking = model.product?.listProduct?.firstOrNull()?.tracking ?: ""


            // model.product is non-null here because of the enclosing check. A product list with
            // no entries hides the goods section instead of showing an empty list.
            if (model.product!!.listProduct.size > 0) {
                model.product?.let { it ->
                    it.listProduct.forEach { product ->
                        val data = ItemGoods()
                        data.amount = product.amount
                        // Image address is the configured product path followed by the picture
                        // name. The cast requires the stored config value to be a String.
                        data.img = (ConfigShare.getShareConfig(ConfigShare.productPath) as String) + product.picture
                        data.price = NumberUtil.comma(product.price)
                        data.name = product.nameProduct
                        list.add(data)
                    }
                }
            } else {
                requireView().findViewById<RelativeLayout>(R.id.viewListGoods).visibility = View.GONE
            }

        } else if (model.prescription != null) {
            // Called first because it sets priceShipping and priceTotal, which the write block
            // further down copies into tvPriceShipping and tvSumPriceGoods.
            setShippingSpnAdapter(model.prescription!!)
            name = model.prescription?.address?.name ?: ""
            address = "${model.prescription?.address?.homeNo} ${model.prescription?.address?.village} ${model.prescription?.address?.getDistrict_2()} ${model.prescription?.address?.getCity_2()} ${model.prescription?.address?.getProvince_2()} ${model.prescription?.address?.zipcode}"
            phoneNo = model.prescription?.address?.phoneNo ?: ""
            nameCompany = model.prescription?.prescription?.nameCompany ?: ""
            // When price is null the let yields null, and the template renders it as ฿null.
            sumPrice = "฿${model.prescription?.prescription?.price?.let { NumberUtil.comma(it) }}"
            // The discount shown for prescriptions is always zero.
            price = "฿${NumberUtil.comma(0.0)}"
            howtoPay = setTitlePaymentby(model.prescription?.prescription?.paymentType) ?: "-"
            timeOrder = model.prescription?.prescription?.createdDatetime  ?: "-"
            timePay = model.prescription?.prescription?.paymentDate  ?: "-"
            datepickup = model.prescription?.prescription?.reciveDatetime  ?: "-"
            // Plain .let rather than ?.let, so the lambda also runs for null. isNullOrEmpty maps
            // both null and empty to an empty string.
            numberTracking = model.prescription?.prescription?.tracking_no.let { if (it.isNullOrEmpty()) "" else it }


            // Medicines have no image, so img is null. Their scale type is passed on for the
            // adapter.
            if (model.prescription!!.medicines.size > 0) {
                model.prescription?.medicines?.forEach {
                    val data = ItemGoods()
                    data.amount = it.quantity
                    data.img = null
                    data.price = NumberUtil.comma(it.price)
                    data.name = it.medicine_name
                    data.scaleType = it.medicineScaleType
                    list.add(data)
                }
            } else {
                requireView().findViewById<RelativeLayout>(R.id.viewListGoods).visibility = View.GONE
            }
        }

        // An empty tracking number hides the whole tracking row. Otherwise the row is shown and
        // the copy button puts the number on the clipboard as plain text labelled text, then
        // confirms with a short snackbar.
        if (numberTracking.isEmpty()){
            requireView().findViewById<RelativeLayout>(R.id.viewTrackingNO).visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.tvNumberTracking).text = numberTracking
            requireView().findViewById<RelativeLayout>(R.id.viewTrackingNO).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvNumberTrackingCopy).setOnClickListener {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text",numberTracking)
                clipboard.setPrimaryClip(clip)

                Snackbar.make(requireView().findViewById<RelativeLayout>(R.id.viewTrackingNO),
                getString(R.string.copy_success), Snackbar.LENGTH_SHORT).show()
            }
        }

        // The adapter's type comes from the arguments, not from which of product or prescription
        // is set.
        val adapter = OrderListAdapter(requireContext(), list, type)
        requireView().findViewById<RecyclerView>(R.id.recGoods).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recGoods).adapter = adapter
        requireView().findViewById<TextView>(R.id.tvName).text = name
        requireView().findViewById<TextView>(R.id.tvAddress).text = address
        requireView().findViewById<TextView>(R.id.tvPhoneNo).text = phoneNo
        requireView().findViewById<TextView>(R.id.tvPriceAll).text = sumPrice
        requireView().findViewById<TextView>(R.id.tvDiscount).text = price
        requireView().findViewById<TextView>(R.id.tvPriceShipping).text = priceShipping
        requireView().findViewById<TextView>(R.id.tvSumPriceGoods).text = priceTotal

        requireView().findViewById<TextView>(R.id.tvHowtoPay).text = howtoPay
        // The earlier ?: "-" only covers null. These checks also turn empty or whitespace-only
        // dates into "-".
        requireView().findViewById<TextView>(R.id.tvTimeOrder).text = if (timeOrder.trim().isEmpty()) "-" else timeOrder
        requireView().findViewById<TextView>(R.id.tvTimePay).text = if (timePay.trim().isEmpty()) "-" else timePay
        requireView().findViewById<TextView>(R.id.tvDatepickup).text = if (datepickup.trim().isEmpty()) "-" else datepickup

        requireView().findViewById<TextView>(R.id.tvNumberTracking).text = numberTracking
        requireView().findViewById<TextView>(R.id.tvNameCompany).text = nameCompany

        // Each branch changes only the views it names; every other view keeps its layout default
        // or what earlier lines set. A status matching no branch leaves the buttons without
        // listeners.
        when (status) {
            // Forces the goods list visible even if it was hidden above for having no items, and
            // hides the prices and the button row.
            MsgProperties.PHARMACYREQUEST -> {
                requireView().findViewById<RelativeLayout>(R.id.viewListGoods).visibility = View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.viewPrice).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.viewBtn).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvStatusState).text = getString(R.string.wait_drugs)
            }
            // Shows both buttons. Cancel picks the product or pharmacy reject flow by which model
            // is set, and the second button starts payment.
            MsgProperties.PAYOUT_STATUS -> {
                requireView().findViewById<TextView>(R.id.btnCancel).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvTitlteRecheck).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.btnCancel).text =
                        getString(R.string.cancel_order)
                requireView().findViewById<TextView>(R.id.btnReceive).text =
                        getString(R.string.payment)
                requireView().findViewById<TextView>(R.id.tvStatusState).text =
                        getString(R.string.payout)

                requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
                    if (model.product != null) {
                        requestCancelProduct()
                    } else {
                        requestCancelPharmacy()
                    }
                }

                requireView().findViewById<TextView>(R.id.btnReceive).setOnClickListener {
                    requestPayment(model)
                }
            }
            // After payment the shipping spinner is disabled so the chosen delivery can no longer
            // change. Prescriptions also show the payment-status block and the courier tracking.
            MsgProperties.PENDING_COMPANY -> {
                requireView().findViewById<TextView>(R.id.btnReceive).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.viewStausTracking).visibility =
                        View.GONE
                requireView().findViewById<TextView>(R.id.tvStatusState).text =
                        getString(R.string.payment_complete)
                requireView().findViewById<AppCompatSpinner>(R.id.spnShipping).isEnabled = false

                if (model.prescription != null) {
                    requireView().findViewById<FrameLayout>(R.id.viewStatusPayment).visibility = View.VISIBLE
                    setTrackingNoPhama(model, model.prescription?.tracking)
                }

            }
            // The second button confirms receipt; for prescriptions the tracking section replaces
            // the payment-status block.
            MsgProperties.REQUEST_STATUS -> {
                requireView().findViewById<TextView>(R.id.btnReceive).text = getString(R.string.receive_product)
                requireView().findViewById<TextView>(R.id.tvStatusState).text = getString(R.string.price_waiting)

                if (model.prescription != null) {
                    requireView().findViewById<FrameLayout>(R.id.viewStatusPayment).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.viewStausTracking).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatSpinner>(R.id.spnShipping).isEnabled = false
                    setTrackingNoPhama(model, model.prescription?.tracking)
                }

                requireView().findViewById<TextView>(R.id.btnReceive).setOnClickListener {
                    if (model.prescription != null) {
                        requestRecivePhamacy(model)
                    } else {
                        requestReciveProduct(model)
                    }
                }
            }
            // The second button opens rating. Prescriptions go through requestRatingsPrescription
            // and products through requestRatingsProduct.
            MsgProperties.REVIEW -> {
                requireView().findViewById<TextView>(R.id.btnReceive).text = getString(R.string.review_goods)
                requireView().findViewById<TextView>(R.id.tvStatusState).text = getString(R.string.review_waiting)

                if (model.prescription != null) {
                    requireView().findViewById<FrameLayout>(R.id.viewStatusPayment).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.viewStausTracking).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatSpinner>(R.id.spnShipping).isEnabled = false
                    setTrackingNoPhama(model, model.prescription?.tracking)
                }
                requireView().findViewById<TextView>(R.id.btnReceive).setOnClickListener {
                    if (model.prescription != null) {
                        requestRatingsPrescription(model)
                    } else {
                        requestRatingsProduct(model)
                    }
                }
            }
            // Prescriptions hide the button entirely. Products get a buy-again button that refills
            // the cart through requestAddProduct.
            MsgProperties.FINISH_STATUS -> {
                requireView().findViewById<TextView>(R.id.btnReceive).text = getString(R.string.buy_again)
                requireView().findViewById<TextView>(R.id.tvStatusState).text = getString(R.string.received_order)
                requireView().findViewById<TextView>(R.id.tvStatusState).setTextColor(ContextCompat.getColor(requireContext(), R.color.finish_status))

                if (model.prescription != null) {
                    requireView().findViewById<FrameLayout>(R.id.viewStatusPayment).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.viewStausTracking).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.btnReceive).visibility = View.GONE
                    setTrackingNoPhama(model, model.prescription?.tracking)
                } else {
                    requireView().findViewById<TextView>(R.id.btnReceive).setOnClickListener {
                        requestAddProduct(model)
                    }
                }

            }
            // A rejected order gets no actions: the button row and delivery picker are hidden, and
            // no listener is bound.
            MsgProperties.REJECT_STATUS -> {
                requireView().findViewById<TextView>(R.id.btnReceive).text = getString(R.string.buy_again)
                requireView().findViewById<TextView>(R.id.tvStatusState).text = getString(R.string.cancel_order)
                requireView().findViewById<RelativeLayout>(R.id.viewBtn).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.viewPriceDelivery).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvStatusState).setTextColor(ContextCompat.getColor(requireContext(), R.color.cancel_order))
            }
        }
    }

    /**
     * Two modes. If the fast price is zero or less, the picker row is hidden and the normal
     * delivery price is fixed: price 300 and normal 50 give a total of 350. Otherwise a two-entry
     * spinner lets the user switch between normal and fast delivery.
     */
    private fun setShippingSpnAdapter(pre: ResultPrescription) {

        if(pre.prescription.priceDeliveryFast <= 0.0){
            requireView().findViewById<RelativeLayout>(R.id.viewPriceDelivery).visibility = View.GONE

            priceShipping = "฿${NumberUtil.comma(pre.prescription.priceDeliveryNormal)}"
            priceTotal = "฿${NumberUtil.comma(pre.prescription.price + pre.prescription.priceDeliveryNormal)}"

            requireView().findViewById<TextView>(R.id.tvPriceShipping).text = priceShipping
            requireView().findViewById<TextView>(R.id.tvSumPriceGoods).text = priceTotal

        }else{
            val list = ArrayList<String>()
            list.clear()
            // Entry 0 is normal delivery and entry 1 is fast delivery. The prices in these labels
            // are raw Double values, not formatted by NumberUtil.comma.
            list.add("${getString(R.string.normal_shipping)} ${"Flash Express"} ฿${pre.prescription.priceDeliveryNormal}")
            if(pre.prescription.priceDeliveryFast > 0.0 )    list.add("${getString(R.string.fast_shipping)} ${pre.prescription.msgDelivery} ฿${pre.prescription.priceDeliveryFast}")
            val adapter = ArrayAdapter(requireContext(),
                R.layout.spinner_item_address_shipping, list)
            requireView().findViewById<AppCompatSpinner>(R.id.spnShipping).adapter = adapter

            // Starts on the stored typeDelivery, or 0 when it is null. The index has to be 0 or 1
            // to match the two entries.
            requireView().findViewById<AppCompatSpinner>(R.id.spnShipping).setSelection(pre.prescription.typeDelivery ?: 0)
            requireView().findViewById<AppCompatSpinner>(R.id.spnShipping).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    // position 0 is normal shipping, anything else is fast shipping
                    if(position == 0){
                        // typeChooseShipping is read again in requestPayment to work out the bill
                        // amount, so the spinner choice decides what is charged.
                        presenter.viewModel.typeChooseShipping = 0
                        priceShipping = "฿${NumberUtil.comma(pre.prescription.priceDeliveryNormal)}"
                        priceTotal = "฿${NumberUtil.comma(pre.prescription.price + pre.prescription.priceDeliveryNormal)}"
                        requireView().findViewById<TextView>(R.id.tvPriceShipping).text = priceShipping
                        requireView().findViewById<TextView>(R.id.tvSumPriceGoods).text = priceTotal
                    }else {
                        // Fast delivery: price 300 and fast 80 give a shipping label of ฿80 and a
                        // total of 300 + 80 = 380.
                        presenter.viewModel.typeChooseShipping = 1
                        priceShipping = "฿${NumberUtil.comma(pre.prescription.priceDeliveryFast)}"
                        priceTotal = "฿${NumberUtil.comma(pre.prescription.price + pre.prescription.priceDeliveryFast)}"
                        requireView().findViewById<TextView>(R.id.tvPriceShipping).text = priceShipping
                        requireView().findViewById<TextView>(R.id.tvSumPriceGoods).text = priceTotal
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        }

    }

    /**
     * A tracking model with code 1 counts as having courier data. In that case the status and time
     * default to "-" and are replaced from routes when present, and tapping the row opens
     * StatusTrackingScreen with the order and model.data?.pno. Any other case shows dashes and a
     * no-data dialog on tap.
     */
    fun setTrackingNoPhama(dataGoods: ModelAllGoods, model: TrackingGoods?) {
        if (model != null && model.code == 1) {
            requireView().findViewById<TextView>(R.id.tvShippingBy).text =
                " ${getString(R.string.flash_express)}"

            requireView().findViewById<TextView>(R.id.tvStatus).text =
                "-"
            requireView().findViewById<TextView>(R.id.tvStatusTime).text =
                "-"

            // routes is read as a single entry whose routedAt is converted by
            // DateUtil.timestamptoString.
            model.data?.routes?.let {
                requireView().findViewById<TextView>(R.id.tvStatusTime).text =
                    DateUtil.timestamptoString(it.routedAt)

                requireView().findViewById<TextView>(R.id.tvStatus).text =
                    it.message ?: "-"
            }
            requireView().findViewById<RelativeLayout>(R.id.viewStausTracking).setOnClickListener {
                IntentFragment(StatusTrackingScreen.newInstance(dataGoods,model.data?.pno))
            }

        } else {
            requireView().findViewById<TextView>(R.id.tvShippingBy).text =
                    " -"

            requireView().findViewById<TextView>(R.id.tvStatus).text =
                    "-"
            requireView().findViewById<TextView>(R.id.tvStatusTime).text =
                    "-"
            requireView().findViewById<RelativeLayout>(R.id.viewStausTracking).setOnClickListener {
                DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.no_data),null)
            }

            // typeDelivery 1 is the same index the spinner uses for fast delivery. In that case
            // the delivery message is shown as the carrier and the status row is hidden.
            if(dataGoods.prescription?.prescription?.typeDelivery == 1){
                requireView().findViewById<TextView>(R.id.tvShippingBy).text =
                    " ${dataGoods.prescription?.prescription?.msgDelivery}"
                requireView().findViewById<RelativeLayout>(R.id.viewStatus).visibility = View.GONE
            }
        }
    }

    /**
     * getArgument must run before initApi, which branches on type.
     */
    private fun initData() {
        getArgument()
        setOnClickView()
        initApi()

    }

    /**
     * Shows the progress bar, then hands the presenter the empty placeholder, the progress view
     * and the context. The result comes back through the observers registered in onBindObserve.
     */
    private fun initApi() {
        showProgressbar()
        if (type == ListTrackingScreen.TypeProduce.PRESCRIPTION) {
            presenter.requestPharmacyPrescriptionDetail(
                    requireView().findViewById(R.id.viewEmpty),
                    requireView().findViewById(R.id.onProgress),
                    requireContext(),
                    null
            )
        } else {
            presenter.requestOrderDetail(
                    requireView().findViewById(R.id.viewEmpty),
                    requireView().findViewById(R.id.onProgress),
                    requireContext(),
                    null
            )
        }

    }

    /**
     * Both string arguments are required and throw when absent. The type is an ordinal index into
     * TypeProduce.values(), defaulting to 0 when the key is missing.
     */
    private fun getArgument() {
        presenter.viewModel.orderID = arguments?.getString(MsgProperties.OrderId)!!
        status = arguments?.getString(MsgProperties.STATUS)!!
        type =
                ListTrackingScreen.TypeProduce.values()[arguments?.getInt("TYPE_PRODUCT", 0) ?: 0]
    }

    /**
     * Maps the two known payment codes to localized titles and returns any other value unchanged.
     * Null stays null, and callers replace it with "-".
     */
    fun setTitlePaymentby(paymentType: String?): String? {

        return when (paymentType) {
            MsgProperties.CARD -> {
                requireContext().getString(R.string.credit_card)
            }
            MsgProperties.QR_CODE_BBL -> {
                requireContext().getString(R.string.qr_code_bbl)
            }
            else -> paymentType
        }
    }

    /**
     * The back icon leaves with goback(false), the same call used after a successful reject.
     */
    private fun setOnClickView() {
        requireView().findViewById<ImageView>(R.id.icBack).setOnClickListener {
            goback(false)
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.detail_order)
    }

    /**
     * Asks for confirmation first. The positive choice shows progress and sends the reject
     * request, whose response closes the screen through the respRejectOrderProduct observer. The
     * negative choice does nothing.
     */
    private fun requestCancelProduct() {
        DialogBase(requireContext()).DialogYesNo(
                getString(R.string.delete),
                getString(R.string.delete_product_confirm),
                object : DialogBase.OnClickDialog {
                    override fun onClickPositive() {
                        // delete order
                        showProgressbar()
                        presenter.requestRejectOrderProduct(
                                requireView().findViewById(R.id.onProgress),
                                requireContext(),
                                null
                        )
                    }

                    override fun onClickNegative() {

                    }
                })
    }

    /**
     * Same flow as requestCancelProduct, with the prescription text and the pharmacy reject
     * request, answered through respRejectOrderPharmacy.
     */
    private fun requestCancelPharmacy() {
        DialogBase(requireContext()).DialogYesNo(
                getString(R.string.delete),
                getString(R.string.delete_prescription_confirm),
                object : DialogBase.OnClickDialog {
                    override fun onClickPositive() {
                        // delete order
                        showProgressbar()
                        presenter.requestRejectOrderPharmacy(
                                requireView().findViewById(R.id.onProgress),
                                requireContext(),
                                null
                        )
                    }

                    override fun onClickNegative() {

                    }
                })
    }

    /**
     * Product orders open BillScreen at once. Prescriptions first send the chosen delivery type
     * through addTypeShipping and open BillScreen only when respAddTypeShipping emits.
     */
    private fun requestPayment(model: ModelAllGoods) {
        val shippingType = if (model.product != null) "PRODUST" else  "PRAMACY"
        // By operator precedence the ?: "-" applies only to the prescription branch, so the
        // product branch passes orderDate as it is, null included.
        val transDate =
                if (model.product != null) model.product?.orderStatus?.orderDate else model.prescription?.prescription?.createdDatetime  ?: "-"

        if (model.product != null) {
            // Same formula as priceTotal in initView: delivery plus price minus discount.
            val multiply_price: Double = ((model.product?.listCompany?.costDelivery ?: 0.0) + ((model.product?.listCompany?.price ?: 0.0) - (model.product?.listCompany?.costDiscount ?: 0.0)))

            IntentFragment(
                    BillScreen.newInstance(
                            ProductBody(
                                    presenter.viewModel.orderID, null, null, transDate, DateUtil.currentDate("HH:mm").toString(), multiply_price
                            ), shippingType
                    )
            )
        } else {
            // Removing earlier observers before observing again keeps repeated taps from stacking
            // observers that would each open BillScreen.
            presenter.viewModel.respAddTypeShipping.removeObservers(viewLifecycleOwner)
            presenter.addTypeShipping(
                    requireView().findViewById(R.id.onProgress),
                    requireContext(),
                    null
            )
            // Starts at priceAll, but the observer below replaces it with price plus the normal or
            // fast delivery price chosen in the spinner. The emitted value itself is not read.
            var price = model.prescription?.prescription?.priceAll ?: 0.0
            presenter.viewModel.respAddTypeShipping.observe(viewLifecycleOwner){
                if (presenter.viewModel.typeChooseShipping == 0){
                    price = (model.prescription?.prescription?.price ?: 0.0) + (model.prescription?.prescription?.priceDeliveryNormal ?: 0.0)
                }else{
                    price = (model.prescription?.prescription?.price ?: 0.0) + (model.prescription?.prescription?.priceDeliveryFast ?: 0.0)
                }

                IntentFragment(BillScreen.newInstance(
                    ProductBody(
                        presenter.viewModel.orderID, null, null, transDate, DateUtil.currentDate("HH:mm").toString(), price
                    ), shippingType
                ))

            }

        }

    }

    /**
     * Cleared first so repeated taps do not duplicate entries. Each product's id and amount are
     * added as Longs, and the request is sent only for product orders. Its response opens the cart
     * through the respAddProduct observer.
     */
    private fun requestAddProduct(model: ModelAllGoods) {
        presenter.viewModel.reqAddProduct.clear()
        if (model.product != null) {
            model.product?.listProduct?.forEach {
                presenter.viewModel.reqAddProduct.add(ReqAddProduct(it.idProduct.toLong(), it.amount.toLong()))
            }

            showProgressbar()
            presenter.requesAddProduct(requireView().findViewById(R.id.onProgress),
                    requireContext(),
                    null
            )
        }

    }

    /**
     * Opens the rating screen with the products, the company id (−1 when missing), the order id
     * and an empty sub-system code. An order without products shows a data-not-correct dialog
     * instead.
     */
    private fun requestRatingsProduct(model: ModelAllGoods) {
        val listOrderRating = model.product?.listProduct ?: ArrayList<AppointmentProductOrderModel>()
        val companyID = model.product?.listCompany?.id ?: -1
        if (listOrderRating.size > 0) {
            IntentFragment(presenter.viewModel.orderID?.let {
                RatingTrackingScreen.newInstance(
                    listOrderRating,
                    companyID,
                    it,
                    "",
                    ListTrackingScreen.TypeProduce.PRODUCT
                )
            })
        } else {
            DialogBase(requireContext()).DialogRefesh(
                    getString(R.string.noti_alert),
                    getString(R.string.data_not_correct), null
            )
        }
    }

    /**
     * Converts each medicine into an AppointmentProductOrderModel keyed by the order id, so
     * prescriptions can use the same rating screen as products.
     */
    private fun requestRatingsPrescription(model: ModelAllGoods) {
        val companyID = model.prescription?.prescription?.company_id
        val listOrderRating = ArrayList<AppointmentProductOrderModel>()
        model?.prescription?.medicines?.forEach {
            listOrderRating.add(AppointmentProductOrderModel(
                        presenter.viewModel.orderID ?: "",
                        null,
                        it.price,
                        0.0,
                        it.quantity,
                        it.medicine_name,
                        "",
                        it.quantity.toDouble(),
                        -1,
                        "", 0, 0, null, it.medicineScaleType
                    )
            )
        }

        // Keeps only items not yet rated: a null score counts as −1.0, so an item with score 4.0
        // is dropped and one with null is kept.
        listOrderRating.retainAll { o1 ->
            (o1.ratingScore ?: -1.0) <= 0.0
        }

        // upload_file 1 selects Pharmacymanual; any other value, null included, selects
        // Telemedicine.
        var pharmacyCode = if (model.prescription?.prescription?.upload_file == 1) "Pharmacymanual" else "Telemedicine"
        IntentFragment(presenter.viewModel.orderID?.let {
            RatingTrackingScreen.newInstance(
                listOrderRating,
                companyID ?: 0,
                it,
                pharmacyCode,
                ListTrackingScreen.TypeProduce.PRESCRIPTION
            )
        })
    }

    /**
     * Confirms receipt by posting placeholder ratings for the products, then moves to rating. An
     * order without products shows a data-not-correct dialog instead.
     */
    private fun requestReciveProduct(model: ModelAllGoods) {
        val listOrderRating = model.product?.listProduct ?: ArrayList<AppointmentProductOrderModel>()
        val companyID = model.product?.listCompany?.id ?: -1
        if (listOrderRating.size > 0) {
            onPostRequestReviewProduct(companyID, listOrderRating)
        } else {
            DialogBase(requireContext()).DialogRefesh(
                    getString(R.string.noti_alert),
                    getString(R.string.data_not_correct),
                    null
            )
        }
    }

    /**
     * Builds the same unrated medicine list as requestRatingsPrescription, then posts a
     * prescription rating before moving on.
     */
    private fun requestRecivePhamacy(model: ModelAllGoods) {
        val companyID = model.prescription?.prescription?.company_id
        val listOrderRating = ArrayList<AppointmentProductOrderModel>()
        model?.prescription?.medicines?.forEach {
            listOrderRating.add(AppointmentProductOrderModel(
                        presenter.viewModel.orderID ?: "",
                        null,
                        it.price,
                        0.0,
                        it.quantity,
                        it.medicine_name,
                        "",
                        it.quantity.toDouble(),
                        -1,
                        "", 0, 0, null, it.medicineScaleType
                    )
            )
        }

        listOrderRating.retainAll { o1 ->
            (o1.ratingScore ?: -1.0) <= 0.0

        }
        var pharmacyCode = if (model.prescription?.prescription?.upload_file == 1) "Pharmacymanual" else "Telemedicine"
        // This size check is what lets updatePrescription read the first element without failing.
        if (listOrderRating.size > 0) {
            onPostRequestReviewPrescription(
                    listOrderRating,
                    updatePrescription(pharmacyCode,listOrderRating),
                    companyID
            )
        } else {
            DialogBase(requireContext()).DialogRefesh(
                    getString(R.string.noti_alert),
                    getString(R.string.data_not_correct),
                    null
            )
        }
    }

    /**
     * One placeholder per product, with rating −1.0 and an empty review. The product id is
     * narrowed to Int.
     */
    private fun updateOrderRating(listOrderRating: ArrayList<AppointmentProductOrderModel>): ArrayList<AppointmentOrderRatingModel> {
        val data = ArrayList<AppointmentOrderRatingModel>()
        listOrderRating.forEach {
            val model = AppointmentOrderRatingModel()
            model.rating = -1.0
            model.productID = it.idProduct.toInt()
            model.review = ""
            data.add(model)
        }
        return data
    }

    /**
     * Precondition: the list is not empty. The prescription reference is taken from the first
     * item's idProduct, which the callers fill with the order id.
     */
    private fun updatePrescription(
            code: String,
            listOrderRating: ArrayList<AppointmentProductOrderModel>
    ): PrescriptionRating {
        val data = PrescriptionRating()
        data.msg = ""
        data.pharmacy_prescription = listOrderRating[0].idProduct
        data.rating = -1
        data.sub_system_code = code
        return data
    }

    /**
     * Stores the placeholder ratings and company id in the viewModel before calling the presenter.
     * On SUCCESS it opens the rating screen with TAG; any other status shows an error dialog.
     */
    private fun onPostRequestReviewProduct(companyID: Int, listOrderRating: ArrayList<AppointmentProductOrderModel>) {
        showProgressbar()
        presenter.viewModel.listRating = updateOrderRating(listOrderRating)
        presenter.viewModel.companyID = companyID
        presenter.requestProductRating {
            when {
                it.status == Status.SUCCESS -> {
                    IntentFragment(presenter.viewModel.orderID?.let { it1 ->
                        RatingTrackingScreen.newInstance(
                            listOrderRating,
                            companyID,
                            it1,
                            "",
                            ListTrackingScreen.TypeProduce.PRODUCT, TAG
                        )
                    })
                }
                else -> {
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
     * Copies the four rating fields into a new PrescriptionRating kept as paramRattingPhama. On
     * SUCCESS it opens the rating screen, using 0 when companyID is null.
     */
    private fun onPostRequestReviewPrescription(
            arrPre: ArrayList<AppointmentProductOrderModel>,
            prescriptionRating: PrescriptionRating,
            companyID: Int?
    ) {
        showProgressbar()
        val data = PrescriptionRating()
        data.rating = prescriptionRating.rating
        data.sub_system_code  = prescriptionRating.sub_system_code
        data.pharmacy_prescription  = prescriptionRating.pharmacy_prescription
        data.msg = prescriptionRating.msg
        presenter.viewModel.paramRattingPhama = data

        presenter.requestPrescriptionRating {
            when {
                it.status == Status.SUCCESS -> {
                    IntentFragment(presenter.viewModel.orderID?.let { it1 ->
                        RatingTrackingScreen.newInstance(
                            arrPre,
                            companyID ?: 0,
                            it1,
                            data.sub_system_code ?: "",
                            ListTrackingScreen.TypeProduce.PRESCRIPTION,
                            TAG
                        )
                    })
                }
                else -> {
                    DialogBase(requireContext()).DialogSimple(
                            getString(R.string.noti_alert),
                            getString(R.string.error_api179), null
                    )
                }
            }
        }
    }

    companion object{

        /**
         * Writes the keys that getArgument reads. The type is stored by ordinal, so getArgument
         * can only rebuild it through TypeProduce.values().
         */
        fun newInstance(orderID: String, status: String ,type: ListTrackingScreen.TypeProduce): DetailTrackingScreen {
            val screen = DetailTrackingScreen()
            screen.arguments = Bundle().apply {
                putString(MsgProperties.OrderId, orderID)
                putString(MsgProperties.STATUS, status)
                putInt("TYPE_PRODUCT", type.ordinal)
            }
            return screen
        }
    }
}
