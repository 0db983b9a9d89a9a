/*
 * Shows the items of a finished order in a list, lets the user rate them, and posts the ratings.
 * newInstance packs the item list, the IDs, the code and the type into the fragment arguments.
 * onViewCreated first unpacks them in setupComponent, then calls initialView, which builds the
 * adapter and wires pull-to-refresh and the confirm button. Type 1 takes the prescription path,
 * which averages the adapter's ratings into one PrescriptionRating; any other type posts the
 * adapter's per-item ratings with the company and order IDs.
 */
package com.synerex.healthmate.screen.tab2.src

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.AppointmentProductOrderModel
import com.synerex.healthmate.model.HeaderOrderRatingModel
import com.synerex.healthmate.model.PrescriptionRating
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab2.adapter.OrderRatingAdapter
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

import retrofit2.Response

class OrderRatingScreen : ScreenUnit() {
    lateinit var rootView: View

    private var list: ArrayList<AppointmentProductOrderModel> = ArrayList()
    private lateinit var orderRatingAdapter:OrderRatingAdapter
    /**
     * Stays "0" when the OrderId argument is missing or null.
     */
    private var orderID:String = "0"
    private var companyID:Int = 0
    /**
     * Only the value 1 selects the prescription path; any other value, including this default,
     * uses the order path.
     */
    private var type:Int = -1
    private var code:String = ""

    companion object {
        var TAG: String = OrderRatingScreen::class.java.simpleName

        /**
         * The literal keys "CODE" and "TYPE_PRODUCT" must match the ones read back in
         * setupComponent.
         */
        fun newInstance(list:ArrayList<AppointmentProductOrderModel>, companyID: Int, orderID:String,code:String,type:Int): OrderRatingScreen {
            val fragment = OrderRatingScreen()

            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.ARRAY, list)
            bundle.putString(MsgProperties.OrderId, orderID)
            bundle.putInt(MsgProperties.CompanyID, companyID)
            bundle.putString("CODE", code)
            bundle.putInt("TYPE_PRODUCT", type)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.screen_order_rating, container, false)
        setFrangment(OrderRatingScreen::class.simpleName.toString(),rootView)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupComponent()
        initialView()
    }


    private fun setupComponent() {
        showProgressbar()
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.complete)
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }

        // Requires the fragment to be made through newInstance, because a missing ARRAY argument
        // cannot be cast to the non-null list.
        list = arguments?.getSerializable(MsgProperties.ARRAY) as ArrayList<AppointmentProductOrderModel>
        arguments?.getString(MsgProperties.OrderId)?.let {
            orderID = it
        }
        arguments?.apply {
            // getInt gives 0 when the key is absent, so companyID then stays 0.
            companyID = getInt(MsgProperties.CompanyID)
        }
        arguments?.apply {
            type = getInt("TYPE_PRODUCT")
        }
        arguments?.getString("CODE")?.let {
            code = it
        }

    }


    private fun initialView() {
        val mRecyclerView: RecyclerView = requireView().findViewById(R.id.recycleView)
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
        mRecyclerView.layoutManager = layoutManager
        // The first load runs here, before the refresh listener is attached.
        requestDataTask()


        // Pull-to-refresh runs requestDataTask again, which rebuilds the adapter from the same
        // argument list; nothing is fetched from the network.
        SwipePullRefesh(
            requireView().findViewById<RelativeLayout>(R.id.onProgress), requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshPayment)
        ) {
            UpdateUI({
                requestDataTask()
            })
        }

        requireView().findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // Sends the same branch choice as requestData, so the list that gets posted matches
            // the mode the adapter was set up with.
            if(type == 1){
                onPostRequestReviewPrescription()
            }else{
                onPostRequestReview()
            }
        }

    }


    private fun requestDataTask() {
        showProgressbar()
        requestData()
    }

    private fun requestData() {
        // A new adapter is made on each call, so the field always refers to the adapter now
        // attached, and the confirm handlers read their ratings from it.
        orderRatingAdapter = OrderRatingAdapter()
        if(type == 1){
            // The prescription mode passes the code with mode 1; the other mode passes an empty
            // code with mode 0.
            orderRatingAdapter.setupData(list,code,1)
        }else{
            orderRatingAdapter.setupData(list,"",0)
        }
        requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = orderRatingAdapter
        orderRatingAdapter.notifyDataSetChanged()
        hideProgressbar()



    }

    private fun onPostRequestReview() {
        for (data in orderRatingAdapter.listRating) {
            Logging.e("OrderRatingScreen", "OrderRatingScreen : "+data)
        }

        // The adapter's ratings are sent unchanged, together with the IDs read from the arguments.
        val apiGetList = APIService.instance.requestOrderRating(orderRatingAdapter.listRating,companyID,orderID)

        callApi(apiGetList.subscribe({ response: Response<HeaderOrderRatingModel?>? ->
            val body = response!!.body()
            val head = body!!.getHead()

            // On success leave both the rating screen and the screen that opened it
            if (head!!.getErrorCode().toInt() == 0) {
                goback(false)
                goback(false)
            }else{
                goback(false)
            }
            // The progress indicator is hidden only after the back navigation has been requested.
            hideProgressbar()
        }, { throwable ->
            Logging.e("OrderRatingScreen", "OrderRatingScreen Error : "+throwable.message)
            // On failure the error is only logged, so the user stays on this screen and can press
            // confirm again.
            hideProgressbar()
        })
        )
    }

    private fun onPostRequestReviewPrescription() {
        for (data in orderRatingAdapter.listRatingPrescription) {
            Logging.e("OrderRatingScreen", "OrderRatingScreen : "+data)
        }

        // Sums the integer ratings so one average can be sent for the whole prescription.
        var calculate = 0
        for(item in orderRatingAdapter.listRatingPrescription){
            calculate +=item.rating
        }

        // Integer division truncates: ratings 4, 5 and 5 sum to 14, and 14/3 gives 4. This step
        // needs at least one entry in the list.
        val Average:Int = calculate/orderRatingAdapter.listRatingPrescription.size

        val preCription = PrescriptionRating()
        preCription.rating = Average
        // The code, the prescription and the message are taken from the first entry only, so the
        // other entries add only their ratings.
        preCription.sub_system_code = orderRatingAdapter.listRatingPrescription.first().sub_system_code
        preCription.pharmacy_prescription = orderRatingAdapter.listRatingPrescription.first().pharmacy_prescription
        preCription.msg = orderRatingAdapter.listRatingPrescription.first().msg

        // Posts the single averaged rating, not the per-item list.
        val apiGetList = APIService.instance.requestPrescriptionRating(preCription)

        callApi(apiGetList.subscribe({ response: Response<HeaderOrderRatingModel?>? ->
            val body = response!!.body()
            val head = body!!.getHead()

            // On success leave both the rating screen and the screen that opened it
            if (head!!.getErrorCode().toInt() == 0) {
                goback(false)
                goback(false)
            }else{
                goback(false)
            }
            hideProgressbar()
        }, { throwable ->
            Logging.e("OrderRatingScreen", "OrderRatingScreen Error : "+throwable.message)
            hideProgressbar()
        })
        )
    }

}
