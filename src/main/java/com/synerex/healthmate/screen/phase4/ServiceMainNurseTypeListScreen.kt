/*
 * Shows the nurse-type items of one service in a two-column grid, with case-insensitive search on
 * package name, three sort buttons, pull-to-refresh and paged loading. onViewCreated reads the
 * arguments, attaches the adapter, issues the first request and wires the controls. The shared
 * view model's LiveData fills serviceMainNurseList, and the adapter shows either that list or the
 * search results held in serviceMainNurseListNew. Sorting reorders serviceMainNurseList in place
 * and then re-applies any typed query, while onLoadMore appends later pages of 15. mIsLoading and
 * mIsLoadedAll are the flags Paginate polls, so every request path sets and clears them.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.ServiceMainNurseTypeItem
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.ServiceMainNurseTypeListAdapter
import com.synerex.healthmate.screen.phase4.viewmodel.ServiceMainNurseTypeListViewmodel
import com.synerex.healthmate.util.KeyboardUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.coolButton.CoolButton
import com.paginate.Paginate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class ServiceMainNurseTypeListScreen : ScreenUnit() , Paginate.Callbacks {
    /**
     * Set true by any sort button and false again on pull-to-refresh; while true,
     * hasLoadedAllItems tells Paginate not to ask for more pages.
     */
    private var mIsLoadedAll = false
    /**
     * Paginate checks this before calling onLoadMore; while it returns true, scrolling to the end
     * triggers nothing.
     */
    override fun isLoading(): Boolean {
        return mIsLoading
    }

    private var paginate: Paginate? = null
    override fun hasLoadedAllItems(): Boolean {
        return mIsLoadedAll
    }

    lateinit var rootView: View
    lateinit var serviceMainNurseTypeListAdapter: ServiceMainNurseTypeListAdapter
    private val viewModel: ServiceMainNurseTypeListViewmodel by sharedViewModel()
    private var serviseId: Int? = 0
    private var listType: String? = null
    /**
     * Full list from the server, in the current sort order. The observer replaces this reference,
     * while sorts and load-more change it in place, so an adapter sharing the object sees those
     * changes without being handed the list again.
     */
    private var serviceMainNurseList = arrayListOf<ServiceMainNurseTypeItem>()
    /**
     * Buffer for search results, emptied and refilled on each query rather than reallocated.
     */
    private var serviceMainNurseListNew = arrayListOf<ServiceMainNurseTypeItem>()
    /**
     * Price sort direction: false means the next tap sorts ascending, true means the next tap
     * sorts descending.
     */
    private var clicked: Boolean? = false
    private var etsearch: EditText? = null
    private var textlength: Int? = 0
    /**
     * Starts true so Paginate cannot fire onLoadMore before the first page has arrived.
     */
    private var mIsLoading: Boolean = true
    private var mObserversAdded = false

    companion object {
        private val TAG = ServiceMainNurseTypeListScreen::class.java.simpleName
        fun getTAG() = TAG

        /**
         * Packs the list type, a model string and the service id into the arguments; setValue
         * reads back the service id (default 0) and the list type.
         */
        fun newInstance(listType: String, model: String, service_id: Int):
                ServiceMainNurseTypeListScreen {
            val screen = ServiceMainNurseTypeListScreen()
            val bundle = Bundle()
            bundle.putString(MsgProperties.NOTIFY_HEALTH, model)
            bundle.putInt(MsgProperties.SERVISE_ID, service_id)
            bundle.putString(MsgProperties.SCEENMAN_Type_LIST, listType)
            screen.arguments = bundle
            return screen
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.sc_service_main_nurse_all, container, false)

        return rootView
    }

    /**
     * setValue runs first because it reads the arguments, attaches the adapter and issues the
     * first request, all of which the click, search and refresh handlers below assume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView)
        setValue()

        requireView().findViewById<CoolButton>(R.id.btn_popular).setOnClickListener {
            if(serviceMainNurseList.isNullOrEmpty() == false) {
                // Popular: most customers first. The sorted copy is written back into the same
                // list object with clear and addAll, so an adapter sharing it sees the new order;
                // filteredOrFullList then re-applies a typed query, if there is one.
                val serviceMainNurseFilterbtnPopular = serviceMainNurseList.sortedByDescending { it.customer }
                serviceMainNurseList.clear()
                serviceMainNurseList.addAll(serviceMainNurseFilterbtnPopular)
                Logging.e("serviceMainNurseFilterbtnLast",serviceMainNurseFilterbtnPopular.toString())
                serviceMainNurseTypeListAdapter.list = filteredOrFullList()
                serviceMainNurseTypeListAdapter.notifyDataSetChanged()
                // After any sort, paging stops: Paginate is told there is no more data, and
                // mIsLoadedAll stays true until a pull-to-refresh sets it false.
                paginate?.setHasMoreDataToLoad(false)
                mIsLoadedAll = true

            }
            // The tapped sort button gets the register colour border, the other two the hint
            // colour, and the price arrow goes back to its neutral icon.
            requireView().findViewById<CoolButton>(R.id.btn_popular)
                .setBorderColor(ContextCompat.getColor(requireContext(),R.color.font_color_register))
            requireView().findViewById<CoolButton>(R.id.btn_last)
                .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_price)
                .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_price)
                .setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_shape, 0)

        }
        requireView().findViewById<CoolButton>(R.id.btn_last).setOnClickListener {
            if(serviceMainNurseList.isNullOrEmpty() == false) {
                // Last: ascending id, so ids 7, 3, 12 become 3, 7, 12.
                val serviceMainNurseFilterbtnLast = serviceMainNurseList.sortedBy { it.id }
                serviceMainNurseList.clear()
                serviceMainNurseList.addAll(serviceMainNurseFilterbtnLast)
                Logging.e("serviceMainNurseFilterbtnLast",serviceMainNurseFilterbtnLast.toString())
                serviceMainNurseTypeListAdapter.list = filteredOrFullList()
                serviceMainNurseTypeListAdapter.notifyDataSetChanged()
                paginate?.setHasMoreDataToLoad(false)
                mIsLoadedAll = true
            }
            requireView().findViewById<CoolButton>(R.id.btn_popular)
                .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_last)
                .setBorderColor(ContextCompat.getColor(requireContext(),R.color.font_color_register))
            requireView().findViewById<CoolButton>(R.id.btn_price)
                .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_price)
                .setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_shape, 0)
            activity?.let { currentActivity ->
                KeyboardUtil.hideKeyboardOnTuchScreen(view, currentActivity)
            }

        }

        requireView().findViewById<CoolButton>(R.id.btn_price).setOnClickListener {
            if(serviceMainNurseList.isNullOrEmpty() == false) {
                val serviceMainNurseFilterbtnPrice: MutableCollection<ServiceMainNurseTypeItem>
                // First tap sorts by sellingPrice ascending, with equal selling prices ordered by
                // price descending; the next tap reverses only the selling price order. Example:
                // selling/price pairs 200/90, 100/120, 100/150 become 100/150, 100/120, 200/90 on
                // the first tap and 200/90, 100/150, 100/120 on the second.
                if(clicked!! == false){
                    clicked = true
                    requireView().findViewById<CoolButton>(R.id.btn_price)
                        .setCompoundDrawablesWithIntrinsicBounds(0,0,
                            R.drawable.ic_shape_active, 0)
                    serviceMainNurseFilterbtnPrice =
                        serviceMainNurseList.sortedWith(
                            compareBy <ServiceMainNurseTypeItem> { it.sellingPrice }
                                .thenByDescending { it.price }) as MutableCollection<ServiceMainNurseTypeItem>

                }else
                {
                    clicked = false
                    requireView().findViewById<CoolButton>(R.id.btn_price)
                        .setCompoundDrawablesWithIntrinsicBounds(0,0,
                            R.drawable.ic_shape_in_active, 0)
                    serviceMainNurseFilterbtnPrice = serviceMainNurseList.sortedWith(
                        compareByDescending  <ServiceMainNurseTypeItem>{ it.sellingPrice }
                            .thenByDescending { it.price }) as MutableCollection<ServiceMainNurseTypeItem>
                }
                // The list is cleared and refilled in place rather than reassigned, keeping the
                // object the adapter may share.
                serviceMainNurseList.clear()

                serviceMainNurseList.addAll(serviceMainNurseFilterbtnPrice)
                serviceMainNurseTypeListAdapter.list = filteredOrFullList()
                serviceMainNurseTypeListAdapter.notifyDataSetChanged()
                paginate?.setHasMoreDataToLoad(false)
                mIsLoadedAll = true

            }
            requireView().findViewById<CoolButton>(R.id.btn_popular)
                .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_last)
                .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btn_price)
                .setBorderColor(ContextCompat.getColor(requireContext(),R.color.font_color_register))

        }
        val text = requireView().findViewById<EditText>(R.id.et_sarch)
        text.clearFocus()
        hideKeyboard()
        requireView().findViewById<EditText>(R.id.et_sarch)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    Logging.e("afterTextChanged etSarch", s.toString())

                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int, count: Int, after: Int
                ) {
                    Logging.e("beforeTextChanged etSarch", s.toString())
                }

                // Runs on every keystroke: resets all sort button styles, then rebuilds
                // serviceMainNurseListNew from the full list by case-insensitive substring match
                // on packageName with Locale.ROOT, so "CARE" matches "Home care". An empty query
                // matches every item.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    Logging.e("onTextChanged etSarch", s.toString())
                    requireView().findViewById<CoolButton>(R.id.btn_popular)
                        .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
                    requireView().findViewById<CoolButton>(R.id.btn_last)
                        .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
                    requireView().findViewById<CoolButton>(R.id.btn_price)
                        .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
                    requireView().findViewById<CoolButton>(R.id.btn_price)
                        .setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_shape, 0)
                    serviceMainNurseListNew.clear()
                    // The empty view is shown first and hidden as soon as one item matches, so it
                    // stays visible only when nothing matches.
                    requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty)
                        .setVisibility(View.VISIBLE)
                    for (i in 0..serviceMainNurseList.size - 1) {
                        if (serviceMainNurseList[i].packageName!!.lowercase(Locale.ROOT).contains(s.toString().lowercase(Locale.ROOT))) {
                            serviceMainNurseListNew.add(serviceMainNurseList[i])
                            if(serviceMainNurseListNew.size!=0){
                                requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty)
                                    .setVisibility(View.GONE)
                            }else{
                                requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty)
                                    .setVisibility(View.VISIBLE)

                            }
                            Logging.e("ertyyy",serviceMainNurseListNew.size.toString())
                        }
                    }

                    // A fresh adapter bound to the result buffer replaces the grid's adapter, so
                    // the item click handler has to be set again on it. From here adapter.list is
                    // the buffer, not serviceMainNurseList, and the identity check in
                    // LoadmoreDataProduct reads that difference.
                    serviceMainNurseTypeListAdapter =
                        ServiceMainNurseTypeListAdapter(requireContext(), serviceMainNurseListNew)
                    requireView().findViewById<RecyclerView>(R.id.recycle_market)
                        .setAdapter(serviceMainNurseTypeListAdapter)
                    serviceMainNurseTypeListAdapter.notifyDataSetChanged()
                    serviceMainNurseTypeListAdapter.onNurseType = { position, item ->
                        IntentFragment(DetailServiceScreen.newInstance(item.id))
                    }
                }
            })
        // Pull-to-refresh: the query is cleared first (if the field held text, this fires the
        // TextWatcher and swaps in a new adapter), then the lists are emptied, mIsLoadedAll is
        // reset and page 0 is requested again, with the observers from the first call delivering
        // the result.
        SwipePullRefeshnotThread(requireView().findViewById<RelativeLayout>(R.id.onProgress),
            requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh),
            Runnable {
                val text = requireView().findViewById<EditText>(R.id.et_sarch)
                text.clearFocus()
                requireView().findViewById<EditText>(R.id.et_sarch).setText("")
                hideKeyboard()
                serviceMainNurseList.clear()
                serviceMainNurseTypeListAdapter.clear(serviceMainNurseList)
                serviceMainNurseTypeListAdapter.list.clear()
                if(serviceMainNurseTypeListAdapter != null){
                    serviceMainNurseTypeListAdapter.notifyDataSetChanged()
                }
                mIsLoadedAll = false
                initArrayFunction()
                requireView().findViewById<CoolButton>(R.id.btn_popular)
                    .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
                requireView().findViewById<CoolButton>(R.id.btn_last)
                    .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
                requireView().findViewById<CoolButton>(R.id.btn_price)
                    .setBorderColor(ContextCompat.getColor(requireContext(),R.color.hint_text))
                requireView().findViewById<CoolButton>(R.id.btn_price)
                    .setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.ic_shape, 0)

            })
        // Paginate watches the grid and calls onLoadMore when scrolling comes within 2 items of
        // the end, showing the adapter's LoadmoreView row as the loading item.
        paginate = Paginate.with(requireView().findViewById<RecyclerView>(R.id.recycle_market)!!, this)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(ServiceMainNurseTypeListAdapter.LoadmoreView())
                .build()

    }


    /**
     * The !! calls throw when the arguments, or the list type in them, are missing, so the screen
     * must be built through newInstance; setComponent relies on serviseId having been read here.
     */
    fun setValue() {
        val arguments = arguments
        serviseId = arguments?.getInt(MsgProperties.SERVISE_ID, 0)!!
        listType = arguments?.getString(MsgProperties.SCEENMAN_Type_LIST)!!
        setComponent()
    }

    /**
     * initArrayFunction registers its observers before the adapter below exists. This works
     * because LiveData delivers only to an owner that is at least STARTED, which the fragment is
     * not yet during onViewCreated, so the first callback finds the adapter already assigned.
     */
    private fun setComponent() {
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener { goback(false) }
        initArrayFunction()
        serviceMainNurseTypeListAdapter =
            ServiceMainNurseTypeListAdapter(requireContext(), serviceMainNurseList)
        requireView().findViewById<RecyclerView>(R.id.recycle_market).setLayoutManager(
            GridLayoutManager(
                context,
                2
            )
        )
        requireView().findViewById<RecyclerView>(R.id.recycle_market)
            .setAdapter(serviceMainNurseTypeListAdapter)
        if(serviceMainNurseTypeListAdapter != null){
            serviceMainNurseTypeListAdapter.onNurseType = { position, item ->
                IntentFragment(DetailServiceScreen.newInstance(item.id))
            }
        }

    }

    /**
     * Always requests page 0 for serviseId, so each call restarts the list from the first page.
     */
    fun initArrayFunction() {
        showProgressbar()
        mIsLoading = true
        viewModel!!.requesServiceMainNurseTypeListViewmodel(serviseId!!,0)
        // Observers are registered once; later calls only issue the request.
        if (!mObserversAdded) {
        // Registering once keeps repeated refreshes from stacking observers, each of which would
        // redraw the list or open its own error dialog on every emission.
        mObserversAdded = true
         viewModel!!.marketListData.observe(this) { it ->
             hideProgressbar()
             mIsLoading = false
             Logging.e("marketListDataModel",it.toString())
            // A non-empty body replaces serviceMainNurseList by reference and hands the same
            // object to the adapter, so later in-place sorts and load-more appends show up in the
            // grid. An empty body leaves serviceMainNurseList as it is and only shows the empty
            // view.
            if(it?.body!!.size >0){
                requireView().findViewById<RecyclerView>(R.id.recycle_market).adapter?.notifyDataSetChanged()
                serviceMainNurseList = it?.body!!
                serviceMainNurseTypeListAdapter.list = it?.body!!
                serviceMainNurseTypeListAdapter.notifyDataSetChanged()
                requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty).setVisibility(View.GONE)
            } else
            {
                requireView().findViewById<View>(R.id.data_empty).findViewById<RelativeLayout>(R.id.viewEmpty).setVisibility(View.VISIBLE)
            }
        }
        viewModel!!.error.observe(this) { it ->
            hideProgressbar()
            mIsLoading = false
            // An error from the page-0 request ends the loading state and shows a generic alert;
            // the list is left unchanged.
            val pop = DialogBase(requireContext())
            pop.DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.error_api92),
                null
            )
        }
        }
        // mIsLoading is cleared when the response or an error arrives, not when the request is
        // issued.
    }


    /**
     * With an empty query it returns serviceMainNurseList itself, keeping the adapter on the
     * shared full list. Otherwise it refills the result buffer with items whose lower-cased
     * packageName contains the lower-cased query and returns that buffer.
     */
    private fun filteredOrFullList(): ArrayList<ServiceMainNurseTypeItem> {
        val query = requireView().findViewById<EditText>(R.id.et_sarch).text.toString().lowercase(Locale.ROOT)
        if (query.isEmpty()) return serviceMainNurseList
        serviceMainNurseListNew.clear()
        serviceMainNurseList.filterTo(serviceMainNurseListNew) {
            it.packageName!!.lowercase(Locale.ROOT).contains(query)
        }
        return serviceMainNurseListNew
    }

    /**
     * Hides the soft keyboard for whichever view has focus in the activity; nothing happens when
     * no view is focused.
     */
    private fun hideKeyboard() {
        val inputManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView: View? = activity?.getCurrentFocus()
        currentFocusedView?.let {
            inputManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * mIsLoading is set first so Paginate does not call again while the deferred
     * LoadmoreDataProduct is still pending.
     */
    override fun onLoadMore() {
        mIsLoading = true
        Logging.e("onLoadMore","onLoadMore")
        UpdateUI({
            LoadmoreDataProduct()
        }, 2000)
    }

    private fun LoadmoreDataProduct() {
        val adapter = serviceMainNurseTypeListAdapter
        // The page index is the count of full 15-item pages already held: 30 items give page 2, 14
        // give 0. Page 0 is the first request's page, so a list of fewer than 15 items is treated
        // as complete and paging stops.
        val page = (serviceMainNurseList.size) / 15
        if (page != 0) {
            viewModel.getProductLoadMore(serviseId!!,page)
           viewModel.setResProductLoadMore {
                UpdateUI({
                    if (it.size > 0) {
                        // While search results are shown, the page goes to the full list only.
                        if (adapter.list === serviceMainNurseList) adapter.add(it) else serviceMainNurseList.addAll(it)
                        // A page shorter than 15 is the last one: paging is turned off and
                        // mIsLoading is left true, so isLoading keeps blocking triggers. A full
                        // page clears mIsLoading so the next scroll can load again.
                        if (it.size < 15) {
                            paginate?.setHasMoreDataToLoad(false)
                            mIsLoading = true
                        } else {
                            mIsLoading = false
                        }
                    } else {
                        // An empty page also ends paging, but mIsLoading is not changed here.
                        paginate?.setHasMoreDataToLoad(false)
                    }
                })
            }
            // A load-more error shows an alert and clears mIsLoading, so scrolling can try again.
            viewModel.setErrorProductLoadMore {
                mIsLoading = false
                val pop = DialogBase(requireContext())
                pop.DialogSimple(
                    requireContext().getString(R.string.noti_alert),
                    requireContext().getString(R.string.error_api85),
                    null
                )
            }
        } else {
            paginate?.setHasMoreDataToLoad(false)

        }

    }
}
