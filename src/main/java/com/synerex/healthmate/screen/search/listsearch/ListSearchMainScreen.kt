/*
 * Shows a two-column grid of products and packages found by a search, in one of two modes chosen
 * from the arguments: a keyword search when a keyword was passed, or a search inside one company
 * otherwise. onViewCreated builds the presenter, reads the arguments, sets up the list and paging,
 * then starts the first query; pull-to-refresh, the sort buttons and clearing the search text all
 * rerun observSearchList. First pages replace the adapter contents through clearApdater, fed by
 * listenerSearch and by LiveData observers on the shared view model, while later pages are
 * appended by listenerSearcloadmore. Paging runs through Paginate via mIsLoading and
 * setHasMoreDataToLoad, and 15 items count as a full page.
 */
package com.synerex.healthmate.screen.search.listsearch

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.listener.RespCallListener
import com.synerex.healthmate.screen.search.model.ListItemPartner as ListItemData
import com.synerex.healthmate.model.store.ListSeachCompanyProductsAndServicesModel
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.DetailProductScreen
import com.synerex.healthmate.screen.phase4.DetailServiceScreen
import com.synerex.healthmate.screen.search.store.ProductAndServiseItem
import com.synerex.healthmate.screen.search.store.adapter.SearchcompanyProductsAndServicesAdapter
import com.synerex.healthmate.util.KeyboardUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.coolButton.CoolButton
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.paginate.Paginate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ListSearchMainScreen : ScreenUnit(),Paginate.Callbacks {
    lateinit var rootView : View
    private var searchcompanyProductsAndServicesAdapter: SearchcompanyProductsAndServicesAdapter? = null
    /**
     * False selects the keyword search, true the company search; setValue decides it from whether
     * a keyword argument is present.
     */
    private var isPartnerSearch : Boolean =true
    private var serviceMainStoreList: ArrayList<ProductAndServiseItem> = ArrayList()
    private var companyId : Int?=0
    private var keywords : String ?=""
    private var keywordsType: String?=null
    lateinit var presenter: ListSearchPresenter
    private val viewmodel: ListSearchViewmodel by  sharedViewModel<ListSearchViewmodel>()
    private var dataKeyWordEditText : String ?=null
    private var paginate: Paginate? = null
    /**
     * Starts true so Paginate does not ask for more before the first result arrives; the listeners
     * and clearApdater set it afterwards.
     */
    private var mIsLoading = true
    private var mIsLoadedAll = false
    private var isMorePriceASC : Boolean = true
    lateinit var searchPartnerModel : ListItemData
    /**
     * Holds the view lifecycle owner the LiveData observers were last attached to, so repeated
     * searches on the same view do not add duplicate observers.
     */
    private var searchObserverOwner: LifecycleOwner? = null
    companion object {
        val TAG: String = ListSearchMainScreen::class.java.simpleName
        /**
         * Builds the keyword-search form; setValue switches to company mode only when the keyword
         * is empty.
         */
        fun newInstance(companyId: Int,keyword:String,keywordType:String): ListSearchMainScreen {

            val args = Bundle()
            args.putInt(MsgProperties.COMPANY_ID, companyId)
            args.putString(MsgProperties.KEYWORDS, keyword)
            args.putString(MsgProperties.KEYWORDS_TYPE, keywordType)
            val fragment = ListSearchMainScreen()
            fragment.arguments = args
            return fragment
        }


        /**
         * Builds the company-search form; with no keyword argument setValue reads Company_NAME for
         * the hint.
         */
        fun newInstance(companyId: Int,companyName:String): ListSearchMainScreen {

            val args = Bundle()
            args.putInt(MsgProperties.COMPANY_ID, companyId)
            args.putString(MsgProperties.Company_NAME, companyName)
            val fragment = ListSearchMainScreen()
            fragment.arguments = args
            return fragment
        }
    }



    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.sc_list_search, container, false)
        return rootView
    }

    /**
     * setComponent has to run before setValue, because setValue ends in observSearchList, which
     * needs the lateinit presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        setComponent()
        setValue()
        requireView().findViewById<ImageView>(R.id.ic_back_search).setOnClickListener {
            goback(isHideKeyBoard = false)
        }
        presenter.clearbtnSort()
    }

    var listenerSearch = object : RespCallListener<ResponseCompanyProductsAndServicesModel> {
        // Handles the first page: any result replaces the grid, and a page shorter than 15 means
        // no further page exists.
        override fun onSuccess(data: ResponseCompanyProductsAndServicesModel?) {
            val list = data?.body?.list ?: ArrayList()
            if (list.size > 0) {
                // clearApdater resets mIsLoading to false and stops paging, so the branch below
                // sets the final loading state.
                this@ListSearchMainScreen.clearApdater(list)
                if (list.size < 15) {
                    paginate?.setHasMoreDataToLoad(false)
                    // Leaving mIsLoading true keeps Paginate from calling onLoadMore again after a
                    // short page.
                    mIsLoading = true
                } else {
                    mIsLoading = false
                }
            } else {
                // An empty list still goes through clearApdater so that old results are removed
                // and showDataEmpty receives 0.
                this@ListSearchMainScreen.clearApdater(list)
                paginate?.setHasMoreDataToLoad(false)

            }
        }

        override fun onFailure(resquest: String?) {
            paginate?.setHasMoreDataToLoad(false)


        }

    }


    var listenerSearcloadmore = object : RespCallListener<ResponseCompanyProductsAndServicesModel> {
        // Handles a later page: items are appended, not replaced, and fewer than 15 ends paging
        // the same way as listenerSearch.
        override fun onSuccess(data: ResponseCompanyProductsAndServicesModel?) {
            val list = data?.body?.list ?: ArrayList()
            if (list.size > 0) {
                showDataEmpty(list.size)
                searchcompanyProductsAndServicesAdapter?.add(list)
                if (list.size < 15) {
                    paginate?.setHasMoreDataToLoad(false)
                    mIsLoading = true
                } else {
                    mIsLoading = false
                }
            }
            else{
                paginate?.setHasMoreDataToLoad(false)
            }

        }

        override fun onFailure(resquest: String?) {
            paginate?.setHasMoreDataToLoad(false)

        }

    }

    fun setValue() {
        // The !! throws if the fragment has no arguments; a missing id reads as 0.
        companyId = arguments?.getInt(MsgProperties.COMPANY_ID, 0)!!
        keywords = arguments?.getString(MsgProperties.KEYWORDS) ?: ""
        keywordsType = arguments?.getString(MsgProperties.KEYWORDS_TYPE)
        dataKeyWordEditText = ConfigShare.getShareConfig(ConfigShare.searchdataKeyWord) as String
          if(keywords!!.isNotEmpty()){
              requireView().findViewById<AppCompatEditText>(R.id.etSarch).hint =keywords
              // This overwrites the hint set on the previous line, so the shown hint is search_by
              // followed by the keyword, e.g. "vitamin" gives search_by + "vitamin".
              requireView().findViewById<AppCompatEditText>(R.id.etSarch).hint =getString(R.string.search_by)+keywords
              isPartnerSearch =false
          }else{

              isPartnerSearch =true
              // In company mode Company_NAME must be present, since the !! throws on a missing
              // name.
              arguments?.getString(MsgProperties.Company_NAME)!!.let{searchName->
                  requireView().findViewById<AppCompatEditText>(R.id.etSarch).hint = getString(R.string.search_by) + searchName
              }

          }

        initRecSearch()
        setBtbSort()

    }

    override fun onScreenDeActive() {
        // The keyboard is hidden before the base class deactivates the screen, while the edit text
        // is still reachable.
        KeyboardUtil.hideSoftKeyboard(requireView().findViewById<AppCompatEditText>(R.id.etSarch), getActivityMain() as Activity)
        super.onScreenDeActive()
    }
    private fun setBtbSort() {
        // Pull-to-refresh and every sort action below rerun the whole first-page search, so the
        // grid restarts from page 0 after each change.
        SwipePullRefeshnotThread(requireView().findViewById<RelativeLayout>(R.id.onProgress), requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh),  Runnable {
            observSearchList()
        })

        presenter.sortPopular {
            observSearchList()
        }
        presenter.sortbtnLast {
            observSearchList()
        }
        requireView().findViewById<CoolButton>(R.id.btn_price).setOnClickListener {
             // The flag flips before it is sent, so the first tap sends false, the next true, and
             // so on.
             isMorePriceASC =  !isMorePriceASC
            presenter.sortbtnPrice(isMorePriceASC)
            observSearchList()
        }
        presenter.clearTextSearch{
            observSearchList()
        }




    }

    private fun initRecSearch() {
        // The !! throws if the fragment is not attached to a context.
        searchcompanyProductsAndServicesAdapter = context?.let { SearchcompanyProductsAndServicesAdapter(it, ArrayList()) }!!
        val recycleView = requireView().findViewById<RecyclerView>(R.id.recycle_store).apply {  this.setHasFixedSize(true)
            this.layoutManager = GridLayoutManager(this.context, 2, GridLayoutManager.VERTICAL, false) }
        recycleView.adapter = searchcompanyProductsAndServicesAdapter
        searchcompanyProductsAndServicesAdapter?.callBackOnclick = { data ->
            if(data.itemType.equals("PRODUCT",false)){
                IntentFragment(DetailProductScreen.newInstance(data.id.toString()))
            }
            else if(data.itemType.equals("PACKAGE",false)){
                IntentFragment(DetailServiceScreen.newInstance(data.id.toString().toInt()))
            }
        }
        // Paginate shows a loading item from LoadmoreView and calls onLoadMore when the list nears
        // its end (threshold 2), unless isLoading is true.
        paginate = Paginate.with(requireView().findViewById<RecyclerView>(R.id.recycle_store), this)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(SearchcompanyProductsAndServicesAdapter.LoadmoreView())
            .build()
        observSearchList()
    }

    private fun setComponent() {
        serviceMainStoreList= ArrayList()
        presenter =  ListSearchPresenter(rootView, viewmodel)
        KeyboardUtil.showKeyboard(requireView().findViewById<AppCompatEditText>(R.id.etSarch), getActivityMain() as Activity)
    }

    fun observSearchList() {
        // This local combines the stored keyword with the typed text and hides the field of the
        // same name; this.keywords below still refers to the raw argument.
        val keywords =  checkSubKeyword(keywords!!)
        // Paging is enabled and the list is scrolled to the top because every call restarts at
        // page 0.
        paginate?.setHasMoreDataToLoad(true)
        requireView().findViewById<RecyclerView>(R.id.recycle_store).smoothScrollToPosition(0)
        if(!isPartnerSearch){
            // Two requests are made: presenter.search returns through listenerSearch with the raw
            // keyword, while reqServiceAndProductKeyWordList uses the combined keyword and feeds
            // dataSearchListProductsAndservices.
            presenter.search(this.keywords ?: "", 0, listenerSearch)
            presenter.reqServiceAndProductKeyWordList(keywords,true,0)
            // Observers are attached once per view lifecycle owner; a recreated view has a new
            // owner, so they are attached again for it.
            if (searchObserverOwner !== viewLifecycleOwner) {
            searchObserverOwner = viewLifecycleOwner
            viewmodel.dataSearchListProductsAndservices.observe(viewLifecycleOwner){
                val list = it?.body?.list ?: ArrayList()
                clearApdater(list)
            }
            // An error shows the error_api120 dialog and stops paging.
            viewmodel?.errorSearchLisProducts_and_services?.observe(viewLifecycleOwner) {
                DialogBase(requireContext()).DialogSimple(
                    titlerId = R.string.noti_alert,
                    messageId = R.string.error_api120, null
                )
                paginate?.setHasMoreDataToLoad(false)
            }
            }
        }else{
            // The company search follows the same pattern: searchCompany returns through
            // listenerSearch, and reqSearchStore feeds companyProductsAndServicesSearch.
            presenter.searchCompany(0, companyId ?: 0, this.keywords ?: "", listenerSearch)
            companyId?.let {companyId->
                presenter.reqSearchStore( companyId,keywords, 0 )
            }

            if (searchObserverOwner !== viewLifecycleOwner) {
            searchObserverOwner = viewLifecycleOwner
            viewmodel.companyProductsAndServicesSearch.observe(viewLifecycleOwner){
                val list = it?.body?.list ?: ArrayList()
                clearApdater(list)
            }
            viewmodel?.errorCompanyProductsAndServicesSearch?.observe(viewLifecycleOwner) {
                DialogBase(requireContext()).DialogSimple(
                    titlerId = R.string.noti_alert,
                    messageId = R.string.error_api151, null
                )
                paginate?.setHasMoreDataToLoad(false)
            }
            }

        }
    }
    /**
     * Returns the keyword to send: typed text alone in company mode, "keyword,text" in keyword
     * mode (e.g. "vitamin" plus "c" gives "vitamin,c"), or the stored keyword when the field is
     * empty.
     */
    private fun checkSubKeyword(keywords: String): String {
        val etSarch = requireView().findViewById<AppCompatEditText>(R.id.etSarch)!!.text.toString()
        if(etSarch.isNotEmpty() && etSarch?.length!! >0){
          if(isPartnerSearch){
              return etSarch
          }
          else{
            return "$keywords,$etSarch"
          }
        }else{
            return keywords
        }
    }

    /**
     * Replaces the list instead of appending, updates the empty state, and ends paging until
     * observSearchList or a listener enables it again.
     */
    fun clearApdater(listInitSearch: ArrayList<ListSeachCompanyProductsAndServicesModel>) {
        searchcompanyProductsAndServicesAdapter?.itemsSearchcompany?.clear()
        searchcompanyProductsAndServicesAdapter?.itemsSearchcompany?.addAll(listInitSearch)
        searchcompanyProductsAndServicesAdapter?.notifyDataSetChanged()
        showDataEmpty(listInitSearch.size)
        mIsLoading = false
        paginate?.setHasMoreDataToLoad(false)
    }

    fun loadMoreSearch() {
        // The !! below throws if the adapter was never created.
        var size = searchcompanyProductsAndServicesAdapter?.itemsSearchcompany?.size
        // Next page index from the items already shown, 15 per page
        var page = Math.floor((size!!/15).toDouble()).toInt()
        Logging.e("LoadmoreDataStoreMorePage "," page "+page)
        // With integer division, 14 shown items give page 0 and stop paging, while 30 give page 2,
        // the next page to request.
        if (page > 0) {
            val etSarch: CharSequence = requireView().findViewById<AppCompatEditText>(R.id.etSarch)!!.text ?: ""
            if(!isPartnerSearch){
                if(etSarch.isEmpty()){
                    presenter.reqLoadMoreServiceAndProductKeyWordList(keywords ?: "",false,page,listenerSearcloadmore)
                }else{
                    // In keyword mode typed text is added after a comma, matching checkSubKeyword.
                    presenter.reqLoadMoreServiceAndProductKeyWordList("${keywords ?: ""},$etSarch",false,page,listenerSearcloadmore)
                }
            }else{
                if(etSarch.isEmpty()){
                    presenter.reqSearchStoreLoadmore(companyId ?: 0, keywords ?: "", page, listenerSearcloadmore)
                }else{
                    // In company mode typed text replaces the keyword, again matching
                    // checkSubKeyword.
                    presenter.reqSearchStoreLoadmore(companyId ?: 0, etSarch.toString(), page, listenerSearcloadmore)
                }


            }


        } else {
            paginate?.setHasMoreDataToLoad(false)
        }
    }

    override fun onLoadMore() {
        // Set first so Paginate cannot trigger a second load while this one is pending.
        mIsLoading = true
        Logging.e("onLoadMore","onLoadMore")
        paginate?.setHasMoreDataToLoad(true)
        // The request is not made immediately but passed to UpdateUI with 2000.
        UpdateUI(RunnableRun@{
            loadMoreSearch()
        }, 2000)
    }

    override fun isLoading(): Boolean {
        return mIsLoading
    }

    /**
     * mIsLoadedAll is never changed in this class, so the end of results is signalled only through
     * setHasMoreDataToLoad(false).
     */
    override fun hasLoadedAllItems(): Boolean {
        return mIsLoadedAll
    }

}
