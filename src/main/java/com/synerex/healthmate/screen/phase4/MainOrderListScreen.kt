/*
 * Shows a product purchase list split into four status tabs, with each tab's content hosted by a
 * PurchaseOrderFilterScreen in R.id.pagerOrder. onViewCreated reads the requested tab key from the
 * arguments into stateSending, then setCompronent starts loadApiProduct and attaches the tab and
 * back handlers. On a successful response, loadApiProduct sorts the products newest first and
 * stores them in appointmentModel and listDateAppointment. It then opens the tab that matches
 * stateSending. The tap handlers read the same fields later and repeat the same
 * highlight-and-replace steps for whichever tab is touched.
 */
package com.synerex.healthmate.screen.phase4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.synerex.healthmate.R
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.model.AppointmentProductModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.order_fillter.PurchaseOrderFilterScreen
import com.synerex.healthmate.screen.phase4.viewmodel.MainOrderViewmodel
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ScreenUnit

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MainOrderListScreen : ScreenUnit() {
    private var scProduct: PurchaseOrderFilterScreen? = null
    lateinit var rootView: View
    private var TAG: String = MainOrderListScreen::class.java.simpleName
    /**
     * After a successful load this is the same list object held in appointmentModel's arrProduct,
     * so both fields see the sorted order.
     */
    private var listDateAppointment= ArrayList<AppointmentProductModel>()
    /**
     * Stays null until the success callback of loadApiProduct assigns it; it is the model handed
     * to every PurchaseOrderFilterScreen created here.
     */
    private var appointmentModel: AppointmentModel?=null
    /**
     * Holds the status key from the arguments. The success callback compares it with the four
     * status constants to pick the first tab; with no argument or an unmatched value, no tab is
     * highlighted and no child screen is shown.
     */
    private var stateSending: String?=null
    private val viewModel: MainOrderViewmodel by sharedViewModel()


    companion object {
        // Stores fromFace under PERSON_TYPE so onViewCreated can read it back. For example,
        // newInstance(MsgProperties.FINISH_STATUS) opens on the history tab once the data arrives.
        fun newInstance(fromFace:String) = MainOrderListScreen().apply {
            arguments = Bundle().apply {
                putString(MsgProperties.PERSON_TYPE, fromFace)
            }
        }
    }

    /**
     * The inflated view is kept in rootView because onViewCreated passes it to setFrangment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView= inflater.inflate(R.layout.fragment_main_order_list_screen, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG,rootView)
        // stateSending is set only when the argument exists; otherwise it stays null.
        arguments?.getString(MsgProperties.PERSON_TYPE)?.let {
            stateSending=it
        }
        // This runs after stateSending is read, because the success callback started by
        // loadApiProduct compares against it.
        setCompronent()
    }

    private fun setCompronent() {
        // The request starts before the listeners are attached; the listeners only read the fields
        // that its success callback writes.
        loadApiProduct()

        requireView().findViewById<TextView>(R.id.toolbar_title).setText(getString(R.string.product_purchase_list))

        // Each tap handler reads appointmentModel, which is set only in the success branch of
        // loadApiProduct; a tap before it shows the tab with no list.
        requireView().findViewById<RelativeLayout>(R.id.view_unpaid)?.setOnClickListener {
            // Tab mapping used here and in the success callback: view_unpaid/tvScreen1 →
            // PAYOUT_STATUS, view_delivery/tvScreen2 → PENDING_COMPANY, view_waitting/tvScreen3 →
            // REQUEST_STATUS, view_history/tvScreen4 → FINISH_STATUS. Each handler marks its own
            // pair active and the other three inactive, then replaces R.id.pagerOrder.
            clickActive(requireView().findViewById<RelativeLayout>(R.id.view_unpaid),requireView().findViewById<TextView>(R.id.tvScreen1))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_delivery),requireView().findViewById<TextView>(R.id.tvScreen2))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_waitting),requireView().findViewById<TextView>(R.id.tvScreen3))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_history),requireView().findViewById<TextView>(R.id.tvScreen4))
            val filter_payout = listDateAppointment.filter { it.paymentStatus.equals("Payout") }
            ReplaceScreen(PurchaseOrderFilterScreen.newInstance(appointmentModel,MsgProperties.PAYOUT_STATUS),R.id.pagerOrder)
        }
        requireView().findViewById<RelativeLayout>(R.id.view_delivery)?.setOnClickListener {
            clickActive(requireView().findViewById<RelativeLayout>(R.id.view_delivery),requireView().findViewById<TextView>(R.id.tvScreen2))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_unpaid),requireView().findViewById<TextView>(R.id.tvScreen1))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_waitting),requireView().findViewById<TextView>(R.id.tvScreen3))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_history),requireView().findViewById<TextView>(R.id.tvScreen4))
            ReplaceScreen(PurchaseOrderFilterScreen.newInstance(appointmentModel,MsgProperties.PENDING_COMPANY),R.id.pagerOrder)
        }
        requireView().findViewById<RelativeLayout>(R.id.view_waitting)?.setOnClickListener {
            clickActive(requireView().findViewById<RelativeLayout>(R.id.view_waitting),requireView().findViewById<TextView>(R.id.tvScreen3))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_unpaid),requireView().findViewById<TextView>(R.id.tvScreen1))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_delivery),requireView().findViewById<TextView>(R.id.tvScreen2))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_history),requireView().findViewById<TextView>(R.id.tvScreen4))
            ReplaceScreen(PurchaseOrderFilterScreen.newInstance(appointmentModel,MsgProperties.REQUEST_STATUS),R.id.pagerOrder)
        }
        requireView().findViewById<RelativeLayout>(R.id.view_history)?.setOnClickListener {
            clickActive(requireView().findViewById<RelativeLayout>(R.id.view_history),requireView().findViewById<TextView>(R.id.tvScreen4))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_unpaid),requireView().findViewById<TextView>(R.id.tvScreen1))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_delivery),requireView().findViewById<TextView>(R.id.tvScreen2))
            clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_waitting),requireView().findViewById<TextView>(R.id.tvScreen3))
            ReplaceScreen(PurchaseOrderFilterScreen.newInstance(appointmentModel,MsgProperties.FINISH_STATUS),R.id.pagerOrder)
        }

        // The back icon calls goback(true).
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(true)
        }


    }


    /**
     * Fetches the appointment list through APIService, stores the result, and selects the starting
     * tab. The progress bar shown first is hidden in both the success and the error callback.
     */
    private fun loadApiProduct(){
        showProgressbar()
       val api_subscribe =APIService.instance.requestAppointment().subscribe({
            hideProgressbar()
           val appointmentListModel = it?.body();
           appointmentListModel!!.let {
               // Only an errorCode of 0 goes on. Any other code leaves appointmentModel and
               // listDateAppointment unchanged, selects no tab and shows no dialog.
               if(it.head.errorCode.toInt()==0){
                   // This local shadows the field of the same name. The comparator passes o2
                   // before o1 to compareValues, which gives descending timestamps: dates
                   // converting to 100, 300 and 200 come out as 300, 200, 100. compareValues ranks
                   // null lowest, so products without a date sort last. A null arrProduct yields
                   // an empty list.
                   val listDateAppointment = it.body.listDateAppointment

                   // newest first
                   val sortListProductModel = listDateAppointment?.arrProduct?.sortedWith(Comparator { o1, o2 ->
                       compareValues(
                           o2.date?.let { it1 ->
                               DateUtil.convertDateToTimeStamp(
                                   it1
                               )
                           }, o1?.date?.let { it1 ->
                               DateUtil.convertDateToTimeStamp(
                                   it1
                               )
                           })
                   }) ?: ArrayList<AppointmentProductModel>()

                   // Clearing and refilling reorders the response's own list in place, so
                   // appointmentModel and the listDateAppointment field share the sorted products.
                   it.body.listDateAppointment?.arrProduct?.clear()
                   it.body.listDateAppointment?.arrProduct?.addAll(sortListProductModel)

                   appointmentModel = it.body.listDateAppointment
                   this@MainOrderListScreen.listDateAppointment=it.body.listDateAppointment?.arrProduct!!
                   // This chain repeats the tap-handler mapping to open the tab named by
                   // stateSending; if nothing matches, the pager stays empty until a tab is
                   // tapped.
                   if(stateSending==MsgProperties.PAYOUT_STATUS){
                       clickActive(requireView().findViewById<RelativeLayout>(R.id.view_unpaid),requireView().findViewById<TextView>(R.id.tvScreen1))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_delivery),requireView().findViewById<TextView>(R.id.tvScreen2))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_waitting),requireView().findViewById<TextView>(R.id.tvScreen3))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_history),requireView().findViewById<TextView>(R.id.tvScreen4))
                       ReplaceScreen(PurchaseOrderFilterScreen.newInstance(appointmentModel!!,MsgProperties.PAYOUT_STATUS),R.id.pagerOrder)
                   }else if(stateSending==MsgProperties.PENDING_COMPANY){
                       clickActive(requireView().findViewById<RelativeLayout>(R.id.view_delivery),requireView().findViewById<TextView>(R.id.tvScreen2))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_unpaid),requireView().findViewById<TextView>(R.id.tvScreen1))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_waitting),requireView().findViewById<TextView>(R.id.tvScreen3))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_history),requireView().findViewById<TextView>(R.id.tvScreen4))
                       ReplaceScreen(PurchaseOrderFilterScreen.newInstance(appointmentModel!!,MsgProperties.PENDING_COMPANY),R.id.pagerOrder)
                   }else if(stateSending==MsgProperties.REQUEST_STATUS){
                       clickActive(requireView().findViewById<RelativeLayout>(R.id.view_waitting),requireView().findViewById<TextView>(R.id.tvScreen3))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_unpaid),requireView().findViewById<TextView>(R.id.tvScreen1))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_delivery),requireView().findViewById<TextView>(R.id.tvScreen2))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_history),requireView().findViewById<TextView>(R.id.tvScreen4))
                       ReplaceScreen(PurchaseOrderFilterScreen.newInstance(appointmentModel!!,MsgProperties.REQUEST_STATUS),R.id.pagerOrder)
                   }else if(stateSending==MsgProperties.FINISH_STATUS){
                       clickActive(requireView().findViewById<RelativeLayout>(R.id.view_history),requireView().findViewById<TextView>(R.id.tvScreen4))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_unpaid),requireView().findViewById<TextView>(R.id.tvScreen1))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_delivery),requireView().findViewById<TextView>(R.id.tvScreen2))
                       clickinActive(requireView().findViewById<RelativeLayout>(R.id.view_waitting),requireView().findViewById<TextView>(R.id.tvScreen3))
                       ReplaceScreen(PurchaseOrderFilterScreen.newInstance(appointmentModel!!,MsgProperties.FINISH_STATUS),R.id.pagerOrder)
                   }
               }
           }
       },{
           // On a failed request the progress bar is hidden and a DialogBase refresh dialog shows
           // the noti_alert title and the error_api84 message.
           hideProgressbar()
           DialogBase(requireContext()).DialogRefesh(requireContext().getString(R.string.noti_alert), requireContext().getString(R.string.error_api84),null)

       })

        // The subscription is handed to callApi.
        callApi(api_subscribe)
    }


    /**
     * The selected tab gets a white background and list_font_pakage text color; clickinActive is
     * its counterpart.
     */
    private fun clickActive(LinerRoot: View, TextShow: TextView){
        LinerRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        TextShow.setTextColor(ContextCompat.getColor(requireContext(), R.color.list_font_pakage))
    }

    /**
     * Unselected tabs get the line_tap background and font_button text color.
     */
    private fun clickinActive(LinerRoot: View, TextShow: TextView){
        LinerRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.line_tap))
        TextShow.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_button))
    }

}
