/*
 * Runs the search landing screen. One list (recSearchHistory) shows either the user's search
 * history or keyword suggestions, and a second list (recSearchPartnersFav) shows either popular
 * keyword tags or matching partner companies. The presenter sends the requests, and results arrive
 * through the shared view model's LiveData or through the two MainListener objects; these swap
 * adapters, toggle empty-state views and drive the Paginate helper. Paging uses pages of 15: a
 * shorter page stops further loading, and loadMoreSearch works out the next page index from the
 * current item count. setValue runs before setCompronent, so paginate already exists when the
 * presenter is created and the first requests go out.
 */
package com.synerex.healthmate.screen.search.main_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.synerex.healthmate.R
import com.synerex.healthmate.listener.MainListener
import com.synerex.healthmate.screen.search.model.ListItemPartner as ListItemData
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.screen.search.adapter.SearchMainHistoryAdapter
import com.synerex.healthmate.screen.search.adapter.SearchMainSuggestionsAdapter
import com.synerex.healthmate.screen.search.adapter.SearchMostPopularMultiChoiceAdapter
import com.synerex.healthmate.screen.search.adapter.SearchPartnersAdapter
import com.synerex.healthmate.screen.search.listsearch.ListSearchMainScreen
import com.synerex.healthmate.screen.search.model.ListHistories
import com.synerex.healthmate.screen.search.model.ListItemPartner
import com.synerex.healthmate.screen.search.model.SearchListHistoriesModel
import com.synerex.healthmate.screen.search.store.StoreMainListScreen
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.paginate.Paginate

import dev.amin.tagadapter.Tag

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements Paginate.Callbacks so the Paginate bound to recSearchHistory can ask isLoading and
 * hasLoadedAllItems, and can call onLoadMore when the list nears its end.
 */
class SearchMainScreen : ScreenUnit(), Paginate.Callbacks {
    lateinit var rootView: View
    lateinit var presenter: SearchMainPresenter
    private var adapterSearchPartners: SearchPartnersAdapter? = null
    private var adapterSearchSuggestions: SearchMainSuggestionsAdapter? = null
    private var adapterSearchMainHistoryAdapter: SearchMainHistoryAdapter? = null
    private var adapterSearchMostPopularMultiChoiceAdapter: SearchMostPopularMultiChoiceAdapter? =
        null
    private var mIsLoadedAll: Boolean = false
    /**
     * Starts true so Paginate cannot trigger onLoadMore before the first response has arrived.
     */
    private var mIsLoading: Boolean = true
    private var paginate: Paginate? = null
    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so its LiveData is
     * shared with other fragments of that activity.
     */
    val viewmodel: SearchMainViewmodel by sharedViewModel()
    val TAG = SearchMainScreen::class.java.simpleName
    /**
     * Handles first-page results for presenter.search. For products and services, it installs a
     * fresh suggestions adapter and then looks up partners for the same keyword. For history, it
     * installs a fresh history adapter and then re-requests the popular tags.
     */
    var listenerSearchInit: MainListener = object :
        MainListener {
        override fun onSuccess(data: Any?) {
            if (data is ResponseCompanyProductsAndServicesModel) {
                setAdaperSearchMain()
                val list = data.body?.list ?: arrayListOf()
                if (list.size > 0) {
                    adapterSearchSuggestions?.add(list)
                    adapterSearchSuggestions?.addKeyeord(
                        mView<AppCompatEditText>(R.id.etdSearch).text.toString()
                    )
                    // A full page holds 15 items. For example, 12 results means there is nothing
                    // more to fetch, so paging is switched off and mIsLoading stays true to block
                    // triggers. Exactly 15 results lets Paginate ask for more.
                    if (list.size < 15) {
                        paginate?.setHasMoreDataToLoad(false)
                        mIsLoading = true
                    } else {
                        mIsLoading = false
                    }
                    mView<RelativeLayout>(R.id.viewSearchHistoryDataempty).visibility=GONE
                }else{
                    paginate?.setHasMoreDataToLoad(false)
                    mView<RelativeLayout>(R.id.viewSearchHistoryDataempty).visibility=VISIBLE
                }
                // Runs for both empty and non-empty results, using whatever text is in etdSearch
                // at that moment.
                initSearchCompany(mView<AppCompatEditText>(R.id.etdSearch).text.toString())
            }else if (data is SearchListHistoriesModel) {
                setSearchListSuggestionsHistories()
                val list = data.body?.list ?: arrayListOf()
                if (list.size > 0) {
                    adapterSearchMainHistoryAdapter?.add(list)
                    if (list.size < 15) {
                        paginate?.setHasMoreDataToLoad(false)
                        mIsLoading = true
                    } else {
                        mIsLoading = false
                    }
                    mView<RelativeLayout>(R.id.viewSearchHistoryDataempty).visibility=GONE
                }else{
                    paginate?.setHasMoreDataToLoad(false)
                    mView<RelativeLayout>(R.id.viewSearchHistoryDataempty).visibility=VISIBLE
                    // Only the history branch hides the clear-history button, since there is
                    // nothing left to clear.
                    mView<RelativeLayout>(R.id.viewBtnClearHistory).visibility=GONE
                }
                initObservePoppular()
            }
        }

        // Any failure only stops paging; mIsLoading and the adapters are left as they were.
        override fun onFailure(resquest: String?) {
            paginate?.setHasMoreDataToLoad(false)
        }
    }

