/*
 * Shows a two-column grid of category items for one service id, loaded page by page from a shared
 * view model, with three sort buttons, a name search box and pull-to-refresh. All loaded items
 * live in serviceMainCategoryList. Sorting rewrites that list in place, while searching copies
 * matches into serviceMainCatergoryListNew, and the adapter is pointed at one list or the other.
 * Setup runs in onViewCreated, where setValue reads the arguments and requests page 0 before the
 * listeners are wired. Paginate then calls onLoadMore near the end of the grid, and mIsLoading
 * decides whether it may.
 */
package com.synerex.healthmate.screen.phase4

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.CategoryMoreListModel
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.ServiceMainCategoryTypeListAdapter
import com.synerex.healthmate.screen.phase4.adapter.ServiceMainNurseTypeListAdapter
import com.synerex.healthmate.screen.phase4.viewmodel.ServiceMainNurseTypeListViewmodel
import com.synerex.healthmate.util.KeyboardUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.coolButton.CoolButton
import com.paginate.Paginate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

/**
 * Acts as its own Paginate.Callbacks, so the isLoading and hasLoadedAllItems answers below decide
 * when Paginate asks for the next page.
 */
class ServiceMainCategoryMoreListScreen : ScreenUnit(), Paginate.Callbacks {
    lateinit var rootView: View
    /**
     * Koin shares this view model with the activity, so its LiveData can outlive this fragment's
     * view and may already hold a value when observed.
     */
    private val viewModel by sharedViewModel<ServiceMainNurseTypeListViewmodel>()
    private var etsearch: EditText?=null
    private var listType:String?=null
    /**
     * Starts at 0 and is replaced by setValue from the arguments. It is the service id sent with
     * every page request.
     */
    private var serviseId: Int? = 0
    /**
     * Direction of the next price sort. Because it starts false, the first tap sorts ascending and
     * later taps alternate. Typing or tapping another button only resets the icon, not this flag.
     */
    private var clicked: Boolean? = false
    private var textlength: Int? = 0
    /**
     * Every item loaded so far. Sorting and paging change this list, and searching reads from it.
     */
    private var serviceMainCategoryList: ArrayList<CategoryMoreListModel> =  ArrayList()
    /**
     * Reused buffer for the items that match the search. It is cleared and refilled on every
     * search or re-filter.
     */
    private var serviceMainCatergoryListNew: ArrayList<CategoryMoreListModel> = ArrayList()
    /**
     * Created in setComponent and replaced by a new instance on every search text change.
     */
    lateinit var serviceMainCategoryTypeListAdapter: ServiceMainCategoryTypeListAdapter

    private var paginate: Paginate? = null
    /**
     * Starts true so Paginate cannot ask for a page before initArrayFunction has issued the first
     * request.
     */
    private var mIsLoading = true
    /**
     * Stays at its initial false here. The end of data is signalled instead through
     * setHasMoreDataToLoad(false).
     */
    private var mIsLoadedAll = false

