/*
 * Shows one partner store: its profile, a horizontal row of recommended items, and a two-column
 * grid of the store's products and packages that loads more results as the user scrolls. The
 * fragment reads the company id and keyword from its arguments, sends requests through
 * StoreMainPrecenter, and watches LiveData on the shared StoreMainViewmodel for the profile,
 * recommended and search results. The sort buttons and clearing the search text all rerun the
 * first-page search, which replaces the grid contents. Later pages arrive through the Paginate
 * callbacks and a RespCallListener that appends them. mIsLoading and Paginate's has-more state
 * together decide when another page is requested.
 */
package com.synerex.healthmate.screen.search.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.listener.RespCallListener
import com.synerex.healthmate.model.store.ListSeachCompanyProductsAndServicesModel
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.DetailProductScreen
import com.synerex.healthmate.screen.phase4.DetailServiceScreen
import com.synerex.healthmate.screen.search.listsearch.ListSearchMainScreen
import com.synerex.healthmate.screen.search.store.adapter.SearchcompanyProductsAndServicesAdapter
import com.synerex.healthmate.screen.search.store.adapter.ServiceMainStoreRecommendedListAdapter
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.coolButton.CoolButton
import com.paginate.Paginate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StoreMainListScreen : ScreenUnit(), Paginate.Callbacks {
    private var searchcompanyProductsAndServicesAdapter: SearchcompanyProductsAndServicesAdapter? =
        null
    private var serviceMainStoreRecommendedListAdapter: ServiceMainStoreRecommendedListAdapter? =
        null
    private var keywords: String? = null
    private var keywordsType: String? = null
    private var companyId = 0
    private var paginate: Paginate? = null
    /**
     * Starts true, so Paginate asks for no extra page before the first search result arrives.
     * clearApdater and a full page of 15 set it false; onLoadMore and a short last page leave it
     * true.
     */
    private var mIsLoading = true
    /**
     * Nothing in this class sets it true, so hasLoadedAllItems reports false and the end of data
     * is signalled only through setHasMoreDataToLoad(false).
     */
    private var mIsLoadedAll = false
    lateinit var rootView: View
    /**
     * Flipped before each price sort, so the first tap sends false, the second true, and so on.
     */
    private var isMorePriceASC = true
    /**
     * Holds the view lifecycle owner the search observers were attached to, so repeated searches
     * on the same view do not add a second pair of observers.
     */
    private var searchObserverOwner: LifecycleOwner? = null
    private val viewmodel: StoreMainViewmodel by sharedViewModel()
    lateinit var storeMainPresenter: StoreMainPrecenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.sc_main_store_all, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        // setValue must run before setComponent because it creates storeMainPresenter, which every
        // later step uses.
        setValue()
        setComponent()
        rootView.findViewById<ImageView>(R.id.ic_back_search).setOnClickListener { goback(false) }
    }

    fun setValue() {
        // Missing arguments fall back to company 0 and an empty keyword. keywords is therefore
        // non-null after this, and observSearchList always sends its first-page request.
        companyId = arguments?.getInt(MsgProperties.COMPANY_ID, 0) ?: 0
        keywords = arguments?.getString(MsgProperties.KEYWORDS) ?: ""
        keywordsType = arguments?.getString(MsgProperties.KEYWORDS_TYPE)
        storeMainPresenter = StoreMainPrecenter(rootView, viewmodel)
        storeMainPresenter.clearbtnSort()
    }

    private fun setComponent() {
        // Order matters: profile observers come first, and dataProfileCompany also starts the
        // recommended list. Next come the grid and its first search, then the sort buttons that
        // rerun that search.
        dataProfileCompany()
        initRecCompamyPrdductandService()
        setBtbSort()
    }

    private fun setBtbSort() {
        storeMainPresenter.sortPopular {
            observSearchList()
        }
        storeMainPresenter.sortbtnLast {
            observSearchList()
        }
        requireView().findViewById<CoolButton>(R.id.btn_price).setOnClickListener {
            isMorePriceASC = !isMorePriceASC
            storeMainPresenter.sortbtnPrice(isMorePriceASC)
            observSearchList()
        }
        storeMainPresenter.clearTextSearch {
            observSearchList()
        }
    }

    //รายการสินค้า
    private fun initRecCompamyPrdductandService() {
        // The `!!` throws if the fragment has no context. The adapter starts empty and is filled
        // by clearApdater.
        searchcompanyProductsAndServicesAdapter =
            context?.let { SearchcompanyProductsAndServicesAdapter(it,
                ArrayList<ListSeachCompanyProductsAndServicesModel>()) }!!
        requireView().findViewById<RecyclerView>(R.id.recycleStore).let {
            it.setHasFixedSize(true)
            it.layoutManager = GridLayoutManager(it.context,2,LinearLayoutManager.VERTICAL,false)
            it.adapter = searchcompanyProductsAndServicesAdapter
            // Routes a tap by itemType. PRODUCT opens the product detail with the id as text,
            // PACKAGE opens the service detail with the id parsed to Int, and any other type does
            // nothing.
            searchcompanyProductsAndServicesAdapter?.callBackOnclick = { model ->
                if (model.itemType == "PRODUCT"){
                    IntentFragment(DetailProductScreen.newInstance(model.id.toString()))
                }else if (model.itemType == "PACKAGE"){
                    IntentFragment(DetailServiceScreen.newInstance(model.id.toString().toInt()))
                }
            }

        }
        // Paginate watches the same RecyclerView and calls onLoadMore when the user scrolls within
        // 2 items of the end while isLoading is false. It shows a LoadmoreView row in the
        // meantime.
        paginate = Paginate.with(requireView().findViewById<RecyclerView>(R.id.recycleStore), this)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(SearchcompanyProductsAndServicesAdapter.LoadmoreView())
            .build()
        observSearchList()
    }

    fun observSearchList(){
        // Reopens paging for the new result set, since an earlier short page or error may have
        // closed it.
        paginate?.setHasMoreDataToLoad(true)
        requireView().findViewById<RecyclerView>(R.id.recycleStore).smoothScrollToPosition(0)
        if (keywords != null){
            // Always asks for page 0; later pages come from loadMoreCompany.
            storeMainPresenter.reqSearchStore(companyId,keywords ?: "",0)
        }
        if (searchObserverOwner != viewLifecycleOwner) {
        searchObserverOwner = viewLifecycleOwner
        viewmodel.companyProductsAndServicesSearch.observe(viewLifecycleOwner,{model->
            val listInitSearch:ArrayList<ListSeachCompanyProductsAndServicesModel> =
                model.body?.list ?: ArrayList()
            // A null body gives an empty list, which clears the grid and shows the empty view.
            clearApdater(listInitSearch)
        })
        viewmodel.errorCompanyProductsAndServicesSearch?.observe(viewLifecycleOwner,{
            requireContext().let { it1 ->
                DialogBase(it1).DialogSimple(R.string.noti_alert,R.string.error_api151,null)
                paginate?.setHasMoreDataToLoad(false)
            }
        })
        }

    }
    /**
     * Replaces rather than appends, so each sort or search starts the grid over. Setting
     * mIsLoading false at the end lets Paginate request the next page once the user nears the end.
     */
    fun clearApdater(listInitSearch:ArrayList<ListSeachCompanyProductsAndServicesModel>){
        searchcompanyProductsAndServicesAdapter?.itemsSearchcompany?.clear()
        searchcompanyProductsAndServicesAdapter?.itemsSearchcompany?.addAll(listInitSearch)
        searchcompanyProductsAndServicesAdapter?.notifyDataSetChanged()
        // The empty view inside data_empty shows only when the new first page has no items.
        requireView().findViewById<View>(R.id.data_empty).findViewById<View>(R.id.viewEmpty).visibility = if (listInitSearch.isEmpty()) View.VISIBLE else View.GONE
        mIsLoading = false
    }

    private fun dataProfileCompany(){
        storeMainPresenter.reqStorePartnerList(companyId,0)
        viewmodel.dataStoreList?.observe(viewLifecycleOwner,{
            val partnerDetail =  it.body?.partnerDetail
            // The `!!` throws if the response has no body or no partnerDetail.
            storeMainPresenter.settDetailCompany(partnerDetail!!)
            val nameCompany = it.body?.partnerDetail?.nameCompany ?: ""
            // The hint becomes the search_by text followed by the store name. Tapping the box
            // opens ListSearchMainScreen for this company.
            requireView().findViewById<AppCompatEditText>(R.id.etSarch).hint = getString(R.string.search_by,) + nameCompany
            requireView().findViewById<AppCompatEditText>(R.id.etSarch).setOnClickListener {
                IntentFragment(ListSearchMainScreen.newInstance(companyId,nameCompany))
            }
        })
        viewmodel.errorStoreList?.observe(viewLifecycleOwner,{
            // On failure the hint leaves out the store name, and the search screen opens with an
            // empty name.
            DialogBase(requireContext()).DialogSimple(R.string.noti_alert,R.string.error_api151,null)
            requireView().findViewById<AppCompatEditText>(R.id.etSarch).hint = getString(R.string.search_by,)
            requireView().findViewById<AppCompatEditText>(R.id.etSarch).setOnClickListener {
                IntentFragment(ListSearchMainScreen.newInstance(companyId,""))
            }
        })
        // Recommended items are requested only after the profile observers are attached.
        loadReacommentProductList()
        //ดูสินค้าความสนใจ
    }


    /**
     * Uses the same itemType routing as the grid's click callback, for taps in the recommended
     * row.
     */
    fun typeProductandServise(listPartnersItem:ListSeachCompanyProductsAndServicesModel){
        if (listPartnersItem.itemType == "PRODUCT"){
            IntentFragment(DetailProductScreen.newInstance(listPartnersItem.id.toString()))
        }else if (listPartnersItem.itemType == "PACKAGE"){
            IntentFragment(DetailServiceScreen.newInstance(listPartnersItem.id.toString().toInt()))
        }
    }

    private fun loadReacommentProductList() {
            // Requests recommended items for the company with an empty keyword, page 0.
            storeMainPresenter.reqRecommentStore(companyId,"",0)
        viewmodel.companyProductsAndServicesSearchRecomment?.observe(viewLifecycleOwner,{
            // Only a body with a non-null list builds the row. The progress bar is hidden either
            // way.
            it.body?.let { it1 ->
                it1.list?.let { it2 ->
                    requestProductinShopReacomment(
                        it2
                    )
                }
            }
            hideProgressbar()
        })
        viewmodel.errorcompanyProductsAndServicesSearchRecomment?.observe(viewLifecycleOwner,{
            hideProgressbar()
            paginate?.setHasMoreDataToLoad(false)
            // On error the recommended section shows its own empty view inside data_empty_rec.
            requireView().findViewById<View>(R.id.data_empty_rec).findViewById<View>(R.id.viewEmpty).visibility = View.VISIBLE
        })
    }

    /**
     * Builds the single-row horizontal list and a new adapter each time results arrive. An empty
     * list hides the whole view_item_in_shop section instead of showing an empty row.
     */
    private fun requestProductinShopReacomment(serviceMainStoreList: ArrayList<ListSeachCompanyProductsAndServicesModel>) {
        requireView().findViewById<RecyclerView>(R.id.recProductinList).layoutManager =
            GridLayoutManager(context, 1, RecyclerView.HORIZONTAL,false)
        requireView().findViewById<RecyclerView>(R.id.recProductinList).setHasFixedSize(true)
        serviceMainStoreRecommendedListAdapter = ServiceMainStoreRecommendedListAdapter(requireContext(), ArrayList())

        requireView().findViewById<RecyclerView>(R.id.recProductinList).adapter =
            serviceMainStoreRecommendedListAdapter

        serviceMainStoreRecommendedListAdapter?.onItemsRecommender = {
            typeProductandServise(it)
        }

        if (serviceMainStoreList.size > 0) {
            serviceMainStoreRecommendedListAdapter?.itemsRecommender = serviceMainStoreList
            serviceMainStoreRecommendedListAdapter?.notifyDataSetChanged()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.view_item_in_shop).visibility = View.GONE
        }
        serviceMainStoreRecommendedListAdapter?.onItemsRecommender = {
            typeProductandServise(it)
        }
    }

    var listenerCompanyloadmore: RespCallListener<ResponseCompanyProductsAndServicesModel> = object : RespCallListener<ResponseCompanyProductsAndServicesModel> {
        override fun onSuccess(data: ResponseCompanyProductsAndServicesModel?) {
            val listInitSearch:ArrayList<ListSeachCompanyProductsAndServicesModel> =
                data?.body?.list ?: ArrayList()
            // A non-empty page is appended. Fewer than 15 items means it was the last page, so
            // paging stops and mIsLoading stays true. A full page of 15 clears mIsLoading so the
            // next scroll can load again. An empty page or a failure just stops paging.
            if (listInitSearch.size > 0) {
                showDataEmpty(listInitSearch.size)
                searchcompanyProductsAndServicesAdapter?.add(listInitSearch)
                if (listInitSearch.size < 15) {
                    paginate?.setHasMoreDataToLoad(false)
                    mIsLoading = true
                } else {
                    mIsLoading = false
                }
            } else {
                paginate?.setHasMoreDataToLoad(false)
            }
        }

        override fun onFailure(resquest: String?) {
            paginate?.setHasMoreDataToLoad(false)
        }
    }

    fun loadMoreCompany(){
        // The next page index comes from the number of items shown, at 15 per page: 30 items give
        // page 2 and 15 give page 1. Fewer than 15 give 0, meaning the first page was already
        // short, so paging stops instead of asking for page 0 again. The `!!` throws if the
        // adapter is null.
        val indexLoadmore =  searchcompanyProductsAndServicesAdapter?.itemsSearchcompany?.size!!
        val indexPage = indexLoadmore/15
        if (indexPage>0){
            storeMainPresenter.reqSearchStoreLoadmore(companyId,keywords ?: "",indexPage,listenerCompanyloadmore)
        }else{
            paginate?.setHasMoreDataToLoad(false)
        }
    }

    override fun onLoadMore() {
        // mIsLoading is set first so Paginate does not trigger again while the request waits. The
        // loading row stays shown, then UpdateUI runs loadMoreCompany with a 2000 delay.
        mIsLoading = true
        paginate?.setHasMoreDataToLoad(true)
        UpdateUI({
            loadMoreCompany()
        }, 2000)
    }

    override fun isLoading(): Boolean {
        return mIsLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return mIsLoadedAll
    }

    companion object {
        val TAG = StoreMainListScreen::class.java.simpleName
        /**
         * Packs the company id, keyword and keyword type into the arguments that setValue reads
         * back.
         */
        fun newInstance(companyId: Int,keyword:String,keywordType:String): StoreMainListScreen {
            val screen = StoreMainListScreen()
            val bundle = Bundle()
            bundle.putInt(MsgProperties.COMPANY_ID, companyId)
            bundle.putString(MsgProperties.KEYWORDS, keyword)
            bundle.putString(MsgProperties.KEYWORDS_TYPE,keywordType)
            screen.arguments = bundle

            return screen
        }

    }
}