    /**
     * Handles later pages. Unlike listenerSearchInit, it appends to the existing adapters without
     * replacing them and does not touch the empty-state views.
     */
    var loadMoreSuggesstion: MainListener = object : MainListener {
        override fun onSuccess(data: Any?) {
            if (data is ResponseCompanyProductsAndServicesModel) {
                val list = data.body?.list ?: arrayListOf()
                if (list.size > 0) {
                    adapterSearchSuggestions?.add(list)
                    adapterSearchSuggestions?.addKeyeord(
                        mView<AppCompatEditText>(R.id.etdSearch).text.toString()
                    )
                    if (list.size < 15) {
                        paginate?.setHasMoreDataToLoad(false)
                        mIsLoading = true
                    } else {
                        mIsLoading = false
                    }
                }else{
                    paginate?.setHasMoreDataToLoad(false)
                }
            }else if (data is SearchListHistoriesModel) {
                // Uses the same 15-item page rule as the suggestion branch above.
                val list = data.body?.list ?: arrayListOf()
                if (list.size > 0) {
                    adapterSearchMainHistoryAdapter?.add(list)
                    if (list.size < 15) {
                        paginate?.setHasMoreDataToLoad(false)
                        mIsLoading = true
                    } else {
                        mIsLoading = false
                    }
                }else{
                    paginate?.setHasMoreDataToLoad(false)
                }
            }
        }

        override fun onFailure(resquest: String?) {
            paginate?.setHasMoreDataToLoad(false)
        }
    }

