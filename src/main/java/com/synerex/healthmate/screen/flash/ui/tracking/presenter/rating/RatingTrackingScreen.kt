/*
 * Fragment screen where the user rates and reviews the items of a tracked order, either as one
 * rating per product or as a single prescription rating. newInstance packs the order into
 * arguments, and onViewCreated reads them back. It then shows the goods list and asks the
 * presenter for suggested review messages; tapping a suggestion appends it to the review text. On
 * submit, the rating bar and review text are copied into request models, which are set on the
 * presenter's viewModel before the request method is called. The viewModel's response LiveData
 * then closes the screen.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.RatingTrackingScreenBinding
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentOrderRatingModel
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.adapter.OrderTrackingListAdapter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.adapter.MsgRatingTrackingAdapter
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.rating.model.MsgReviewBody
import com.synerex.healthmate.util.ScreenUnit
import org.koin.android.ext.android.inject

class RatingTrackingScreen: ScreenUnit(), RatingTrackingContract.View {
    companion object{
        var TAG = RatingTrackingScreen::class.java.simpleName
        /**
         * The product type is stored by its ordinal and setBundleData reads it back by indexing
         * values(). The literal keys "CODE" and "TYPE_PRODUCT" must match the ones read there.
         */
        fun newInstance(list:ArrayList<AppointmentProductOrderModel>,
                        companyID:Int,
                        orderID:String,code:String,
                        type: ListTrackingScreen.TypeProduce):RatingTrackingScreen{
            val fragment = RatingTrackingScreen()
            val args = Bundle()
            args.putSerializable(MsgProperties.ARRAY, list)
            args.putString(MsgProperties.OrderId, orderID)
            args.putInt(MsgProperties.CompanyID, companyID)
            args.putString("CODE", code)
            args.putInt("TYPE_PRODUCT", type.ordinal)
            fragment.arguments = args
            return fragment
        }

        /**
         * Same arguments as the other overload, plus formScreen. When formScreen is present,
         * setBundleData registers a back-press handler that calls goback twice.
         */
        fun newInstance(list:ArrayList<AppointmentProductOrderModel>,
                        companyID:Int,
                        orderID:String,code:String,
                        type:ListTrackingScreen.TypeProduce,
                        formScreen:String):RatingTrackingScreen{
            val fragment = RatingTrackingScreen()
            val args = Bundle()
            args.putSerializable(MsgProperties.ARRAY, list)
            args.putString(MsgProperties.OrderId, orderID)
            args.putInt(MsgProperties.CompanyID, companyID)
            args.putString("CODE", code)
            args.putInt("TYPE_PRODUCT", type.ordinal)
            args.putString(MsgProperties.SCREEN_FRAGMENT, formScreen)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: RatingTrackingScreenBinding
    lateinit var rootView: View
    val TAG = RatingTrackingScreen::class.java.simpleName
    /**
     * Injected through Koin on first use. Its viewModel carries both the request parameters and
     * the response LiveData that this screen observes.
     */
    private val presenter by inject<RatingTrackingPresenter>()
    private var list = ArrayList<AppointmentProductOrderModel>()
    private var companyID = 0
    /**
     * Stays "0" when the arguments carry no OrderId string.
     */
    private var orderID = "0"
    private var formScreen:String? = null
    private var code = ""
    /**
     * Assigned only in setBundleData. setAdapterRating and the submit handler read it, so reading
     * it before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var type: ListTrackingScreen.TypeProduce
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.rating_tracking_screen, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound before initData, so responses to the requests started there are
        // delivered to them.
        setFrangment(TAG,view)
        onBindObserve()
        onBindView()
        initData()

    }

    private fun onBindView() {
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }

    override fun onResume() {

        super.onResume()
    }

    private fun onBindObserve() {
        // Both rating responses ignore their payload and only leave the screen with goback(false).
        presenter.viewModel.respOrderRating.observe(viewLifecycleOwner){
            goback(false)
        }
        presenter.viewModel.respPrescriptionRating.observe(viewLifecycleOwner){
            goback(false)
        }
        // Each review-message response builds a new adapter for recMsg, replacing any earlier
        // list.
        presenter.viewModel.respMsgReview.observe(viewLifecycleOwner){
            setAdaptermsg(it)
        }
    }

    private fun initData() {
        // This only registers the submit listener, and setBundleData fills the fields before the
        // user can tap it.
        setOnClickView()
        setBundleData()
        initAPI()
    }

    private fun initAPI(){
        presenter.requestMsgReview(requireView().findViewById<RelativeLayout>(R.id.onProgress), requireContext(), null)
    }

    private fun setBundleData() {
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.review_goods)
        requireView().findViewById<ImageView>(R.id.icBack).setOnClickListener {
            goback(false)
        }
        // Both newInstance overloads put this list, and the goods adapter and both rating builders
        // read it.
        list = arguments?.getSerializable(MsgProperties.ARRAY) as ArrayList<AppointmentProductOrderModel>
        arguments?.getString(MsgProperties.OrderId)?.let {
            orderID = it
        }
        arguments?.let {
            companyID = it.getInt(MsgProperties.CompanyID)
        }
        arguments?.let {
            // Maps the stored ordinal back to the enum, so ordinal 0 gives the first declared
            // TypeProduce constant.
            type = ListTrackingScreen.TypeProduce.values()[it.getInt("TYPE_PRODUCT")]
        }
        arguments?.getString("CODE")?.let {
            code = it
        }
        arguments?.getString(MsgProperties.SCREEN_FRAGMENT)?.let{
            formScreen = it
        }
        // Only screens opened through the overload that passes formScreen get this handler. It
        // disables itself first so a repeated press is not handled twice. It then calls
        // goback(false) twice, where the header back icon calls it once.
        if(formScreen != null){
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isEnabled) {
                        isEnabled = false
                        goback(false)
                        goback(false)
                    }
                }
            })
        }
        // Runs after type is assigned, because OrderTrackingListAdapter receives it.
        setAdapterRating()
    }
    private fun setAdapterRating() {

        requireView().findViewById<RecyclerView>(R.id.recGoods).layoutManager = LinearLayoutManager(context)
        val adapter = OrderTrackingListAdapter(requireContext(), list,type)
        requireView().findViewById<RecyclerView>(R.id.recGoods).adapter = adapter
    }
    private fun setAdaptermsg(listMsg:ArrayList<MsgReviewBody>) {

        requireView().findViewById<RecyclerView>(R.id.recMsg).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = MsgRatingTrackingAdapter(listMsg)
        requireView().findViewById<RecyclerView>(R.id.recMsg).adapter = adapter
        // Appends a space and the tapped message to the current review text, then moves the cursor
        // to the end. For example, "Good" plus "Fast" becomes "Good Fast", and an empty box
        // becomes " Fast".
        adapter.onClick = {
            requireView().findViewById<EditText>(R.id.edtReview).setText(requireView().findViewById<EditText>(R.id.edtReview).text.toString() +" "+ it.msg)
            requireView().findViewById<EditText>(R.id.edtReview).setSelection(binding.edtReview.text.length)
        }
    }

    private fun setOnClickView() {
        requireView().findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            // A rating of zero counts as no rating and shows an alert dialog instead of sending
            // anything.
            if (requireView().findViewById<AppCompatRatingBar>(R.id.ratingBar).rating > 0F){
                // PRODUCT builds one rating per item; every other type builds a single
                // prescription rating and an empty product list.
                if (type == ListTrackingScreen.TypeProduce.PRODUCT){
                    reqRating(null,updateOrderRating(list))
                } else{
                    reqRating(updatePrescription(list),ArrayList())
                }

            } else if(requireView().findViewById<AppCompatRatingBar>(R.id.ratingBar).rating <= 0F) {
                DialogBase(requireContext()).DialogSimple(requireContext().getString(R.string.noti_alert), requireContext().getString(R.string.input_rating), null)
            }
        }
    }

    private fun reqRating(prescription:PrescriptionRating?,product: ArrayList<AppointmentOrderRatingModel>) {
        // A prescription model is posted only for PRESCRIPTION. Any other type goes to the product
        // branch, where the product list built by the click handler is used.
        if (type == ListTrackingScreen.TypeProduce.PRESCRIPTION){
            prescription?.let {
                onPostRequestReviewPrescription(it)
            }
        } else{
            // An empty product list posts nothing and shows no progress bar.
            if (product.size > 0){
                onPostRequestReviewProduct(product)
            }
        }
    }

    /**
     * Every item gets the same rating and review text. For example, three items with the bar at
     * 4.5 give three models, each rated 4.5 with its own productID.
     */
    private fun updateOrderRating(list:ArrayList<AppointmentProductOrderModel>):ArrayList<AppointmentOrderRatingModel>{
        val listRating = ArrayList<AppointmentOrderRatingModel> ()
        for (item in list){
            val rating = AppointmentOrderRatingModel()
            rating.rating = requireView().findViewById<AppCompatRatingBar>(R.id.ratingBar).rating.toDouble()
            rating.productID = item.idProduct.toInt()
            rating.review = requireView().findViewById<EditText>(R.id.edtReview).text.toString()
            listRating.add(rating)
        }
        return listRating
    }

    /**
     * Only the first item's idProduct is sent, so the list must be non-empty, or list[0] throws
     * IndexOutOfBoundsException.
     */
    private fun updatePrescription(list:ArrayList<AppointmentProductOrderModel>):PrescriptionRating{
        val objRating = PrescriptionRating()
        objRating.msg = requireView().findViewById<EditText>(R.id.edtReview).text.toString()
        objRating.pharmacy_prescription = list[0].idProduct
        // toInt truncates, so a bar value of 3.5 is sent as 3.
        objRating.rating = requireView().findViewById<AppCompatRatingBar>(R.id.ratingBar).rating.toInt()
        objRating.sub_system_code = code
        return objRating
    }

    /**
     * The request method receives only the progress view and context, so companyID, orderID and
     * the ratings must be set on the shared viewModel before it is called.
     */
    private fun onPostRequestReviewProduct(prescriptionRating: ArrayList<AppointmentOrderRatingModel>) {
        showProgressbar()
        presenter.viewModel.list = prescriptionRating
        presenter.viewModel.companyID = companyID
        presenter.viewModel.orderID = orderID
        presenter.requestOrderRating(requireView().findViewById<RelativeLayout>(R.id.onProgress),requireContext(), null)

    }
    /**
     * Copies the four fields into a fresh PrescriptionRating and stores that copy on the
     * viewModel, where requestPrescriptionRating takes its parameters.
     */
    private fun onPostRequestReviewPrescription(prescriptionRating: PrescriptionRating) {
        showProgressbar()
        val objRating = PrescriptionRating()
        objRating.rating = prescriptionRating.rating
        objRating.sub_system_code = prescriptionRating.sub_system_code
        objRating.pharmacy_prescription = prescriptionRating.pharmacy_prescription
        objRating.msg = prescriptionRating.msg
        presenter.viewModel.paramRattingPhama = objRating
        presenter.requestPrescriptionRating(requireView().findViewById<RelativeLayout>(R.id.onProgress),requireContext(), null)

    }

}
