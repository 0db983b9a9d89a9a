/*
 * Splits a user's prescription and product orders into seven status groups and shows each group as
 * a tab of a ViewPager. Whenever data is requested (on view creation, on becoming active, on
 * pull-to-refresh, or from the pay tab's callback), the presenter's view model emits an
 * AppointmentModel. The observer rebuilds mapAppointMent with one list per status, then rebuilds
 * the pager and tab headers from that map. The order of statuses added to the adapter must match
 * the tab indices used for titles and dots, and currentPage carries the selected tab across
 * rebuilds.
 */
package com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.TrackingScreenBinding
import com.synerex.healthmate.model.AppointmentModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.msg.MsgProperties.Companion.FINISH_STATUS
import com.synerex.healthmate.msg.MsgProperties.Companion.PAYOUT_STATUS
import com.synerex.healthmate.msg.MsgProperties.Companion.PENDING_COMPANY
import com.synerex.healthmate.msg.MsgProperties.Companion.PHARMACY_ACCEPT
import com.synerex.healthmate.msg.MsgProperties.Companion.PHARMACY_PAYMENT
import com.synerex.healthmate.msg.MsgProperties.Companion.PHARMACY_PAY_ACCEPT
import com.synerex.healthmate.msg.MsgProperties.Companion.PHARMACY_REQUEST
import com.synerex.healthmate.msg.MsgProperties.Companion.REJECTED
import com.synerex.healthmate.msg.MsgProperties.Companion.REJECT_STATUS
import com.synerex.healthmate.msg.MsgProperties.Companion.REQUEST_STATUS
import com.synerex.healthmate.msg.MsgProperties.Companion.REVIEW
import com.synerex.healthmate.msg.MsgProperties.Companion.USER_ACCEPT
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.list_tracking.ListTrackingScreen
import com.synerex.healthmate.screen.flash.ui.tracking.presenter.main_tracking.adapter.TrackingPagerAdapter
import com.synerex.healthmate.screen.phase4.order_fillter.model.ProductShipping
import com.synerex.healthmate.util.DateUtil
import com.synerex.healthmate.util.ScreenUnit
import org.koin.android.ext.android.inject

class TrackingScreen : ScreenUnit(), TrackingContract.View {
    val TAG = TrackingScreen::class.java.simpleName

    private val presenter: TrackingPresenter by inject()
    private lateinit var binding: TrackingScreenBinding

    /**
     * Latest response from the observer; null until the first one arrives, in which case
     * statusProductList produces empty lists.
     */
    var modelAppointMent: AppointmentModel? = null
    /**
     * Written by the tab listener on selection and reapplied after each pager rebuild, so a
     * refresh keeps the user on the same tab.
     */
    var currentPage: Int = 0
    /**
     * Maps each status constant to its filtered list; cleared and refilled on every response, and
     * read by both the pager pages and the tab notification dots.
     */
    var mapAppointMent = hashMapOf<String, ArrayList<ProductShipping>>()