    companion object {
        fun newInstance(): SearchMainScreen {
            // Built with an empty Bundle, so the screen takes no arguments.
            val screen = SearchMainScreen()
            val bundle = Bundle()
            screen.setArguments(bundle)
            return screen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept in a field because setFrangment and SearchMainPresenter both receive the root view.
        rootView = inflater.inflate(R.layout.sc_main_search, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the root view under TAG before setValue and setCompronent start looking up
        // views and wiring listeners.
        setFrangment(TAG, rootView)
        setValue()
        setCompronent()
    }

    override fun onScreenActive() {
        super.onScreenActive()
        // Clearing the search text on every activation makes loadMoreSearch take its history
        // branch, which depends on the field being empty.
        mView<AppCompatEditText>(R.id.etdSearch).setText("")
        initObserveSearchHistory()
        initObservePoppular()
    }

    private fun setValue() {
        mView<FrameLayout>(R.id.view_back).setOnClickListener {
            goback(false)
        }
        // These two calls run while paginate is still null, so their rebindPaginate calls return
        // early; the Paginate built next wraps the history adapter, which was attached last.
        setAdaperSearchMain()
        setSearchListSuggestionsHistories()
        // A threshold of 2 makes Paginate trigger onLoadMore when the last visible row comes
        // within two items of the end. A LoadmoreView row is shown while loading.
        paginate =
            Paginate.with(mView<RecyclerView>(R.id.recSearchHistory), this).setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(SearchMainHistoryAdapter.LoadmoreView()).build()
    }

    private fun setCompronent() {
        presenter =
            SearchMainPresenter(rootView,viewmodel)
        // The first search uses an empty keyword. The trailing lambda turns paging back on
        // whenever the presenter invokes it.
        presenter.search("",listenerSearchInit
        ) {
            paginate?.setHasMoreDataToLoad(true)
        }
        dataSuggess()
    }

    fun setAdaperSearchMain() {
        // The adapter stays null if the fragment has no context, and the RecyclerView is then
        // given a null adapter.
        adapterSearchSuggestions = context?.let {
            SearchMainSuggestionsAdapter(
                it, arrayListOf())
        }
        val recInbox=mView<RecyclerView>(R.id.recSearchHistory)
        recInbox?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(recInbox.context)
            adapter = adapterSearchSuggestions
        }
        // Paginate wraps whatever adapter is attached to the RecyclerView, so it must be rebuilt
        // after each adapter swap or the loading row and triggers would act on the old adapter.
        rebindPaginate()
        // Tapping a suggestion opens the list search screen for that keyword with 0 as its first
        // argument.
        adapterSearchSuggestions?.callBackItem = { _, keywork ->
            IntentFragment(ListSearchMainScreen.newInstance(0, keywork, ""))
        }
    }

    fun setSearchListSuggestionsHistories() {
        adapterSearchMainHistoryAdapter = context?.let {
            SearchMainHistoryAdapter(
                it, arrayListOf()
            )
        }
        val recInbox=mView<RecyclerView>(R.id.recSearchHistory)
        recInbox?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(recInbox.context)
            adapter = adapterSearchMainHistoryAdapter
        }
        rebindPaginate()
        // A history entry with a null keyword opens the search with an empty string.
        adapterSearchMainHistoryAdapter?.callBackItem = { item ->
            val keywork = item.keyword ?: ""
            IntentFragment(ListSearchMainScreen.newInstance(0, keywork, ""))
        }

    }

    private fun rebindPaginate() {
        // Skips the rebind until paginate exists and the RecyclerView has an adapter, which covers
        // the calls made during setValue.
        if (paginate == null || mView<RecyclerView>(R.id.recSearchHistory)?.adapter == null) return
        // Unbinds first, so the old Paginate stops listening before a new one is built on the
        // current adapter.
        paginate?.unbind()
        paginate =
            Paginate.with(mView<RecyclerView>(R.id.recSearchHistory), this).setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(SearchMainHistoryAdapter.LoadmoreView()).build()
    }

    private fun dataSuggess() {
        initObserveSearchHistory()
        initObservePoppular()
        initObserveClearHistory()
    }

    private fun initObserveClearHistory() {
        if (viewmodel.getDataSearchDeleteListHistories() != null)
            viewmodel.getDataSearchDeleteListHistories()?.observe(viewLifecycleOwner) {
                
                // Any non-null delete result is taken as success and the local history is cleared,
                // without checking what the response contains.
                if (it != null) {
                    hideProgressbar()
                    clearHistory()
                }
            }

         if (viewmodel.getErrordataSearchDeleteListHistories() != null)
             viewmodel.getErrordataSearchDeleteListHistories()?.observe(viewLifecycleOwner) {
                 
            }


    }

    private fun clearHistory() {
        // Empties the adapter's own list in place rather than installing a new adapter, so the
        // existing Paginate binding stays valid.
        adapterSearchMainHistoryAdapter?.list?.clear()
        adapterSearchMainHistoryAdapter?.notifyDataSetChanged()
        adapterSearchMostPopularMultiChoiceAdapter?.notifyDataSetChanged()
        mView<RelativeLayout>(R.id.viewSearchHistoryDataempty).visibility=VISIBLE
        mView<RelativeLayout>(R.id.viewBtnClearHistory).visibility=GONE
        // With no history left there is nothing to page, so triggers are blocked the same way as
        // after a short page.
        paginate?.setHasMoreDataToLoad(false)
        mIsLoading = true

    }