    override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in rootView because setFrangment below is given this same view.
        rootView = inflater.inflate(R.layout.sc_service_main_nurse_all, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        // setValue creates the adapter (lateinit) that the listeners below read or replace, so it
        // must run first.
        setValue()
        requireView().findViewById<CoolButton>(R.id.btn_popular).setOnClickListener {
            if (!serviceMainCategoryList.isEmpty()) {
                // The sort is stable, so items with equal amounts keep their current order. For
                // example, amounts 5, 9, 5 become 9, 5, 5 with the two fives unchanged.
                val newList = serviceMainCategoryList.sortedByDescending { it.amount }
                // Clearing and refilling keeps the same list object. The adapter may hold exactly
                // this object, and LoadmoreDataProduct compares by identity.
                serviceMainCategoryList.clear()
                serviceMainCategoryList.addAll(newList)
                Logging.e("serviceMainNurseFilterbtnLast", newList.toString())
                serviceMainCategoryTypeListAdapter.let {
                    // While a search is active, this re-filters the newly sorted list, so the
                    // matches appear in the new order.
                    it.list = filteredOrFullList()
                }
                serviceMainCategoryTypeListAdapter.let {
                    it .notifyDataSetChanged()
                }
            }
            // The tapped button gets the highlight colour and the other two get the hint colour.
            // The price arrow goes back to its neutral icon.
            requireView().findViewById<CoolButton>(R.id.btn_popular)
                .setBorderColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))
            requireView().findViewById<CoolButton>(R.id.btn_last)
                .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_price)
                .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_shape,0)

        }

        requireView().findViewById<CoolButton>(R.id.btn_last).setOnClickListener {
            if (!serviceMainCategoryList.isEmpty()) {
                // Sorts by id ascending.
                val newList = serviceMainCategoryList.sortedBy { it.id }
                serviceMainCategoryList.clear()
                serviceMainCategoryList.addAll(newList)
                Logging.e("serviceMainNurseFilterbtnLast", newList.toString())
                serviceMainCategoryTypeListAdapter.let {
                    it.list = filteredOrFullList()
                }
                serviceMainCategoryTypeListAdapter.let {
                    it .notifyDataSetChanged()
                }
            }
            requireView().findViewById<CoolButton>(R.id.btn_popular)
                .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_last)
                .setBorderColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))
            requireView().findViewById<CoolButton>(R.id.btn_price)
                .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_shape,0)

            // Only this sort button also hides the keyboard.
            activity?.let {
                KeyboardUtil.hideKeyboardOnTuchScreen(
                    view,
                    it
                )
            }
        }

        requireView().findViewById<CoolButton>(R.id.btn_price)
            .setOnClickListener {
            if (!serviceMainCategoryList.isEmpty()) {
                // When the list is empty, the flag is not toggled, but the price button is still
                // highlighted below.
                if (clicked!!){
                    clicked = false
                    requireView().findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_shape_in_active,0)

                    // Descending by selling price, with ties broken by descending price. For
                    // example, selling price and price pairs (100,120), (80,90), (100,150) become
                    // (100,150), (100,120), (80,90).
                    val newList = serviceMainCategoryList
                    .sortedWith(
                        compareByDescending<CategoryMoreListModel> { it.sellingPrice }
                            .thenByDescending { it.price }
                    )
                    serviceMainCategoryList.clear()
                    serviceMainCategoryList.addAll(newList)
                    serviceMainCategoryTypeListAdapter.let {
                        it.list = filteredOrFullList()
                    }
                    serviceMainCategoryTypeListAdapter.let {
                        it .notifyDataSetChanged()
                    }
                }else{
                    clicked = true
                    requireView().findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_shape_active,0)

                    // Ascending by selling price, with ties still broken by descending price. The
                    // same example gives (80,90), (100,150), (100,120).
                    val newList = serviceMainCategoryList
                        .sortedWith(
                            compareBy<CategoryMoreListModel> { it.sellingPrice }
                                .thenByDescending { it.price }
                        )
                    serviceMainCategoryList.clear()
                    serviceMainCategoryList.addAll(newList)
                    serviceMainCategoryTypeListAdapter.let {
                        it.list = filteredOrFullList()
                    }
                    serviceMainCategoryTypeListAdapter.let {
                        it .notifyDataSetChanged()
                    }
                }


            }
            requireView().findViewById<CoolButton>(R.id.btn_popular)
                .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_last)
                .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_price)
                .setBorderColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))

        }

        // Opens the screen with the search box unfocused and the keyboard down.
        requireView().findViewById<EditText>(R.id.et_sarch).clearFocus()
        hideKeyboard()

        requireView().findViewById<EditText>(R.id.et_sarch).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The empty view is shown first and is hidden again only if a match is found
                // below.
                requireView().findViewById<View>(R.id.data_empty)
                    .findViewById<RelativeLayout>(R.id.viewEmpty)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<CoolButton>(R.id.btn_popular)
                    .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
                requireView().findViewById<CoolButton>(R.id.btn_last)
                    .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
                requireView().findViewById<CoolButton>(R.id.btn_price)
                    .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
                // A new search drops any sort highlight. The sort buttons later re-sort the full
                // list and re-filter it.
                requireView().findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_shape,0)

                serviceMainCatergoryListNew.clear()
                for (i in 0 until serviceMainCategoryList.size) {
                    // The match is a case-insensitive substring test using Locale.ROOT. An empty
                    // query matches every item. A null nameProduct throws here.
                    if (serviceMainCategoryList[i].nameProduct!!.lowercase(Locale.ROOT)
                            .contains(s.toString().lowercase(Locale.ROOT))
                    ) {
                        serviceMainCatergoryListNew.add(serviceMainCategoryList[i])
                        Logging.e(
                            "ertyyy",
                            serviceMainCategoryList[i].nameProduct?.lowercase(Locale.ROOT)!!.trim()
                                .toString()
                        )
                    }
                    // This check runs inside the loop, so the last pass decides visibility. If the
                    // full list is empty the loop never runs and the empty view stays visible.
                    if (serviceMainCatergoryListNew.size != 0) {
                        requireView().findViewById<View>(R.id.data_empty)
                            .findViewById<RelativeLayout>(R.id.viewEmpty)
                            .setVisibility(View.GONE)
                    } else {
                        requireView().findViewById<View>(R.id.data_empty)
                            .findViewById<RelativeLayout>(R.id.viewEmpty)
                            .setVisibility(View.VISIBLE)
                    }
                }
                // A new adapter is built over the search buffer on every change. That is why the
                // click handler has to be attached again below.
                serviceMainCategoryTypeListAdapter =
                    ServiceMainCategoryTypeListAdapter(
                        requireContext(),
                        serviceMainCatergoryListNew
                    )
                requireView().findViewById<RecyclerView>(R.id.recycle_market)
                    .setAdapter(serviceMainCategoryTypeListAdapter)
                serviceMainCategoryTypeListAdapter.let {
                    it .notifyDataSetChanged()
                }
                serviceMainCategoryTypeListAdapter.let {
                    // Tapping an item opens its detail screen, keyed by the item id as a string.
                    it.onNurseType = { i, s ->

                        IntentFragment(DetailProductScreen.newInstance(s.id.toString()))

                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // The refresh action resets the search, both lists and the sort highlights, then reloads
        // from page 0.
        SwipePullRefeshnotThread(
            requireView().findViewById<RelativeLayout>(R.id.onProgress),requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh), Runnable {
                requireView().findViewById<EditText>(R.id.et_sarch).clearFocus()
                // If this changes the text, the watcher runs at once and rebuilds the adapter over
                // the search buffer before the two lists are cleared below.
                requireView().findViewById<EditText>(R.id.et_sarch).setText("")
                hideKeyboard()
                serviceMainCategoryList.clear()
                serviceMainCatergoryListNew.clear()
                // The observer it registers assigns the fresh data to whichever adapter the field
                // holds at that time.
                initArrayFunction()

                requireView().findViewById<CoolButton>(R.id.btn_popular)
                    .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
                requireView().findViewById<CoolButton>(R.id.btn_last)
                    .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
                requireView().findViewById<CoolButton>(R.id.btn_price)
                    .setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
                requireView().findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_shape,0)
            }
        )

        // load more items when scrolling near the end of the list
        paginate = Paginate.with(requireView().findViewById<RecyclerView>(R.id.recycle_market), this)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(ServiceMainNurseTypeListAdapter.LoadmoreView())
            .build()
    }

    fun setValue() {
        // Requires arguments with both keys set by newInstance. The !! on the list type throws if
        // that string is missing.
        serviseId = arguments?.getInt(MsgProperties.SERVISE_ID, 0)!!
        listType = arguments?.getString(MsgProperties.SCEENMAN_Type_LIST)!!
        setComponent()
    }
    private fun setComponent() {
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {
            goback(false)
        }
        initArrayFunction()
        // Starts empty. The observer registered just above fills it when page 0 arrives.
        serviceMainCategoryTypeListAdapter = ServiceMainCategoryTypeListAdapter(requireContext(), arrayListOf())
        // Uses a grid with two columns.
        requireView().findViewById<RecyclerView>(R.id.recycle_market).setLayoutManager(
            GridLayoutManager(requireContext(), 2))
        requireView().findViewById<RecyclerView>(R.id.recycle_market).setAdapter(serviceMainCategoryTypeListAdapter)
        serviceMainCategoryTypeListAdapter.let {
            it.onNurseType = { i, s ->

                IntentFragment(DetailProductScreen.newInstance(s.id.toString()))

            }
        }


    }

    fun initArrayFunction() {
        showProgressbar()
        // Page 0 is always requested here. Later pages come from LoadmoreDataProduct.
        viewModel.requesServiceMainCategoryMoreListViewmodel(serviseId!!,0)
        // Removing earlier observers first keeps each refresh from stacking another observer on
        // the same shared LiveData.
        viewModel.categoryMoreListData.removeObservers(this)
        viewModel.categoryMoreListData.observe(this, Observer {
            hideProgressbar()
            Logging.e("marketListDataModel", it.toString())
            requireView().findViewById<RecyclerView>(R.id.recycle_market).adapter?.notifyDataSetChanged()
            // A null body throws here. An empty body only shows the empty view and leaves the
            // current lists as they are.
            if (!it.body!!.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.recycle_market).adapter?.notifyDataSetChanged()
                // The full list becomes the same object as the adapter's list. Sorting and
                // filteredOrFullList keep this identity.
                serviceMainCategoryList = it.body
                serviceMainCategoryTypeListAdapter.let { adapter ->
                    adapter.list = it.body
                }
                serviceMainCategoryTypeListAdapter.let {
                    it .notifyDataSetChanged()
                }
                requireView().findViewById<View>(R.id.data_empty)
                    .findViewById<RelativeLayout>(R.id.viewEmpty)
                    .setVisibility(View.GONE)
            } else {
                requireView().findViewById<View>(R.id.data_empty)
                    .findViewById<RelativeLayout>(R.id.viewEmpty)
                    .setVisibility(View.VISIBLE)
            }
        })
        // Any error value shows one generic alert and clears the progress indicator.
        viewModel.error.removeObservers(this)
        viewModel.error.observe(this, Observer {
            hideProgressbar()
            DialogBase(requireContext()).DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.error_api100),
                null
            )
        })
        // This is set as soon as the request is issued, not when data arrives, so Paginate may ask
        // for page 1 once the grid nears its end.
        mIsLoading = false

    }

    private fun hideKeyboard() {
        // Needs an attached activity, because the non-null cast fails when activity is null.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = activity?.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 2)

        }
    }
    /**
     * Re-applies the current search text to the full list, using the same rule as the text
     * watcher.
     */
    private fun filteredOrFullList(): ArrayList<CategoryMoreListModel> {
        val query = requireView().findViewById<EditText>(R.id.et_sarch).text.toString().lowercase(Locale.ROOT)
        // With no query, the full list object itself is returned, so the adapter shares it.
        if (query.isEmpty()) return serviceMainCategoryList
        serviceMainCatergoryListNew.clear()
        // Matches keep their order from the full list.
        serviceMainCategoryList.filterTo(serviceMainCatergoryListNew) {
            it.nameProduct!!.lowercase(Locale.ROOT).contains(query)
        }
        return serviceMainCatergoryListNew
    }
    private fun LoadmoreDataProduct(){
        // The adapter is captured when the request starts, so the identity check in the response
        // uses that adapter, not one created by a later search.
        val adapter = serviceMainCategoryTypeListAdapter
        // Integer division of the loaded item count (searched or not) by the page size of 15 gives
        // the next page index, so Math.floor changes nothing. For example, 30 items gives page 2
        // and 29 gives page 1. Fewer than 15 items gives 0.
        var pageMath = Math.floor((serviceMainCategoryList.size/15).toDouble()).toInt()
        Logging.e("pageMath", "$pageMath")
        // Fewer than 15 loaded items means the first page was not full, so paging stops without a
        // request.
        if(pageMath !=0){
            viewModel.getProductLoadCategoryMore(serviseId!!,pageMath)
            // The handlers are set after the request call and replace any handlers set by earlier
            // pages.
            viewModel.setResProductLoadCategoryMore { message ->
                UpdateUI {
                    if(message.size>0){
                        // While search results are shown, the page goes to the full list only.
                        if (adapter.list === serviceMainCategoryList) adapter.add(message) else serviceMainCategoryList.addAll(message)
                        // A short page is treated as the last one. For example, a page of 9 items
                        // ends paging and leaves mIsLoading true, while a full page of 15 reopens
                        // loading.
                        if(message.size < 15){
                            paginate?.setHasMoreDataToLoad(false)
                            mIsLoading = true
                        }else{
                            mIsLoading = false
                        }
                    }else{
                        // An empty page also ends paging. mIsLoading stays true from onLoadMore.
                        paginate?.setHasMoreDataToLoad(false)
                    }


                }
            }
            viewModel.setErrorProductLoadCategoryMore {
                UpdateUI {
                    // Clearing the flag lets the next scroll near the end retry the same page.
                    mIsLoading = false
                    DialogBase(requireContext()).DialogSimple(
                        getString(R.string.noti_alert),
                        getString(R.string.error_api100),
                        null
                    )
                }
            }
        }else{
            // Paginate then stops calling onLoadMore.
            paginate?.setHasMoreDataToLoad(false)
        }



    }

    override fun onLoadMore() {
        // The flag is set before the 2000 delay passed to UpdateUI, so Paginate does not call this
        // again while the page is pending.
        mIsLoading = true
        UpdateUI({
            LoadmoreDataProduct()
        }, 2000)
    }

    override fun isLoading(): Boolean {
        // While true, Paginate does not request more. onLoadMore sets it, and only a full page or
        // an error clears it.
        return mIsLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return mIsLoadedAll
    }
    companion object {
        private val TAG = ServiceMainCategoryMoreListScreen::class.java.simpleName

        /**
         * The model string is stored under NOTIFY_HEALTH, the service id under SERVISE_ID and the
         * list type under SCEENMAN_Type_LIST, which are the keys setValue reads back.
         */
        fun newInstance(listType: String, model: String , service_id: Int): ServiceMainCategoryMoreListScreen {

            val screen = ServiceMainCategoryMoreListScreen()
            val bundle = Bundle()
            bundle.putString(MsgProperties.NOTIFY_HEALTH, model)
            bundle.putInt(MsgProperties.SERVISE_ID, service_id)
            bundle.putString(MsgProperties.SCEENMAN_Type_LIST, listType)
            screen.setArguments(bundle)
            return screen

        }

        /**
         * Returns the simple class name, the same tag this screen passes to setFrangment.
         */
        fun getTAG(): String = TAG
    }
}
