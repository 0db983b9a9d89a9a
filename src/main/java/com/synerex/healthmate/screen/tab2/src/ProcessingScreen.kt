/*
 * A screen that loads and lists the processing entries of one order. newInstance stores the order
 * id and status in the arguments, and onViewCreated calls setValue, which reads them back and
 * binds the views. setUpComponent then sets the toolbar title from the status and wires the back
 * icon, the list adapter and pull-to-refresh. onProcessingService requests the entries for the
 * order id. It passes the returned list to the adapter, or shows an alert when the response
 * carries an error code or the call fails, and in each of these cases it hides the progress view.
 */
package com.synerex.healthmate.screen.tab2.src

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.ProcessingServiceModel
import com.synerex.healthmate.model.TimeStampServiceModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.tab2.adapter.ProcessingAdapter
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit

class ProcessingScreen : ScreenUnit(), View.OnClickListener {

    private val TAG = ProcessingScreen::class.java.simpleName

    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    lateinit var icBack: ImageView
    lateinit var onProgress: View
    lateinit var rootView: View
    lateinit var recProcessing: RecyclerView
    var model: ArrayList<TimeStampServiceModel>? = null

    /**
     * Both are filled from the arguments in setValue. orderId must hold an integer string, because
     * onProcessingService converts it with toInt.
     */
    var orderId = ""
    var status = ""
    lateinit var dialog: DialogBase
    lateinit var adapter: ProcessingAdapter

    companion object {
        /**
         * The keys used here must match the ones setValue reads. For example, newInstance("15",
         * status) later requests order 15.
         */
        fun newInstance(orderId: String, status: String): ProcessingScreen {
            val createModel = ProcessingScreen()
            val args = Bundle()
            args.putString(MsgProperties.OrderId, orderId)
            args.putString(MsgProperties.WorkStatus, status)
            createModel.arguments = args
            return createModel
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.sc_list_processing, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(ProcessingScreen::class.simpleName.toString(), rootView)
        setValue()
    }

    private fun setValue() {
        // If an argument key is absent, its value defaults to "-1", so a missing order id is sent
        // to the API as -1.
        orderId = arguments?.getString(MsgProperties.OrderId, "-1")!!
        status = arguments?.getString(MsgProperties.WorkStatus, "-1")!!
        dialog = DialogBase(requireContext())
        icBack = rootView.findViewById(R.id.ic_back)
        toolbarTitle = rootView.findViewById(R.id.toolbar_title)
        toolbar = rootView.findViewById(R.id.toolbar)
        onProgress = rootView.findViewById(R.id.onProgress)
        recProcessing = rootView.findViewById(R.id.rec_list_processing)
        UpdateLogic {
            onProcessingService()
        }
        setUpComponent()
    }

    private fun setUpComponent() {
        // The status is lowercased before it is compared with the MsgProperties constants. A
        // status that matches none of them leaves the toolbar title as the layout defines it.
        when (status.lowercase()) {
            MsgProperties.PROCESSING_STATUS -> {
                toolbarTitle.text = getText(R.string.processing)
            }
            MsgProperties.FINISH_STATUS -> {
                toolbarTitle.text = getText(R.string.finish)
            }
            MsgProperties.PENDING_COMPANY, MsgProperties.PENDING_NURSE -> {
                toolbarTitle.text = getText(R.string.finish)
            }
        }
        icBack.setOnClickListener {
            goback(false)
        }

        model?.let {

        }

        // The adapter starts empty and is filled only through updateArray when a response
        // succeeds.
        recProcessing.layoutManager = LinearLayoutManager(context)
        adapter = ProcessingAdapter(getActivityMain())
        recProcessing.adapter = adapter

        // A pull gesture reruns the same request for the same orderId; nothing about the order
        // changes between refreshes.
        SwipePullRefesh(onProgress, requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)) {
            onProcessingService()
        }
    }


    override fun onClick(v: View?) {

    }

    private fun onProcessingService() {
        showProgressbar()
        // toInt throws NumberFormatException if orderId is not numeric, and that happens before
        // any request is made.
        callApi(APIService.instance.requestProcessingService(orderId.toInt())
                .subscribe(
                        { respond ->
                            val model = respond.body() as ProcessingServiceModel
                            // Only an error code of zero counts as success. Any other code shows
                            // the generic alert and leaves the current list as it is.
                            if (model.head.errorCode.toInt() == 0) {
                                adapter.updateArray(model.body.list)
                            } else {
                                dialog.DialogSimple(
                                        getString(R.string.noti_alert), getString(R.string.error_api32),
                                        object : DialogBase.OnClickDialogSimple {
                                            override fun onClickOK() {
                                            }
                                        })
                            }
                            // The progress view is hidden after either branch, success or error
                            // code.
                            UpdateUI { onProgress.visibility = View.GONE }
                        }
                ) { error ->
                    dialog.DialogSimple(
                            getString(R.string.noti_alert), getString(R.string.error_api32),
                            object : DialogBase.OnClickDialogSimple {
                                override fun onClickOK() {

                                }
                            })
                    // A failed call, such as a network or parsing error, shows the same alert as a
                    // nonzero error code, hides the progress view and logs the error under TAG.
                    UpdateUI { onProgress.visibility = View.GONE }
                    Logging.e(
                            TAG + "Respond error",
                            error.toString()
                    )
                })
    }


}