    fun initSearchCompany(keywork: String) {
        // Always requests page 0 of partners for the keyword, then observes the result.
        presenter.reqSearchListPartner(keywork, 0)
        if (viewmodel.dataSearchListPartner!=null)
        viewmodel.dataSearchListPartner?.observe(viewLifecycleOwner){
            
            // A null partner list leaves the view unchanged. A non-null list, even an empty one,
            // replaces the popular tags in recSearchPartnersFav with a partner grid.
            if (it?.body?.listPartner != null) {
                setAdapterSearchCompany(it.body?.listPartner!!)
                if (it.body?.listPartner!!.size > 0) {
                    mView<RelativeLayout>(R.id.dataEmptyCompany).visibility=GONE
                }else{
                    mView<RelativeLayout>(R.id.dataEmptyCompany).visibility=VISIBLE
                }
            }
        }
        if (viewmodel.errorSearchListPartner!=null)
        viewmodel.errorSearchListPartner?.observe(viewLifecycleOwner){

            // Installs a global RxJava handler that reports undeliverable errors to the user
            val appContext = context?.applicationContext
            RxJavaPlugins.setErrorHandler { error: Throwable ->
                if (error is UndeliverableException && appContext != null) {
                    Toast.makeText(appContext, "UndeliverableException: ${error.message}", Toast.LENGTH_LONG).show()
                }
            }

        }
    }

    fun setAdapterSearchCompany(arr: ArrayList<ListItemPartner>) {
        // A new adapter is created from the given list on every call instead of updating the old
        // one.
        adapterSearchPartners = context?.let {
            SearchPartnersAdapter(
                it,
                arr
            )
        }
        val recInbox=mView<RecyclerView>(R.id.recSearchPartnersFav)
        recInbox?.apply {
            setHasFixedSize(true)
            // Lays out partners in five columns per row.
            layoutManager = GridLayoutManager(recInbox.context, 5, RecyclerView.VERTICAL, false)
            adapter = adapterSearchPartners
        }
        recInbox?.smoothScrollToPosition(adapterSearchPartners?.itemCount!!)
        // The tapped item is copied into a ListItemPartner, and its companyId opens the store list
        // screen, falling back to 0 when the id is null.
        adapterSearchPartners?.callBackItem = { item ->
            val partner = ListItemData(item.itemCount, item.companyId, item.companyName, item.companyPicture)
            IntentFragment(StoreMainListScreen.newInstance(partner.companyId ?:0,"",""))
        }
    }

    private fun initObservePoppular() {
        // Popular tags are requested with an empty keyword and page 0.
        presenter.reqSearchListMostPopular("", 0)
        if (viewmodel.getDataSearchListMostPopular()!=null)
        viewmodel.getDataSearchListMostPopular()?.observe(viewLifecycleOwner) {
            val tag=arrayListOf<Tag>()
            hideProgressbar()
            if (it != null) {
                tag.clear()
                it.body?.list?.let {

                    // Each popular entry becomes one Tag holding its keyword.
                    for (suggestions in it) {
                        tag.add(Tag(suggestions.keyword))
                    }
                }
                setAdapterPopular(tag)
                // The same dataEmptyCompany view is shared with the partner results, so whichever
                // response arrives last decides whether it is visible.
                if (tag.size > 0) {
                    mView<RelativeLayout>(R.id.dataEmptyCompany).visibility=GONE
                }else{
                    mView<RelativeLayout>(R.id.dataEmptyCompany).visibility=VISIBLE
                }
            }
            // Resets mIsLoading to false on every popular response, even a null one, and this
            // overrides any true value set by a short history page.
            mIsLoading = false
        }
        if (viewmodel.getErrorSearchListMostPopular()!=null)
            viewmodel.getErrorSearchListMostPopular()?.observe(viewLifecycleOwner) {

            }


    }

    fun setAdapterPopular(tagList: ArrayList<Tag>) {
        val layoutManager = FlexboxLayoutManager(context)
        // FLEX_START wraps the tags onto new lines, aligned to the start.
        layoutManager.justifyContent = JustifyContent.FLEX_START

        // requireContext throws if the fragment is detached, whereas the other adapters fall back
        // to null through context?.let.
        adapterSearchMostPopularMultiChoiceAdapter = SearchMostPopularMultiChoiceAdapter(
            requireContext(),
            tagList
        )
        adapterSearchMostPopularMultiChoiceAdapter?.callBackItem = { item ->
            IntentFragment(ListSearchMainScreen.newInstance(0, item, ""))
        }
        mView<RecyclerView>(R.id.recSearchPartnersFav).apply {
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            adapter = adapterSearchMostPopularMultiChoiceAdapter
        }

    }

