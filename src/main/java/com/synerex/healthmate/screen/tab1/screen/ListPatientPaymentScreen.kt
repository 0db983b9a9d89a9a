/*
 * Shows a list of patient payment services in a RecyclerView, taken either from a list passed in
 * through the fragment arguments or from the API. onCreateView inflates the layout, then
 * onViewCreated calls setValue to bind views and read arguments, and setValue hands off to
 * setupComponents to set toolbar visibility, the adapter and pull-to-refresh. When no list was
 * passed in, or when the user pulls to refresh, onGetPatientPayment fetches the services, reports
 * their count through callBackSizeService and gives them to the adapter. Each newInstance factory
 * sets only one argument, so a screen built with a list hides the toolbar, and one built with the
 * flag starts empty and fetches.
 */
package com.synerex.healthmate.screen.tab1.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.PatientPaymentService
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab1.adapter.ListPatientPaymentAdapter
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

class ListPatientPaymentScreen : ScreenUnit() {

    /**
     * Starts empty and is replaced by the argument list in setValue; its size then decides in
     * setupComponents whether the API is called.
     */
    var arrPayment= ArrayList<PatientPaymentService>()
    lateinit var recPatientPayment : RecyclerView
    lateinit var toolbarTitle : TextView
    lateinit var icBack : ImageView
    lateinit var rootView : View
    lateinit var onProgress: View
    lateinit var adapterList : ListPatientPaymentAdapter
    lateinit var dialog: DialogBase
    /**
     * Stays false when the arguments have no FLAG entry, as with the list-based newInstance.
     */
    var isToolbar = false
    lateinit var pullToRefreshPayment : SwipeRefreshLayout

    // Receives the number of services returned by the API
    var callBackSizeService: ((Int) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_patient_list_payment,container,false)
        setFrangment(ListPatientPaymentScreen::class.simpleName.toString(),rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setValue()
    }

    /**
     * All lookups go through rootView, so this must run after onCreateView; it calls
     * setupComponents last so views and arguments are ready first.
     */
    private fun setValue(){
        dialog = DialogBase(requireContext())
        onProgress = rootView.findViewById(R.id.onProgress)
        icBack = rootView.findViewById(R.id.ic_back)
        toolbarTitle = rootView.findViewById(R.id.toolbar_title)
        onProgress = rootView.findViewById(R.id.onProgress)

        pullToRefreshPayment = rootView.findViewById(R.id.pull_to_refresh_payment)

        recPatientPayment = rootView.findViewById(R.id.rec_list_patient_payment)

        arguments?.let {
            it.getSerializable(MsgProperties.MODEL)?.let { data ->
                arrPayment = data as ArrayList<PatientPaymentService>
            }
        }

        arguments?.let {
            isToolbar = it.getBoolean(MsgProperties.FLAG)
        }

        setupComponents()
    }

    private fun setupComponents(){
        if (isToolbar){
            view!!.findViewById<View>(R.id.toolbar).visibility = View.VISIBLE
        }else{
            view!!.findViewById<View>(R.id.toolbar).visibility = View.GONE
        }

        toolbarTitle.text = getText(R.string.outstanding_balance_list)

        icBack.setOnClickListener {
            goback(false)
        }

        recPatientPayment.layoutManager = LinearLayoutManager(context)
        adapterList = ListPatientPaymentAdapter(activityMain)
        // Example: a screen created with a three-item list shows those three without a request,
        // while an empty or absent list triggers a fetch.
        if (arrPayment.size > 0){
            adapterList.array = arrPayment
        }else{
            onGetPatientPayment()
        }
        recPatientPayment.adapter = adapterList

        // Every pull fetches from the API, even when the first list came from the arguments.
        SwipePullRefesh(onProgress,pullToRefreshPayment){
            onGetPatientPayment()
        }
    }

    private fun onGetPatientPayment(){
        showProgressbar()
        val disposable = APIService.instance.requestPatientPayment().subscribe( {
            val response = it?.body()!!
            // Only an errorCode of 0 updates the list and the count callback; any other code just
            // hides the progress and stops the refresh, keeping the old rows and showing no
            // message.
            if (response.head.errorCode.toInt() == 0){
                callBackSizeService?.invoke(response.body.data.service.size)
                adapterList.updateArray(response.body.data.service)
                showDataEmpty(response.body.data.service.size)
            }
            hideProgressbar()
            pullToRefreshPayment.isRefreshing = false
        }, {
            // A failed request shows an alert whose OK handler is empty, then clears both loading
            // indicators and logs the error.
            dialog.DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api21),object : DialogBase.OnClickDialogSimple{
                override fun onClickOK() {
                }
            })
            pullToRefreshPayment.isRefreshing = false
            hideProgressbar()
            Logging.e("Respond error",it.toString())
        })
        // The subscription is passed to callApi from the base class.
        callApi(disposable)
    }

    companion object{
        /**
         * A screen built here carries no list, so it always loads its data from the API.
         */
        fun newInstance(isToolbar: Boolean) : ListPatientPaymentScreen{
            val fragment = ListPatientPaymentScreen()
            val bundle = Bundle()
            bundle.putBoolean(MsgProperties.FLAG,isToolbar)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(arrPayment : ArrayList<PatientPaymentService>) : ListPatientPaymentScreen{
            val fragment = ListPatientPaymentScreen()
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.MODEL,arrPayment)
            fragment.arguments = bundle
            return fragment
        }
    }
}
