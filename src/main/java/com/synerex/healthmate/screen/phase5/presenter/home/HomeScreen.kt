/*
 * Shows the home page: a promotion banner pager and four horizontal lists, all filled from
 * LiveData on the injected presenter's view model. On view creation the layout is bound to that
 * view model, the observers are registered, and then initData builds empty adapters and calls the
 * presenter's requestMainmenu and requestGetAllMainNurseType. The same reload runs on every resume
 * and on pull-to-refresh. Each list observer hides its section when the list is null or empty, and
 * otherwise replaces the adapter contents. Taps on items, section headers, search and the cart
 * badge open screens inside TabOneContainActivity through getActivityMain().
 */
package com.synerex.healthmate.screen.phase5.presenter.home

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.databinding.HomePageScreenBinding
import com.synerex.healthmate.model.Feed
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.ImageHowToScreen
import com.synerex.healthmate.screen.phase4.AllMainNurseTypeScreen
import com.synerex.healthmate.screen.phase4.DetailServiceScreen
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.phase4.ServiceMainNurseTypeListScreen
import com.synerex.healthmate.adapter.MainViewPagerAdapter
import com.synerex.healthmate.screen.phase4.adapter.PopularAdapter
import com.synerex.healthmate.screen.phase4.adapter.ServiceMainAdapter
import com.synerex.healthmate.screen.phase4.adapter.TelamadicienAdapter
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultantListAllScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultingListDoctorScreen
import com.synerex.healthmate.screen.phase4.telemedicien.TeleConsultingtDoctorDetailScreen
import com.synerex.healthmate.screen.phase5.presenter.home.adapter.ConsultListAdapter
import com.synerex.healthmate.screen.search.main_search.SearchMainScreen
import com.synerex.healthmate.screen.tab5.screen.WebViewScreen
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare
import com.synerex.healthmate.util.view.AutoScrollViewPager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.relex.circleindicator.CircleIndicator

import org.koin.android.ext.android.inject

class HomeScreen :  ScreenUnit() , HomeContract.View {

