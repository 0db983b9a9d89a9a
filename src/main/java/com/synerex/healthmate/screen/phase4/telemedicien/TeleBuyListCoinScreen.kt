/*
 * Shows the coin packages on offer and the user's coin balance, loading both through a view model
 * that Koin shares with the host activity. After the view is created, setComponent sets up the
 * toolbar, the back button and the package list, and calls initArrayFunction to request the
 * package list and the wallet and to observe their results with the view lifecycle owner. Tapping
 * a package sends a buy request for its id, and the returned order is wrapped in a ProductBody and
 * opened in BillScreen. List and purchase failures show an alert dialog, while wallet failures
 * change nothing.
 */
package com.synerex.healthmate.screen.phase4.telemedicien

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.ProductBody
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.TeleBuyCoinListAllAdapter
import com.synerex.healthmate.screen.phase4.telemedicien.model.coin.BODYItemCoin
import com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel.TeleBuyCoinScreenViewModel
import com.synerex.healthmate.screen.tab1_backup.screen.BillScreen
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TeleBuyListCoinScreen : ScreenUnit() {
    lateinit var rootView: View
    companion object {
        val TAG = TeleBuyListCoinScreen::class.java.simpleName
        /**
         * The given string is stored in the arguments under MsgProperties.NOTIFY_HEALTH.
         */
        fun newInstance(model: String): TeleBuyListCoinScreen {
            val fragment = TeleBuyListCoinScreen()
            val args = Bundle()
            args.putString(MsgProperties.NOTIFY_HEALTH, model)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The view model is scoped to the activity, so its LiveData outlives this fragment, and a new
     * observer receives the latest value that is already held.
     */
    private val viewModel: TeleBuyCoinScreenViewModel by sharedViewModel()


    lateinit var teleBuyCoinListAllAdapter: TeleBuyCoinListAllAdapter
    private var viewManager: RecyclerView.LayoutManager? = null
    lateinit var dialog: DialogBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.tele_buy_coin_screen_fragment, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the root view under TeleConsultantListAllScreen.TAG before any components are
        // built.
        setFrangment(TeleConsultantListAllScreen.TAG,rootView)
        setValue()
    }

    fun setValue() {
        setComponent()
    }

    private fun setComponent() {
        dialog = DialogBase(requireContext())
        requireView().findViewById<TextView>(R.id.toolbar_title).text =
            getString(R.string.buy_coin)
        requireView().findViewById<View>(R.id.view_tab_img_color).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.btn_menu_coin).visibility =
            View.GONE
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        this.initArrayFunction()
        requireView().findViewById<RecyclerView>(R.id.recycle_nofity).apply {
            setHasFixedSize(true)
            // The list starts empty and is filled only by the resListcoin observer in
            // initArrayFunction.
            var nofityList= ArrayList<BODYItemCoin>()

            teleBuyCoinListAllAdapter = TeleBuyCoinListAllAdapter(requireContext(), nofityList)
            // Tapping a coin package buys it and opens the bill for the created order
            teleBuyCoinListAllAdapter.callBack = { item ->
                showProgressbar()
                item.id?.let {
                    // Fresh LiveData per purchase: the order and error of an earlier tap stay behind.
                    viewModel.resBuyCoin = MutableLiveData()
                    viewModel.errorBuyCoin = MutableLiveData()
                    viewModel.requesBuyCoin(it)
                    // Because each tap replaces the LiveData, the observers from an earlier tap
                    // stay attached to the old instances and do not fire for this order.
                    viewModel.resBuyCoin.observe(viewLifecycleOwner, Observer {
                        hideProgressbar()
                        // The order id comes from coinOrderId as text, the date and time come from
                        // the current clock in yyyy-MM-dd and HH:mm form, the amount is the
                        // package price as a Double (null when the item has no price), and the
                        // list of ints is empty.
                        val order = ProductBody(
                            it.coinOrderId.toString(),
                            null,
                            null,
                            DateUtil.currentDate("yyyy-MM-dd").toString(),
                            DateUtil.currentDate("HH:mm").toString(),
                            item.price?.toDouble(),
                            ArrayList<Int>()
                        )
                        // Opens the bill with the order and the "COIN" tag.
                        IntentFragment(
                            BillScreen.newInstance(
                                order,
                                "COIN"
                            )
                        )
                    }
                    )
                    viewModel.errorBuyCoin.observe(viewLifecycleOwner, Observer {
                        hideProgressbar()
                        DialogBase(requireContext()).DialogSimple(
                            getString(R.string.noti_alert),
                            getString(R.string.error_api96),
                            null
                        )
                    })
                }
            }
            layoutManager = LinearLayoutManager(requireContext())
            adapter = teleBuyCoinListAllAdapter
        }
    }
    fun initArrayFunction(){
        // The progress bar covers only the list request, and it is hidden on either the list
        // result or the list error.
        showProgressbar()
        viewModel.requesListCoin()
        viewModel.resListcoin.observe(viewLifecycleOwner){
            hideProgressbar()
            Logging.e("nurseTypeDataModel",it.toString())
            // Rows are appended, not replaced, so each emission adds its items to what is already
            // shown, and the whole list is then redrawn.
            this.teleBuyCoinListAllAdapter.list.addAll(it)
            this.teleBuyCoinListAllAdapter.notifyDataSetChanged()
        }
        viewModel.errorListcoin.observe(viewLifecycleOwner, Observer {
            hideProgressbar()
                DialogBase(requireContext()).DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api91),null
                )
        })
        viewModel.requesMyWallet()
        viewModel.resMyWallet.observe(viewLifecycleOwner, Observer {
            // A null tankoonCoin shows as 0.0 formatted by NumberUtil.comma, and a value such as
            // 1500 is converted to 1500.0 before formatting.
            requireView().findViewById<TextView>(R.id.tv_coin_wallet).text = NumberUtil.comma(it.tankoonCoin?.toDouble() ?:0.0)
         })
        // The error observer does nothing, so a failed wallet request leaves the balance text as
        // it was.
        viewModel.errorMyWallet.observe(viewLifecycleOwner, Observer {})
    }


}