    private fun initObserveSearchHistory() {
        // Re-enables paging before asking for page 0 of the history, undoing any earlier
        // end-of-data state.
        paginate?.setHasMoreDataToLoad(true)
        presenter.reqSearchListSuggestionsHistories(0)
       if (viewmodel.getDataSearchListSuggestionsHistories()!=null)
        viewmodel.getDataSearchListSuggestionsHistories()?.observe(viewLifecycleOwner){
            

            val list = it?.body?.list

            if (list != null) {

                if (list.size > 0) {
                    // The first page replaces the current history list instead of being appended
                    // to it.
                    addArraytoAdapterHistories(list!!)
                    if (list.size < 15) {
                        mIsLoading = true
                        paginate?.setHasMoreDataToLoad(false)
                    } else {
                        mIsLoading = false
                    }
                    mView<RelativeLayout>(R.id.viewSearchHistoryDataempty).visibility=GONE
                    mView<RelativeLayout>(R.id.viewBtnClearHistory).visibility=VISIBLE
                    // The listener is reattached on each response and captures that response's
                    // list, so deleting sends the entries from the last page 0 received.
                    mView<TextView>(R.id.btnClearHistory).setOnClickListener {
                        paginate?.setHasMoreDataToLoad(true)
                        presenter.deleleHistory(list!!)
                    }
                } else {
                    paginate?.setHasMoreDataToLoad(false)
                    mIsLoading = true
                    mView<RelativeLayout>(R.id.viewSearchHistoryDataempty).visibility=VISIBLE
                    mView<RelativeLayout>(R.id.viewBtnClearHistory).visibility=GONE
                }

            }

        }
        if (viewmodel.getErrorSearchListSuggestionsHistories()!=null)
            viewmodel.getErrorSearchListSuggestionsHistories()?.observe(viewLifecycleOwner) {

            }
    }

    /**
     * Clears, adds, then notifies, so the adapter ends up holding exactly histortArr.
     */
    fun addArraytoAdapterHistories(histortArr: ArrayList<ListHistories>) {
        adapterSearchMainHistoryAdapter?.list?.clear()
        adapterSearchMainHistoryAdapter?.add(histortArr)
        adapterSearchMainHistoryAdapter?.notifyDataSetChanged()
    }

    fun loadMoreSearch(){
        // The key decides which list is paged: a non-empty key pages suggestions, and an empty one
        // pages history.
        val key = mView<AppCompatEditText>(R.id.etdSearch)?.text ?: ""
        // The next page index is derived from how many items (15 per page) are already shown
        if (key.length > 0) {
            // Page indices start at 0, so the item count divided by 15 gives the next index. For
            // example, 30 items gives page 2 and 30 % 15 is 0, so page 2 is requested; 37 items
            // leaves a remainder of 7, so paging stops; 0 items gives page 0, so paging also
            // stops.
            val listCount=adapterSearchSuggestions?.listSuggestionsData?.size
            val page=listCount!!/ 15
            if (page>0 && listCount % 15 == 0){
                presenter.reqLoadMoreSearchListSuggestions(key.toString(),page,loadMoreSuggesstion)
            }else{
                paginate?.setHasMoreDataToLoad(false)
            }
        } else {
            // The history list uses the same rule, for example 15 entries leads to a request for
            // page 1.
            val listCount=adapterSearchMainHistoryAdapter?.list?.size
            val page=listCount!!/ 15
            if (page>0 && listCount % 15 == 0){
                presenter.reqSearchListSuggestionsHistoriesLoadMore(page,loadMoreSuggesstion)
            }else{
                paginate?.setHasMoreDataToLoad(false)
            }
        }
    }

    /**
     * Paginate calls this when the threshold is reached. Setting mIsLoading true stops it from
     * firing again until a response clears the flag.
     */
    override fun onLoadMore() {
        Logging.e("onLoadMore", "onLoadMore")
        mIsLoading = true
        paginate?.setHasMoreDataToLoad(true)
        // loadMoreSearch is handed to UpdateUI together with the value 2000 instead of being
        // called right away.
        UpdateUI({
            loadMoreSearch()

        }, 2000)
    }

    /**
     * While this returns true, Paginate does not call onLoadMore.
     */
    override fun isLoading(): Boolean {
        return mIsLoading
    }

    /**
     * mIsLoadedAll is never changed in this class, so the end of data is signalled only through
     * setHasMoreDataToLoad(false).
     */
    override fun hasLoadedAllItems(): Boolean {
        return mIsLoadedAll
    }

}