    /**
     * Injected lazily through Koin; its viewModel is the single source for the data binding and
     * for every observer below.
     */
    private val presenter : HomePresenter by inject()
    private lateinit var binding : HomePageScreenBinding
    /**
     * Nullable because setAdapter replaces each adapter with a fresh instance, so observers reach
     * them through safe calls.
     */
    private var adapterConsultList : ConsultListAdapter?=null
    private var adapterPopular : PopularAdapter?=null
    private var adapterServiceMainList : ServiceMainAdapter?=null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =  DataBindingUtil.inflate(inflater,R.layout.home_page_screen, container, false)
        return binding.root
    }
    /**
     * Observers are registered before initData creates the adapters. That order still works
     * because viewLifecycleOwner observers only become active at onStart, after this method
     * returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(HomeScreen::class.simpleName.toString(),binding.root)
        onBindView()
        onBindObserve()
        initData()
    }
    private fun initData(){
       setAdapter()
       setOnclickView()
       // Pull-to-refresh reruns the full setAdapter reload; view!! relies on being called after
       // onCreateView has produced a view.
       SwipePullRefeshnotThread(view!!.findViewById(R.id.onProgress),view!!.findViewById(R.id.loadingSimple),
           Runnable {
               setAdapter()
           })
    }
    /**
     * Because initData already ran setAdapter, the first display fires the requests and rebuilds
     * the adapters twice.
     */
    override fun onResume() {
        super.onResume()
        setAdapter()
    }
    /**
     * Requests the data, then swaps every list to a new empty adapter; results only appear once
     * the matching LiveData observer refills them.
     */
    private fun setAdapter(){
        presenter.requestMainmenu(requireView().findViewById(R.id.onProgress), requireContext(), null)
        presenter.requestGetAllMainNurseType(requireContext(), null)


        requireView().findViewById<RecyclerView>(R.id.listSuggestedPractice).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.listSuggestedPractice).setHasFixedSize(true)
        // A fresh adapter drops any previously shown items, so lists are blank until the next
        // response arrives.
        adapterConsultList = ConsultListAdapter(requireContext(), ArrayList())
        requireView().findViewById<RecyclerView>(R.id.listSuggestedPractice).adapter = adapterConsultList


        // A horizontal GridLayoutManager with span count 1 lays the items out as one scrolling
        // row.
        requireView().findViewById<RecyclerView>(R.id.listAllMedicien).layoutManager =
            GridLayoutManager(context, 1,GridLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.listAllMedicien).setHasFixedSize(true)
        telamadicienAdapter = TelamadicienAdapter(requireContext(), ArrayList())
        requireView().findViewById<RecyclerView>(R.id.listAllMedicien).adapter = telamadicienAdapter

        requireView().findViewById<RecyclerView>(R.id.listService).layoutManager =
            GridLayoutManager(context, 1,GridLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.listService).setHasFixedSize(true)
        adapterPopular = PopularAdapter(requireContext(), ArrayList())
        requireView().findViewById<RecyclerView>(R.id.listService).adapter = adapterPopular


        requireView().findViewById<RecyclerView>(R.id.headSelectCulture).layoutManager =
            GridLayoutManager(context, 1,GridLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.headSelectCulture).setHasFixedSize(true)
        adapterServiceMainList = ServiceMainAdapter(requireContext(), ArrayList())
        requireView().findViewById<RecyclerView>(R.id.headSelectCulture).adapter = adapterServiceMainList
        // Must run after the adapters are recreated, since the callbacks belong to the old
        // instances otherwise.
        setOnClickAdapter()
    }

    private var telamadicienAdapter : TelamadicienAdapter?=null
    private fun setOnClickAdapter(){
        // A null accountId is passed on as 0.
        adapterConsultList?.callBack = { it ->
            getActivityMain().startNewActivity(TabOneContainActivity::class.java,
            TeleConsultingtDoctorDetailScreen.newInstance(it.accountId?:0,it.img)
                )
        }
        telamadicienAdapter?.callBack = { it ->
            getActivityMain().startNewActivity(TabOneContainActivity::class.java,
                TeleConsultingListDoctorScreen.newInstance(it.id_career))
        }
        adapterPopular?.callBackOnclick = { it ->
            getActivityMain().startNewActivity(TabOneContainActivity::class.java,
                        DetailServiceScreen.newInstance(it.packageId))
        }
        // A null id falls back to 0; the list screen receives MsgProperties.SCEENMAN_NURSE_LIST
        // and an empty string as its other arguments.
        adapterServiceMainList?.callBack = { it ->
           getActivityMain().startNewActivity(TabOneContainActivity::class.java,
                ServiceMainNurseTypeListScreen.newInstance(MsgProperties.SCEENMAN_NURSE_LIST,"",it.id?:0))
        }

    }

    /**
     * These views are not recreated, so their listeners are set once from initData rather than on
     * each reload.
     */
    private  fun setOnclickView(){
        requireView().findViewById<RelativeLayout>(R.id.ddddd).setOnClickListener {
            getActivityMain().startNewActivity(TabOneContainActivity::class.java,
                TeleConsultantListAllScreen.newInstance(""))
        }
        requireView().findViewById<TextView>(R.id.nameServices).setOnClickListener {
            getActivityMain().startNewActivity(TabOneContainActivity::class.java,
                AllMainNurseTypeScreen.newInstance(""))
        }
        requireView().findViewById<ImageView>(R.id.img_search).setOnClickListener {
            getActivityMain().startNewActivity(TabOneContainActivity::class.java,
           SearchMainScreen.newInstance())
        }

    }

    private fun onBindObserve(){
        // An empty or null list hides the whole section; otherwise the old rows are cleared before
        // the new list is added, so items never accumulate.
        presenter.viewModel.respRecommendedList.observe(viewLifecycleOwner, Observer { list ->
            if(list == null || list.size<=0){
                requireView().findViewById<RelativeLayout>(R.id.viewFindPractice).visibility = View.GONE
            }else{
                requireView().findViewById<RelativeLayout>(R.id.viewFindPractice).visibility = View.VISIBLE
                adapterConsultList?.clear()
                adapterConsultList?.add(list)
            }
        })

        presenter.viewModel.respFeedList.observe(viewLifecycleOwner, Observer { it ->
            if (it == null) return@Observer
            // With Dispatchers.Unconfined the coroutine starts in the calling thread. bannerInnit
            // has no suspension point, so it runs to completion right away on the observer's main
            // thread.
            GlobalScope.launch(Dispatchers.Unconfined) {
                bannerInnit(it)
            }
        })

        presenter.viewModel.respPopularList.observe(viewLifecycleOwner, Observer { list ->
            if(list == null || list.size<=0){
                requireView().findViewById<RelativeLayout>(R.id.viewPopularService).visibility = View.GONE
            }else{
                requireView().findViewById<RelativeLayout>(R.id.viewPopularService).visibility = View.VISIBLE
                adapterPopular?.clear()
                adapterPopular?.add(list)
            }
        })

        presenter.viewModel.respConsultantList.observe(viewLifecycleOwner, Observer { list ->
            if(list == null || list.size<=0){
                requireView().findViewById<RelativeLayout>(R.id.viewBtnAddressHospitals).visibility = View.GONE
            }else{
                requireView().findViewById<RelativeLayout>(R.id.viewBtnAddressHospitals).visibility = View.VISIBLE
                telamadicienAdapter?.clear()
                telamadicienAdapter?.add(list)
            }
        })

        presenter.viewModel.respServiceList.observe(viewLifecycleOwner, Observer { list ->
            if(list == null || list.size<=0){
                requireView().findViewById<RelativeLayout>(R.id.viewAddressHospitals).visibility = View.GONE
            }else{
                requireView().findViewById<RelativeLayout>(R.id.viewAddressHospitals).visibility = View.VISIBLE
                adapterServiceMainList?.clear()
                adapterServiceMainList?.add(list)
            }
        })
        // The cart count defaults to 0 when menu is null. A positive count shows the badge and
        // sets the cart click to open the cart with the product and service counts. Otherwise the
        // badge is hidden and the click is reset to a no-op, so a stale listener cannot open an
        // old cart.
        presenter.viewModel.respMain.observe(viewLifecycleOwner, Observer { menu ->
           val count = menu?.cartCount ?: 0
            if(count >0 && menu != null){
                requireView().findViewById<TextView>(R.id.num_badge).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.num_badge).text = count.toString()
                requireView().findViewById<RelativeLayout>(R.id.view_cart_add).setOnClickListener {
                    getActivityMain().startNewActivity(TabOneContainActivity::class.java,
                        MainCartPagerScreen.newInstance(menu.productCount,menu.serviceCount))
                }
            }else{
                requireView().findViewById<RelativeLayout>(R.id.view_cart_add).setOnClickListener {}
                requireView().findViewById<TextView>(R.id.num_badge).visibility = View.GONE
            }
            
        })

    }

    private fun onBindView() {
        // Needed for LiveData expressions in the layout to update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }

    /**
     * Rebuilds the banner pager from scratch each time the feed emits, with one ImageHowToScreen
     * page per feed item.
     */
    internal fun bannerInnit(listFeed: ArrayList<Feed>) {
        val layoutParams = requireView().findViewById<AutoScrollViewPager>(R.id.pager_promotion).layoutParams

        val display = getActivityMain().getWindowManager().getDefaultDisplay()
        val size = Point()
        display.getSize(size)
        // For example, a 1080-pixel-wide display gives a width of 540, which then becomes the
        // pager height.
        val width = size.x / 2
        layoutParams.height = width // ความสูงเลเอาท์ = ความกว้างจอ /2
        // Uses childFragmentManager so the image pages are nested fragments owned by this screen.
        val adapter = MainViewPagerAdapter(childFragmentManager)
        for((index, item) in listFeed.withIndex()) {
            // Each image path is the stored feedPath config value concatenated with item.picture,
            // and each page title is its 1-based index, so the first item is titled "1".
            adapter.addFragment(
                ImageHowToScreen.newInstance(ConfigShare.getShareConfig(ConfigShare.feedPath) as String + item.picture),"${index+1}"
            )
        }

        requireView().findViewById<AutoScrollViewPager>(R.id.pager_promotion)?.adapter = adapter
        // Called after the pager adapter is set so the indicator can read the page count.
        requireView().findViewById<CircleIndicator>(R.id.indicator).setViewPager(requireView().findViewById<AutoScrollViewPager>(R.id.pager_promotion))
        requireView().findViewById<AutoScrollViewPager>(R.id.pager_promotion).setOnItemClickListener(object : AutoScrollViewPager.OnItemClickListener{
            override fun onItemClick(position: Int) {
                Logging.d("pagerPromotion", "cilck page $position")
                // The position indexes the listFeed captured when this pager was built, so it
                // matches the pages created in the loop above.
                val model = listFeed[position]

                // Items with a null or empty value ignore taps.
                if(model.value!=null && model.value!!.isNotEmpty()){
                    var url = ""

                    // For the "game" action the stored login token is appended as a token query
                    // parameter, so a value V opens V?token=<stored token>; other actions open
                    // value unchanged.
                    if (model.action.equals("game")){
                        url = (model.value+"?token="+ConfigShare.getShareConfig(ConfigShare.tokenLogin))
                    }else{
                        url = model.value ?: ""
                    }
                    getActivityMain().startNewActivity(TabOneContainActivity::class.java,
                        WebViewScreen.newInstance(url)
                    )
                }
            }
        })
        // Auto-scroll is started again after every rebuild.
        requireView().findViewById<AutoScrollViewPager>(R.id.pager_promotion)?.startAutoScroll()
    }


    companion object {
        /**
         * Stores the given string under MsgProperties.MODEL in the fragment arguments, so it is
         * kept when the system recreates the fragment.
         */
        fun newInstance(model : String) = HomeScreen().apply {
            arguments = Bundle().apply {
                putSerializable(MsgProperties.MODEL, model)
            }
        }
        }

}
