/*
 * Shows a pageable, pull-to-refreshable list of pharmacies in a RecyclerView, driven by a
 * Koin-injected presenter whose viewModel holds the adapter, the user's coordinates and the paging
 * flags. When the view is created, the screen builds the adapter and Paginate, gets the device
 * location, stores it and asks for the first page. Paginate then calls back into this class for
 * later pages, whose index comes from how many items the adapter holds. Pull to refresh reloads
 * the first page, fetching the location only when none is stored, and tapping a row opens that
 * pharmacy's store screen.
 */
package com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabFourContainActivity
import com.synerex.healthmate.databinding.PharmacyListScreenBinding
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_list.adapter.PharmacyListAdapter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyListPresenter
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyStoreContract
import com.synerex.healthmate.screen.pharmacy.prescription.presenter.pharmacy_store.PharmacyStoreScreen
import com.synerex.healthmate.screen.phase4.adapter.ProductAdapter
import com.synerex.healthmate.util.GoogleMapUtil
import com.synerex.healthmate.util.ScreenUnit
import com.paginate.Paginate
import org.koin.android.ext.android.inject
import kotlin.Lazy

class PharmacyListScreen : ScreenUnit(), PharmacyStoreContract.View, Paginate.Callbacks {
    /**
     * Resolved on the first getPresenter() call, so every method here reaches the same presenter
     * and viewModel through it.
     */
    private val presenterLazy: Lazy<PharmacyListPresenter> = inject()

    fun getPresenter(): PharmacyListPresenter {
        return presenterLazy.value
    }

    private lateinit var binding: PharmacyListScreenBinding
    private var companyID: String = ""
    var paginate: Paginate? = null
    companion object {
        fun newInstance(companyID_: String): PharmacyListScreen {
            val screen = PharmacyListScreen()
            val bundle = Bundle()
            screen.companyID = companyID_
            screen.arguments = bundle
            return screen
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment host adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<PharmacyListScreenBinding>(
            inflater,
            R.layout.pharmacy_list_screen,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val frangmentTag = PharmacyListScreen::class.simpleName.toString()
        setFrangment(frangmentTag, binding.root)

        // initData must run first: it creates the adapter that onBindView hands to the layout
        // through the viewModel, and it uses requireView(), which only works once the view exists.
        initData()
        onBindView()
        onBindObserve()
    }

    private fun initData() {
        setAdapter()
        setOnclickView()

        SwipePullRefeshnotThread(
             null,
            requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh),
            Runnable {
                // Both coordinates must be set to reuse them; if either is null, a fresh location
                // is fetched before the first page is asked for again.
                if (getPresenter().viewModel.userlat != null && getPresenter().viewModel.userlng != null) {
                    getPresenter().requesProductListInit(paginate, requireContext(), null)
                }
                else{
                    GoogleMapUtil.getCurrentLocation(getActivityMain(), { location: Location ->
                        getPresenter().viewModel.userlat = location.latitude.toString()
                        getPresenter().viewModel.userlng = location.longitude.toString()
                        getPresenter().requesProductListInit(paginate, requireContext(), null)
                    })
                }
            }
        )
    }

    private fun onBindObserve() {
        getPresenter().viewModel.respPharmacyList.observe(viewLifecycleOwner, Observer {
            // Empty only when the new page and the adapter are both empty, for example 0 new items
            // with 15 already shown gives false; a null adapter counts as 0 items.
            getPresenter().viewModel.showEmpty.value = it.size <= 0 && (getPresenter().viewModel.pharmacyListAdapter?.list?.size ?: 0) <= 0
        })
    }
    private fun onBindView() {
        // With a lifecycle owner, LiveData bound in the layout, such as showEmpty, updates the
        // view while it is alive.
        binding.setLifecycleOwner(viewLifecycleOwner);
        binding.viewModel = getPresenter().viewModel
    }
    private fun setAdapter() {
        // Null if the fragment has no context; later calls use ?. on the adapter, so they then do
        // nothing.
        getPresenter().viewModel.pharmacyListAdapter = context?.let { PharmacyListAdapter(it, ArrayList()) }
        // A null id or accountId is passed to the store screen as 0.
        getPresenter().viewModel.pharmacyListAdapter?.callBack = {
            getActivityMain().startNewActivity(
                TabFourContainActivity::class.java,
                PharmacyStoreScreen.newInstance(it.id ?: 0, it.accountId ?: 0)
            )
        }


        requireView().findViewById<RecyclerView>(R.id.listPharmacy).run {
            setHasFixedSize(true)
            val llm = LinearLayoutManager(context)
            layoutManager = llm
            adapter =   getPresenter().viewModel.pharmacyListAdapter
        }
        // Paginate asks for more when the list scrolls within 2 items of its end, and it shows the
        // LoadmoreView row while loading.
        paginate = Paginate.with(requireView().findViewById<RecyclerView>(R.id.listPharmacy), this@PharmacyListScreen)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(ProductAdapter.LoadmoreView())
            .build()

        // The location is asked for once the adapter and Paginate exist, so the first page and the
        // start point reach them.
        GoogleMapUtil.getCurrentLocation(getActivityMain(), { location: Location ->
            getPresenter().viewModel.userlat = location.latitude.toString()
            getPresenter().viewModel.userlng = location.longitude.toString()
            getPresenter().viewModel.currentLocation = location

            getPresenter().viewModel.pharmacyListAdapter?.setCurrentLocation(location)
            getPresenter().requesProductListInit(paginate, requireContext(), null)
        })

    }

    private fun loadmoreData() {
        getPresenter().viewModel.pharmacyListAdapter?.apply {
            // Next page index, with 15 items per page
            val page: Int = list.size / 15
            // Integer division: 30 items give page 2, 20 give page 1, and fewer than 15 give 0,
            // which ends paging.
            if (page!=0) {
                getPresenter().requesProductListLoadmore(page, paginate)
            }
            else{
                paginate?.setHasMoreDataToLoad(false)
            }
        }

    }
    override fun onLoadMore() {
        // Set before the deferred load so that isLoading returns true and Paginate does not fire
        // onLoadMore again in the meantime.
        getPresenter().viewModel.mIsLoading = true
        UpdateUI({ loadmoreData() }, 2000)
    }

    override fun isLoading(): Boolean {
        return getPresenter().viewModel.mIsLoading
    }

    /**
     * Paginate reads this flag to decide whether to keep showing the loading row and asking for
     * pages.
     */
    override fun hasLoadedAllItems(): Boolean {
        return getPresenter().viewModel.mIsLoadedAll
    }
    private fun setOnclickView() {

    }


}
