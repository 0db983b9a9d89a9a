/*
 * Drug search screen that shows earlier search keywords and live search results in one list, with
 * data coming from an injected presenter whose viewModel holds both adapters and the LiveData
 * streams they are fed from. onViewCreated binds the layout, attaches observers, then builds the
 * adapters and the Paginate helper and requests the first page of history. Each observer appends a
 * returned page and stops paging once a page has fewer than 15 items. Load-more works out the next
 * page index from how many rows are already held. Picking a result or a history row hands its
 * keyword to callBacklatlngMap and closes the screen.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.databinding.SearchDrugHistoryScreenBinding
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.adapter.SearchDrugHistoryAdapter
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.ListMedicinesHistoriesItem
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.ListSearchMedicinesItem
import com.synerex.healthmate.util.KeyboardUtil
import com.synerex.healthmate.util.ScreenUnit
import com.paginate.Paginate
import org.koin.android.ext.android.inject
import java.util.ArrayList

class SearchDrugHistoryScreen : ScreenUnit(), SearchDrugHistoryContract.View, Paginate.Callbacks {
    private lateinit var binding: SearchDrugHistoryScreenBinding
    private val presenter: SearchDrugHistoryPresenter by inject()
    private var paginate: Paginate? = null
    /**
     * Paginate reads this through hasLoadedAllItems.
     */
    private var mIsLoadedAll: Boolean = false
    /**
     * Starts true, so Paginate holds off on onLoadMore until an observer sees a full page of 15
     * and sets it false.
     */
    private var mIsLoading: Boolean = true
    /**
     * Receives the chosen keyword (a result's commonName or a history keyword, or an empty string
     * when that is null) just before the screen goes back.
     */
    public var callBacklatlngMap: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.search_drug_history_screen,
            container,
            false
        ) as SearchDrugHistoryScreenBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenName = this::class.simpleName.toString()
        // Hands the base ScreenUnit this class's simple name and the bound root view.
        setFrangment(screenName, binding.root)
        onBindView()
        // Observers are attached before initData sends the first history request.
        onBindObserve()
        initData()
    }

    private fun initData() {
        setAdapter()
        KeyboardUtil.showKeyboard(
            requireView().findViewById<AppCompatEditText>(R.id.etdSearch),
            activityMain
        )
        requireView().findViewById<FrameLayout>(R.id.viewBack).setOnClickListener {
            goback(false)
        }
        // Page tracking is reset before the first history page (index 0) is requested.
        presenter.previousPage = 0
        presenter.reqSearchHistories(0)

        // The presenter gets the search field and the list; its callback re-enables paging so new
        // results can page again.
        presenter.searchData(
            requireView().findViewById<EditText>(R.id.etdSearch),
            requireView().findViewById<RecyclerView>(R.id.recHistorySearchDrug),
            {
                paginate?.setHasMoreDataToLoad(true)
            }
        )
        requireView().findViewById<ImageButton>(R.id.menuCloseSerach).setOnClickListener {
            // Page tracking returns to 0 along with emptying the field, so the next request starts
            // from the first page.
            presenter.previousPage = 0
            requireView().findViewById<AppCompatEditText>(R.id.etdSearch).setText("")
        }

        requireView().findViewById<TextView>(R.id.btnClearHistory).setOnClickListener {
            presenter.reqRemoveSearchHistories()
        }
    }

    override fun onScreenDeActive() {
        // The keyboard is hidden before the base class handles deactivation.
        KeyboardUtil.hideKeyboardOnTuchScreen(
            requireView().findViewById<AppCompatEditText>(R.id.etdSearch),
            activityMain
        )
        super.onScreenDeActive()
    }

    private fun setAdapter() {
        // Both adapters stay null when the fragment has no context, and later calls go through
        // safe calls.
        presenter.viewModel.searchAdapter = context?.let {
            SearchDrugHistoryAdapter(it, ArrayList())
        }
        presenter.viewModel.searchAdapter
            ?.callBackItem = { model ->
                val item = model as ListSearchMedicinesItem
                presenter.viewModel.logSearchHistory = true
                presenter.reqSearch(item.commonName ?: "", 0)
                callBacklatlngMap?.invoke(item.commonName ?: "")
                goback(false)
            }

        presenter.viewModel.searchHistoriesAdapter = context?.let {
            SearchDrugHistoryAdapter(it, ArrayList())
        }
        // Only the history adapter is set on the RecyclerView here.
        with(
            requireView().findViewById<RecyclerView>(R.id.recHistorySearchDrug)
        ) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.viewModel.searchHistoriesAdapter
        }
        presenter.viewModel.searchHistoriesAdapter
            ?.callBackItem = { model ->
                val item = model as ListMedicinesHistoriesItem
                callBacklatlngMap?.invoke(item.keyword ?: "")
                goback(false)
            }

        // With a threshold of 2, Paginate asks for more once the user scrolls within two items of
        // the end, and it shows a LoadmoreView row meanwhile.
        paginate =
            Paginate.with(requireView().findViewById<RecyclerView>(R.id.recHistorySearchDrug), this)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(SearchDrugHistoryAdapter.LoadmoreView()).build()
    }

    private fun onBindView() {
        binding.apply {
            lifecycleOwner = this@SearchDrugHistoryScreen
            viewModel = presenter.viewModel
        }
    }

    private fun onBindObserve() {
        presenter.viewModel.repSearchMedicines.observe(
            viewLifecycleOwner
        ) {
            val listDrugSearch = it.list as ArrayList<Any>
            // The count is taken before add, so it equals the adapter's size afterwards. For
            // example, 10 rows held plus a new page of 5 gives 15.
            this.showDataEmpty(listDrugSearch.size + (presenter.viewModel.searchAdapter?.list?.size ?: 0))
            if (listDrugSearch.size > 0) {
                presenter.viewModel.searchAdapter?.add(listDrugSearch)
                // a page shorter than 15 items means there is nothing more to load
                with(listDrugSearch.size) {
                    this.let {
                        // A page of 15 or more sets mIsLoading false so Paginate may ask again. A
                        // shorter page ends paging and keeps mIsLoading true.
                        if (it < 15) {
                            paginate?.setHasMoreDataToLoad(false)
                            mIsLoading = true
                        } else {
                            mIsLoading = false
                        }
                    }
                }
            } else {
                paginate?.setHasMoreDataToLoad(false)
            }
        }

        presenter.viewModel.repSearchMedicinesHistories.observe(
            viewLifecycleOwner
        ) {
            val listDrugSearch = it.list as ArrayList<Any>
            // Same rule as for search results, applied to the history adapter.
            this.showDataEmpty(listDrugSearch.size + (presenter.viewModel.searchHistoriesAdapter?.list?.size ?: 0))
            if (listDrugSearch.size > 0) {
                presenter.viewModel.searchHistoriesAdapter?.add(listDrugSearch)
                // a page shorter than 15 items means there is nothing more to load
                with(listDrugSearch.size) {
                    this.let {
                        if (it < 15) {
                            paginate?.setHasMoreDataToLoad(false)
                            mIsLoading = true
                        } else {
                            mIsLoading = false
                        }
                    }
                }
                // The clear-history button is enabled only while the history list holds items.
                presenter.viewModel.textEnableBtnClearHistory.value = true

            } else {
                // An empty page leaves the button enabled only if earlier pages are still held.
                presenter.viewModel.textEnableBtnClearHistory.value =
                    (presenter.viewModel.searchHistoriesAdapter?.list?.size ?: 0) > 0
                paginate?.setHasMoreDataToLoad(false)
            }
        }
        // After history is removed, paging restarts at page 0. The history adapter is cleared
        // first so the reloaded page does not sit after stale rows.
        presenter.viewModel.repRemoveSearchHistories.observe(
            viewLifecycleOwner
        ) {
            // Page tracking is reset here too, before page 0 of history is requested again.
            presenter.previousPage = 0
            presenter.viewModel.searchHistoriesAdapter?.clear()
            presenter.reqSearchHistories(0)
        }
    }

    fun loadMoreSearch() {
        // The labelled receiver is the query text, or an empty string when the field or its text
        // is missing.
        with(requireView().findViewById<AppCompatEditText>(R.id.etdSearch)?.text ?: "") search@{
            if (this.length > 0) {

                // next page index, derived from the number of items already loaded
                with(
                    presenter.viewModel
                        .searchAdapter?.list?.size!!
                        .div(15)
                ) {
                    if (this > 0) {
                        presenter.reqSearch(this@search.toString(), this)
                    } else {
                        paginate?.setHasMoreDataToLoad(false)
                    }
                }
            } else {
                // With an empty query, paging runs on the history list using the same index rule.
                with(
                    presenter.viewModel
                        .searchHistoriesAdapter?.list?.size!!
                        .div(15)
                ) {
                    if (this > 0) {
                        presenter.reqSearchHistories(this)
                    } else {
                        paginate?.setHasMoreDataToLoad(false)
                    }
                }
            }
        }
    }

    override fun onLoadMore() {
        // mIsLoading is set at once so Paginate does not call onLoadMore again while this request
        // is pending.
        mIsLoading = true
        // Keeps the loading row shown until an observer decides from the next page's size.
        paginate?.apply {
            this.setHasMoreDataToLoad(true)
        }
        // loadMoreSearch is passed to UpdateUI together with a 2000 value.
        UpdateUI({
            loadMoreSearch()
        }, 2000)
    }

    override fun isLoading(): Boolean {
        return mIsLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return mIsLoadedAll
    }

    companion object {
        /**
         * The account id is stored under MsgProperties.TELE_ACCOUNT_ID in the new screen's
         * arguments bundle.
         */
        fun newInstance(accountId: String): SearchDrugHistoryScreen {
            val screen = SearchDrugHistoryScreen()
            val bundle = Bundle()
            bundle.putString(
                MsgProperties.TELE_ACCOUNT_ID,
                accountId
            )
            screen.arguments = bundle
            return screen
        }
    }
}
