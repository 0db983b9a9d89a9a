/*
 * Shows a paged list of past prescriptions in a fragment, using an injected presenter whose view
 * model holds the list adapter and the paging flags. After the view is created, the binding gets
 * the view model, then the adapter is built and wired, Paginate is attached to the RecyclerView,
 * and the presenter is asked for the first page. Paginate later calls onLoadMore, isLoading and
 * hasLoadedAllItems, which read and set the view model's flags. Tapping a row passes it to
 * callBackSelectedRX and closes the screen.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.HistoryPrescriptionScreenBinding
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.adapter.HistoryPrescriptionAdapter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.history_prescription.model.response.BODYPrescriptionListResp
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.prescrip_pdf.PrescripPDFScreen
import com.synerex.healthmate.screen.phase4.adapter.ProductAdapter
import com.synerex.healthmate.util.ScreenUnit
import com.paginate.Paginate
import org.koin.android.ext.android.inject

class HistoryPrescriptionScreen : ScreenUnit(), HistoryPrescriptionContract.View, Paginate.Callbacks {

    companion object {
        /**
         * companyID_ is written straight to the field, and the Bundle attached as arguments holds
         * no entries.
         */
        fun newInstance(companyID_: Int): HistoryPrescriptionScreen {
            val fragment = HistoryPrescriptionScreen()
            val args = Bundle()
            fragment.companyID = companyID_
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: HistoryPrescriptionScreenBinding
    /**
     * Set by whoever opens this screen; it receives the tapped prescription just before the screen
     * goes back, and if it is null a tap only closes the screen.
     */
    var callBackSelectedRX: ((item: BODYPrescriptionListResp) -> Unit)? = null

    //Presenter injected by Koin
    private val presenter: HistoryPrescriptionPresenter by inject()

    //Paginate
    private var paginate: Paginate? = null

    private var companyID: Int = 0

    //onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.history_prescription_screen, container, false)
        return binding.root
    }

    //ViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(screen = HistoryPrescriptionScreen::class.simpleName.toString(), binding.root)

        // The binding gets the view model first, and initData then builds the adapter and starts
        // the first request.
        onBindView()
        onBindObserve()
        initData()
    }

    private fun initData() {
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.prescription)

        setOnclickView()
        setAdapter()
    }

    private fun setOnclickView() {
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
    }

    private fun setAdapter() {
        // If the fragment has no context, the adapter stays null, the safe calls below skip the
        // callbacks, and the RecyclerView gets no adapter.
        presenter.viewModel.historyPrescriptionAdapter = context?.let { HistoryPrescriptionAdapter(it, arrayListOf()) }
        presenter.viewModel.historyPrescriptionAdapter?.callBackSelected = {
            callBackSelectedRX?.invoke((it))
            goback(false)
        }
        presenter.viewModel.historyPrescriptionAdapter?.callBackViewPDF = {
            IntentFragment(PrescripPDFScreen.newInstance(it.id ?: "") as ScreenUnit)
        }

        // Observed with viewLifecycleOwner, so the observer ends with the view; true passes 0 to
        // showDataEmpty and false passes 1.
        presenter.viewModel.showEmpty.observe(viewLifecycleOwner, Observer {
            if (it)
                showDataEmpty(0)
            else
                showDataEmpty(1)
        })

        ///// Adapter /////
        requireView().findViewById<RecyclerView>(R.id.recPrescription).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.viewModel.historyPrescriptionAdapter
        }

        // Paginate calls onLoadMore when the list scrolls within 2 items of its end, and shows a
        // loading row built by ProductAdapter.LoadmoreView.
        paginate = Paginate.with(requireView().findViewById<RecyclerView>(R.id.recPrescription), this)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(ProductAdapter.LoadmoreView())
            .build()

        // The paginate instance is passed along with the first request.
        presenter.requesProductListInit(paginate, requireContext(), null)
    }

    private fun onBindView() {
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }

    private fun onBindObserve() {
    }

    /////// LoadmoreData ///////
    private fun loadmoreData() {
        presenter.viewModel.historyPrescriptionAdapter?.let {
            // Integer division by the page size of 15 gives the next page: 30 loaded items give
            // page 2, and fewer than 15 give 0, which turns paging off.
            var page: Int = it.list.count() / 15/*request per page*/
            if (page != 0) {
                presenter.requesProductListLoadmore(page, paginate)
            } else
                paginate?.setHasMoreDataToLoad(false)
        }
    }

    override fun onLoadMore() {
        // Set before the deferred call, so isLoading reports true and Paginate does not call
        // onLoadMore again while loadmoreData waits to run.
        presenter.viewModel.mIsLoading = true
        UpdateUI({ loadmoreData() }, 2000)
    }

    override fun isLoading(): Boolean {
        return presenter.viewModel.mIsLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return presenter.viewModel.mIsLoadedAll
    }

}
