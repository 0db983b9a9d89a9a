/*
 * Shows the products of one order in a list and lets the user open a rating screen from it.
 * newInstance puts the order id into the fragment arguments, setupComponent reads it back and
 * creates MainOrderViewmodel, and initialView then starts the first load. onViewCreated has to
 * call setupComponent before initialView, because that first request needs both orderID and the
 * view model. Each load registers success and error callbacks on the view model; these hide the
 * progress bar and then either rebuild the list adapter or show an error dialog.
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
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentBodyOrderModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.viewmodel.MainOrderViewmodel
import com.synerex.healthmate.screen.tab2.adapter.DetailOrderProductAdapter
import com.synerex.healthmate.util.KeyboardUtil
import com.synerex.healthmate.util.ScreenUnit

class DetailOrderProductScreen : ScreenUnit() {

    companion object {
        var TAG: String = DetailOrderProductScreen::class.java.simpleName
        /**
         * The id is stored under MsgProperties.OrderId so that setupComponent can read it from the
         * arguments.
         */
        fun newInstance(orderID: String): DetailOrderProductScreen {
            var screen = DetailOrderProductScreen()
            val bundle = Bundle()
            bundle.putString(MsgProperties.OrderId, orderID)
            screen.arguments = bundle
            return screen
        }
    }
    /**
     * Stays "0" when the arguments hold no order id, and that value is then sent to
     * getOrderDetail.
     */
    var orderID = "0"
    private var viewModel: MainOrderViewmodel? = null
    private var list = ArrayList<AppointmentBodyOrderModel>()
    /**
     * Assigned only inside the success callback, so reading it before the first successful
     * response throws.
     */
    private lateinit var detailOrderProductAdapter :DetailOrderProductAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.screen_detail_order_product, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(DetailOrderProductScreen::class.simpleName.toString(), view)
        activity?.let { KeyboardUtil.hideKeyboardOnTuchScreen(view, it) }
        setupComponent()
        initialView()
    }

    private fun setupComponent() {
        // orderID is overwritten only when the argument exists and is non-null.
        arguments?.getString(MsgProperties.OrderId)?.let {
            orderID = it
        }
        viewModel = MainOrderViewmodel()
        requireView().findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.product_list)
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
    }

    private fun initialView() {
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(context)
        requestDataTask()
        // A pull-to-refresh runs requestDataTask again inside UpdateUI, which registers the
        // view-model callbacks once more.
        SwipePullRefesh(requireView().findViewById<RelativeLayout>(R.id.onProgress),requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefreshPayment)){
            UpdateUI {
                requestDataTask()
            }
        }
    }

    private fun requestDataTask() {
        showProgressbar()
        requestData()
    }

    private fun requestData() {
        showProgressbar()
        viewModel?.getOrderDetail(orderID)
        viewModel?.setRequestAppointmentOrderDetail { it ->
            hideProgressbar()
            showDataEmpty(it.size)
            // A new adapter is built for every response, so a refresh replaces the old list
            // instead of adding to it.
            detailOrderProductAdapter = DetailOrderProductAdapter()
            detailOrderProductAdapter.setupData(it)
            view?.findViewById<RecyclerView>(R.id.recycle_view)?.adapter = detailOrderProductAdapter
            detailOrderProductAdapter.notifyDataSetChanged()
            hideProgressbar()
            // The tap handler reads it[0] for the company id, so it is attached only when the
            // response has items; an empty order leaves taps unhandled.
            if(it.size > 0){
                // Opens the rating screen for the tapped products, using the company of the first order entry
                detailOrderProductAdapter.setOnClick { list ->
                   if(list.size > 0){
                       // Passes the tapped products, the first entry's listCompany.id, the current
                       // orderID, an empty string and -1.
                       IntentFragment(OrderRatingScreen.newInstance(list,it.get(0).listCompany.id,orderID,"",-1))
                   }
                }
            }
        }
        viewModel?.setErrorAppointmentOrderDetail {
            hideProgressbar()
            // The dialog is built only while the fragment has a context; without one, the error
            // just hides the progress bar.
            val dialog = context?.let { it1 -> DialogBase(it1) }
            dialog?.DialogRefesh(getString(R.string.noti_alert),getString(R.string.error_api81),null)
        }
    }


}