    companion object {
        // Stores the given string as a serializable argument under MsgProperties.MODEL.
        fun newInstance(model: String): TrackingScreen {
            val args = Bundle()
            args.putSerializable(MsgProperties.MODEL, model)
            val fragment = TrackingScreen()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.tracking_screen, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs observer registration before initData, so the observer is in place before the first
        // request is sent.
        setFrangment(TAG, view)
        onBindObserve()
        onBindView()
        initData()
    }

    private fun onBindView() {
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }


    /**
     * Requests fresh data each time the screen becomes active, on top of the request made in
     * initData.
     */
    override fun onScreenActive() {
        super.onScreenActive()
        getAPI()
    }

    private fun onBindObserve() {
        // Bound to viewLifecycleOwner so the observer is dropped with the view and requireView()
        // calls below run only while a view exists.
        presenter.viewModel.respAppointMent.observe(this.viewLifecycleOwner, Observer { model ->
            hideProgressbar()
            modelAppointMent = model
            // Clearing first means no list from an earlier response survives; each call below
            // rebuilds its own key independently, so their order does not affect the result.
            mapAppointMent.clear()
            statusProductList(PHARMACY_REQUEST)
            statusProductList(PAYOUT_STATUS)
            statusProductList(PENDING_COMPANY)
            statusProductList(REQUEST_STATUS)
            statusProductList(REJECT_STATUS)
            statusProductList(REVIEW)
            statusProductList(FINISH_STATUS)
            setViewPager()
        })
    }

    /**
     * Rebuilds the combined list on every call: prescriptions newest first by ISO timestamp with
     * milliseconds, followed by products newest first by a yyyy-MM-dd date, so every prescription
     * precedes every product. Only the seven listed statuses write to the map; any other status
     * returns an empty list without storing it.
     */
    private fun statusProductList(status: String?): java.util.ArrayList<ProductShipping> {
        var arrProductStatus= arrayListOf<ProductShipping>()
        val listAll = arrayListOf<ProductShipping>()
        modelAppointMent?.arrPrescription?.sortedByDescending {
            DateUtil.convertDateToTimeStamp(it.dateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }?.forEach {
            val shipping = ProductShipping()
            shipping.prescription = it
            listAll.add(shipping)
        }
        modelAppointMent?.arrProduct?.sortedByDescending {
            DateUtil.convertDateToTimeStamp(it.date, "yyyy-MM-dd")
        }?.forEach {
            val shipping = ProductShipping()
            shipping.product = it
            listAll.add(shipping)
        }
        when (status) {
            // This group compares only the prescription's statusOrder and has no separate product
            // test.
            PHARMACY_REQUEST-> {
                arrProductStatus.addAll(listAll.filter {
                    PHARMACY_REQUEST == it.prescription?.statusOrder
                })
                mapAppointMent[status] = arrProductStatus
            }
            // A product qualifies when its lowercased paymentStatus equals PAYOUT_STATUS and its
            // orderStatus is 2; the same product at orderStatus 5 falls through to REQUEST_STATUS
            // only if its other fields also match there.
            PAYOUT_STATUS-> {
                arrProductStatus.addAll(listAll.filter {
                    if (it.product != null) {
                        it.product?.paymentStatus?.lowercase() == PAYOUT_STATUS && it.product?.orderStatus == 2
                    } else {
                        PHARMACY_PAYMENT == it.prescription?.statusOrder
                    }
                })
                mapAppointMent[status] = arrProductStatus

            }
            PENDING_COMPANY-> {
                arrProductStatus.addAll(listAll.filter {
                    if (it.product != null) {
                        // Only the first detail entry is read; a null detail gives a null
                        // trackingNo, which does not equal an empty string, so that product is
                        // excluded here.
                        val trackingNo = it.product?.detail?.get(0)?.trackingNo
                        val paymentStatus = it.product?.paymentStatus?.lowercase()
                        val statusOder = it.product?.orderStatus
                        // Awaiting shipment means no tracking number yet, not in the pay group,
                        // and not orderStatus 3, which the reject group claims.
                        trackingNo == "" && paymentStatus != PAYOUT_STATUS && statusOder != 3
                    } else {
                       PHARMACY_PAY_ACCEPT == it.prescription?.statusOrder
                    }
                })
                mapAppointMent[status] = arrProductStatus

            }
            REQUEST_STATUS-> {
                arrProductStatus.addAll(listAll.filter {
                    if (it.product != null) {
                        val trackingNo = it.product?.detail?.get(0)?.trackingNo
                        val trackingStatus = it.product?.detail?.get(0)?.trackingStatus
                        val paymentStatus = it.product?.paymentStatus?.lowercase()
                        val statusOder = it.product?.orderStatus
                        // A null trackingNo passes the not-empty test here, so a product at
                        // orderStatus 5 with no tracking data but a null or 0 trackingStatus is
                        // still listed.
                        trackingNo != "" && (trackingStatus==null || trackingStatus==0) && paymentStatus !=PAYOUT_STATUS && statusOder == 5
                    } else {
                        PHARMACY_ACCEPT == it.prescription?.statusOrder
                    }
                })
                mapAppointMent[status] = arrProductStatus

            }
            REVIEW-> {
                arrProductStatus.addAll(listAll.filter {
                    if (it.product != null) {
                        // Null ratings become -1.0, so unrated items count as awaiting review.
                        // REVIEW and FINISH_STATUS share the same base test and split only on
                        // rating: a delivered product at orderStatus 8 with rating 4.0 goes to
                        // FINISH_STATUS, and with a null rating it goes here. Prescriptions need a
                        // non-empty trackingNo and USER_ACCEPT status.
                        val rating = it.product?.ratingScore?:-1.0
                        it.product?.detail?.get(0)?.trackingStatus==1 &&  it.product?.orderStatus == 8 && rating <= 0.0
                    } else {
                        ((it.prescription?.trackingNo?.isNullOrEmpty()==false) && USER_ACCEPT==it.prescription?.statusOrder) && (it.prescription?.rating?:-1.0) <= 0.0
                    }
                })
                mapAppointMent[status] = arrProductStatus

            }
            FINISH_STATUS-> {
                arrProductStatus.addAll(listAll.filter {
                    if (it.product != null) {
                        val rating = it.product?.ratingScore?:-1.0
                        // Mirror of the REVIEW test with rating above zero.
                        it.product?.detail?.get(0)?.trackingStatus==1 && it.product?.orderStatus == 8 && rating > 0.0
                    } else {
                        (( it.prescription?.trackingNo?.isNullOrEmpty()==false) && USER_ACCEPT==it.prescription?.statusOrder) && (it.prescription?.rating?:-1.0) >0.0
                    }
                })
                mapAppointMent[status] = arrProductStatus
            }
            REJECT_STATUS-> {
                arrProductStatus.addAll(listAll.filter {
                    if (it.product != null) {
                        // Products match on orderStatus 3, prescriptions on the REJECTED constant,
                        // which differs from the REJECT_STATUS map key.
                        it.product?.orderStatus ==3
                    } else {
                        it.prescription?.statusOrder== REJECTED
                    }
                })
                mapAppointMent[status] = arrProductStatus
            }
        }
        return arrProductStatus
    }

    /**
     * Wires the back button and title, sends the first request, then attaches pull-to-refresh.
     */
    private fun initData() {
        setOnClickView()
        getAPI()
        pullRefresh()
    }

    private fun pullRefresh() {
        // Hands the progress overlay and the refresh layout to the base helper, with a callback
        // that re-requests data.
        SwipePullRefesh(
            requireView().findViewById<RelativeLayout>(R.id.onProgress),
            requireView().findViewById(R.id.pullToRefreshPayment)
        ) {
            getAPI()
        }
    }

    private fun setViewPager() {
        // setIconTablayout adds a listener per tab on each rebuild; without this clear, listeners
        // from earlier responses would pile up and all run on every tab change.
        requireView().findViewById<TabLayout>(R.id.tabView).clearOnTabSelectedListeners()
        setupViewPager(requireView().findViewById(R.id.pager))
        setTabLayout(requireView().findViewById(R.id.tabView), requireView().findViewById(R.id.pager))
        // A new adapter puts the pager back on its first page, so the saved tab is set again;
        // setting it fires the listeners, which update the title colours.
        if (currentPage != 0) {
            requireView().findViewById<ViewPager>(R.id.pager).currentItem = currentPage
        }

    }

    /**
     * setupWithViewPager creates tabs from the adapter's titles, and the custom cells then replace
     * their appearance.
     */
    private fun setTabLayout(tabView: TabLayout, pager: ViewPager) {
        tabView.setupWithViewPager(pager)
        setIconTablayout(tabView)
    }

    private fun setIconTablayout(iconTablayout: TabLayout) {
        val tabCount = iconTablayout.tabCount
        for (i in 0 until tabCount) {
            val iconTab = iconTablayout.getTabAt(i)
            if (iconTab != null) {
                val tabCell = LayoutInflater.from(iconTablayout.context)
                    .inflate(R.layout.view_tab_tracking, null) as RelativeLayout
                iconTab.customView = tabCell
                val titleView = tabCell.findViewById<TextView>(R.id.tv_title)
                val notifView = tabCell.findViewById<View>(R.id.viewNoti)

                // Indices follow the adapter order in setupViewPager: 0 PHARMACY_REQUEST through 6
                // REJECT_STATUS. Only tab 0 starts in the highlight colour.
                when (i) {
                    0 -> {
                        // Missing key or empty list gives size 0, hiding the dot; the elvis binds
                        // tighter than >, so this reads (size ?: 0) > 0.
                        mapAppointMent[PHARMACY_REQUEST].let { notifView.visibility = if (it?.size?:0>0) View.VISIBLE else View.GONE }
                        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_catequestion))
                        titleView.text = getString(R.string.wait_drugs)
                    }
                    1 -> {
                        mapAppointMent[PAYOUT_STATUS].let { notifView.visibility = if (it?.size?:0>0) View.VISIBLE else View.GONE }
                        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_txt_otp))
                        titleView.text = getString(R.string.pay)
                    }
                    2 -> {
                        mapAppointMent[PENDING_COMPANY].let { notifView.visibility = if (it?.size?:0>0) View.VISIBLE else View.GONE }
                        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_txt_otp))
                        titleView.text = getString(R.string.pre_shipping)
                    }
                    3 -> {
                        mapAppointMent[REQUEST_STATUS].let { notifView.visibility = if (it?.size?:0>0) View.VISIBLE else View.GONE }
                        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_txt_otp))
                        titleView.text = getString(R.string.price_waiting)
                    }
                    4 -> {
                        mapAppointMent[REVIEW].let { notifView.visibility = if (it?.size?:0>0) View.VISIBLE else View.GONE }
                        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_txt_otp))
                        titleView.text = getString(R.string.review_tracking)
                    }
                    5 -> {
                        mapAppointMent[FINISH_STATUS].let { notifView.visibility = if (it?.size?:0>0) View.VISIBLE else View.GONE }
                        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_txt_otp))
                        titleView.text = getString(R.string.success)
                    }
                    6 -> {
                        mapAppointMent[REJECT_STATUS].let { notifView.visibility = if (it?.size?:0>0) View.VISIBLE else View.GONE }
                        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_txt_otp))
                        titleView.text = getString(R.string.cancel)
                    }
                }
                // One listener is registered per tab. On unselect each resets its own captured
                // tab, so all seven titles go to the normal colour; on select each colours the
                // selected tab and records its position.
                iconTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val titleView = tab.customView!!.findViewById<TextView>(R.id.tv_title)
                        currentPage = tab.position
                        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_catequestion))
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        // Uses the captured iconTab rather than the tab argument, which is why
                        // every listener together resets every title.
                        val titleView = iconTab.customView!!.findViewById<TextView>(R.id.tv_title)
                        titleView.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_txt_otp))
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {}
                })
            }

        }
    }


    private fun setupViewPager(pager: ViewPager?) {
        // Pages are owned by the child fragment manager, and each rebuild creates new
        // ListTrackingScreen instances holding the current lists.
        val tabAdapter = TrackingPagerAdapter(childFragmentManager)

        tabAdapter.addFragment(iLoadDetailDelivered(PHARMACY_REQUEST), "TAB 0")

        //WAIT FOR PAY
        tabAdapter.addFragment(iLoadDetailDelivered(PAYOUT_STATUS).apply {
            // Lets the pay tab trigger a full reload of this screen after its own actions.
            setRefreshScreen {
                getAPI()
            }
        }, "TAB 1")

        tabAdapter.addFragment(iLoadDetailDelivered(PENDING_COMPANY), "TAB 3")

        tabAdapter.addFragment(iLoadDetailDelivered(REQUEST_STATUS), "TAB 4")

        tabAdapter.addFragment(iLoadDetailDelivered(REVIEW), "TAB 4")

        //COMPLETED
        tabAdapter.addFragment(iLoadDetailDelivered(FINISH_STATUS), "TAB 5")
        tabAdapter.addFragment(iLoadDetailDelivered(REJECT_STATUS), "TAB 5")

        pager?.adapter = tabAdapter
    }

    /**
     * The non-null assertion depends on the observer having filled all seven statuses before
     * setViewPager runs.
     */
    private fun iLoadDetailDelivered(status: String): ListTrackingScreen {
        return ListTrackingScreen.newInstance(
            mapAppointMent[status]!!, status
        )
    }


    private fun setOnClickView() {
        requireView().findViewById<ImageView>(R.id.icBack).setOnClickListener {
            // Passes false to the base class's back navigation.
            goback(false)
        }
        requireView().findViewById<TextView>(R.id.tv_title).text = getString(R.string.status_order)
    }

    private fun getAPI() {
        // The progress bar shown here is hidden by the observer when the response arrives.
        showProgressbar()
        // Passes the progress overlay and context to the presenter, whose result reaches this
        // screen through respAppointMent.
        presenter.requestAppointMent(requireView().findViewById<RelativeLayout>(R.id.onProgress), requireContext(), null)
    }


}
