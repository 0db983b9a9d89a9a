/*
 * Shows a product browsing screen: a horizontal category row above a two-column, paged product
 * grid, with a cart badge, a search button and three sort buttons. Requests go to the injected
 * presenter, and results come back through LiveData on presenter.viewModel, which the observers
 * and data binding push into the adapters and views. The view model also holds the state shared by
 * every handler: reqIdProduct (0 means all products, above 0 means one category), reqPageProduct,
 * sortListProduct and the paging flags mIsLoading and mIsLoadedAll. onViewCreated must bind the
 * view model and register observers before initData sends any requests.
 */
package com.synerex.healthmate.screen.phase5.presenter.product_main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.synerex.healthmate.R
import com.synerex.healthmate.activity.TabOneContainActivity
import com.synerex.healthmate.databinding.ProductScreenBinding
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.DetailProductScreen
import com.synerex.healthmate.screen.phase4.MainCartPagerScreen
import com.synerex.healthmate.screen.phase4.adapter.ProductAdapter
import com.synerex.healthmate.screen.phase5.presenter.product_main.adapter.CategotyListAdapter
import com.synerex.healthmate.screen.search.main_search.SearchMainScreen
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.coolButton.CoolButton
import com.paginate.Paginate

import org.koin.android.ext.android.inject

class ProductScreen : ScreenUnit(), ProductContract.View, Paginate.Callbacks {

    /**
     * Filled only by the responselistCategory observer, and left null until setCategoryList runs,
     * which is why every use goes through a safe call.
     */
    private var adapterCategotytList: CategotyListAdapter? = null
    /**
     * Resolved lazily through Koin on first access; its viewModel is also the object bound into
     * the layout in onBindView.
     */
    private val presenter : ProductPresenter by inject()
    /**
     * Built once in setCategoryList and passed along with every product request, both full loads
     * and load-more.
     */
    private var paginate: Paginate? = null
    private lateinit var binding:ProductScreenBinding
    /**
     * Price sort direction: false means the next price tap sorts ascending, true means descending.
     * Only the price button changes it, so it keeps its value when Popular or Last is tapped.
     */
    private var clickedSort = false

    companion object {
        /**
         * Stores model under MsgProperties.MODEL in the arguments; this class never reads it back.
         */
        fun newInstance(model: String): ProductScreen {
            val t = ProductScreen()
            val bundle = Bundle()
            bundle.putSerializable(MsgProperties.MODEL, model)
            t.arguments = bundle
            return t
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a lateinit field, so onBindView and anything else that touches
        // binding must run after this.
        binding = DataBindingUtil.inflate(inflater, R.layout.product_screen, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(ProductScreen::class.simpleName.toString(),binding.root)
        // Attaching the view model first means the LiveData values written in initData already
        // reach the bound layout.
        onBindView()
        onBindObserve()
        initData()

    }

    private fun initData() {
        setOnclickView()
        setCategoryList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the respMain observer refreshes the cart badge,
        // for example after items are added on another screen.
        presenter.requestMainmenu(null,requireContext(),null)

    }

    private fun setCategoryList(){
        presenter.requestAllCatagory(null,requireContext(),null)
        presenter.viewModel.showSortListViewAll.value = false
        // A GridLayoutManager with one span and horizontal orientation lays the categories out as
        // a single scrolling row.
        requireView().findViewById<RecyclerView>(R.id.listCategory).layoutManager = GridLayoutManager(requireContext(),1,RecyclerView.HORIZONTAL,false)
        requireView().findViewById<RecyclerView>(R.id.listCategory).setHasFixedSize(true)
        adapterCategotytList = CategotyListAdapter(requireContext(), ArrayList())
        requireView().findViewById<RecyclerView>(R.id.listCategory).adapter = adapterCategotytList

        // The product adapter lives on the view model, not in this fragment, and
        // loadmoreDataProduct reads its list size to work out the next page.
        presenter.viewModel.adapterProduct = ProductAdapter(requireContext(),java.util.ArrayList())
        requireView().findViewById<RecyclerView>(R.id.listProduct).layoutManager = GridLayoutManager(requireContext(),2)
        requireView().findViewById<RecyclerView>(R.id.listProduct).adapter = presenter.viewModel.adapterProduct
        presenter.viewModel.adapterProduct?.callBackOnclick = {
            getActivityMain()?.startNewActivity(TabOneContainActivity::class.java , DetailProductScreen.newInstance(it.id.toString()))

        }

        // Paginate calls onLoadMore when the grid scrolls within 2 items of its end and shows a
        // loading row built by ProductAdapter.LoadmoreView. Before triggering, it checks isLoading
        // and hasLoadedAllItems.
        paginate = Paginate.with(requireView().findViewById<RecyclerView>(R.id.listProduct), this)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(ProductAdapter.LoadmoreView())
            .build()
        presenter.requesProductListAll(paginate,requireContext(),null)

        setOnclickAdapter()

        // Pull to refresh reloads whatever is currently shown: the selected category when
        // reqIdProduct is above 0, otherwise the full list.
        SwipePullRefeshnotThread(null,requireView().findViewById<SwipeRefreshLayout>(R.id.pullToRefresh)
            ,{
                if(presenter.viewModel.reqIdProduct > 0){
                    presenter.requestProductById(presenter.viewModel.reqIdProduct,paginate,requireContext(),null)
                }else{
                    presenter.requesProductListAll(paginate,requireContext(),null)
                }
            })
        sortList()
    }

    private fun setOnclickAdapter() {
        // A category tap stores its id (0 if null) and then clicks btnPopular from code. With an
        // id above 0, that click sets amount_desc and requests the category. With a null id,
        // reqIdProduct stays 0, so only the button styling changes and no request is made. The
        // all-products pill is also drawn unselected here.
        adapterCategotytList?.callBackCategotyItem = {_, data ->
            presenter.viewModel.showSortListViewAll.value = true
            presenter.viewModel.reqIdProduct = data.id?:0
            requireView().findViewById<CoolButton>(R.id.btnPopular).performClick()
            requireView().findViewById<RecyclerView>(R.id.listProduct).smoothScrollToPosition(0)
            presenter.viewModel.onClickAllproductView.value = ContextCompat.getDrawable(requireContext(), R.color.white)
            presenter.viewModel.onClickAllproductText.value = ContextCompat.getColor(requireContext(), R.color.list_font_pakage)
        }
    }

    private fun setOnclickView() {
        presenter.viewModel.onClickAllproductView.value = ContextCompat.getDrawable(requireContext(), R.drawable.circle_border)
        presenter.viewModel.onClickAllproductText.value = ContextCompat.getColor(requireContext(), R.color.font_color_register)
        // Returns to the unfiltered list. reqIdProduct is reset to 0 so later refresh, paging and
        // sort taps treat the screen as all products, the category highlight is cleared and the
        // sort bar is hidden.
        requireView().findViewById<RelativeLayout>(R.id.viewAllproduct).setOnClickListener {
            presenter.viewModel.onClickAllproductView.value = ContextCompat.getDrawable(requireContext(), R.drawable.circle_border)
            presenter.viewModel.onClickAllproductText.value = ContextCompat.getColor(requireContext(), R.color.font_color_register)

            presenter.requesProductListAll(paginate, requireContext(), null)
            requireView().findViewById<RecyclerView>(R.id.listProduct).smoothScrollToPosition(0)
            presenter.viewModel.reqIdProduct = 0
            adapterCategotytList?.clearClick()
            presenter.viewModel.showSortListViewAll.value = false
        }
        requireView().findViewById<ImageView>(R.id.imgSearch).setOnClickListener {
            getActivityMain().startNewActivity(TabOneContainActivity::class.java,SearchMainScreen.newInstance())
        }
    }

    private fun onBindObserve() {
        // Each category response replaces the adapter contents as a whole rather than appending to
        // them.
        presenter.viewModel.responselistCategory.observe(this,  {
            adapterCategotytList?.clear()
            adapterCategotytList?.add(it)
        })

        // A null menu or a null cartCount counts as 0. With 0 items, the cart click is replaced by
        // an empty listener, so a listener set while the cart had items stops opening the cart.
        presenter.viewModel.respMain.observe(this, { menu ->
            if((menu?.cartCount ?: 0) > 0){
                requireView().findViewById<TextView>(R.id.numBadge).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.numBadge).text = menu?.cartCount.toString()
                requireView().findViewById<RelativeLayout>(R.id.viewCartAdd).setOnClickListener {
                    getActivityMain().startNewActivity(TabOneContainActivity::class.java,MainCartPagerScreen.newInstance(menu!!.productCount,menu.serviceCount))
                }
            }else{
                requireView().findViewById<RelativeLayout>(R.id.viewCartAdd).setOnClickListener {}
                requireView().findViewById<TextView>(R.id.numBadge).visibility = View.GONE
            }
        })
    }

    private fun onBindView() {
        binding.lifecycleOwner = this
        binding.viewModel = presenter.viewModel
    }


    /**
     * The next page is derived from the items already loaded, at 15 per page. For example, 30
     * items give 30/15 = 2, so page 2 is requested, while 0 to 14 items give 0 and nothing is
     * requested. Integer division already rounds down, so Math.floor leaves the value unchanged.
     */
    private fun loadmoreDataProduct() {
        if(presenter.viewModel.adapterProduct != null){
            // pages hold 15 items each
            var num = (presenter.viewModel.adapterProduct?.list!!.size/15)
            presenter.viewModel.reqPageProduct = Math.floor(num.toDouble()).toInt()
            if(presenter.viewModel.reqPageProduct != 0){
                if(presenter.viewModel.reqIdProduct > 0){
                    presenter.requestProductByIdLoadmore(presenter.viewModel.reqPageProduct,paginate)
                }else{
                    presenter.requesProductListLoadmore(presenter.viewModel.reqPageProduct,paginate)
                }
            }
        }
    }
    override fun onLoadMore() {
        // Setting the flag before the delayed load stops Paginate, which reads it through
        // isLoading, from calling onLoadMore again while the 2000 delay runs.
        presenter.viewModel.mIsLoading = true
        UpdateUI({
            loadmoreDataProduct()
        }, 2000)
    }
    override fun isLoading(): Boolean {
        return presenter.viewModel.mIsLoading
    }
    /**
     * Paging stops once mIsLoadedAll is true on the view model; nothing in this class sets it.
     */
    override fun hasLoadedAllItems(): Boolean {
        return presenter.viewModel.mIsLoadedAll
    }

    /**
     * In every branch, the chosen button gets the font_color_register border and the other two get
     * hint_text. A sort key is stored and a request sent only when a category is selected. With
     * all products showing, these buttons only restyle.
     */
    fun sortList(){
        requireView().findViewById<CoolButton>(R.id.btnPopular).setOnClickListener {
            if(presenter.viewModel.reqIdProduct > 0){
                presenter.viewModel.sortListProduct = "amount_desc"
                presenter.requestProductById(presenter.viewModel.reqIdProduct,paginate,requireContext(),null)
            }
            requireView().findViewById<CoolButton>(R.id.btnPopular).setBorderColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))
            requireView().findViewById<CoolButton>(R.id.btnLast).setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btnPrice).setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            // Picking a non-price sort resets the price arrow to its neutral ic_shape icon.
            requireView().findViewById<CoolButton>(R.id.btnPrice).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape, 0)
        }

        requireView().findViewById<CoolButton>(R.id.btnLast).setOnClickListener {
            if(presenter.viewModel.reqIdProduct > 0){
                presenter.viewModel.sortListProduct = "id_desc"
                presenter.requestProductById(presenter.viewModel.reqIdProduct,paginate,requireContext(),null)
            }

            requireView().findViewById<CoolButton>(R.id.btnPopular).setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btnLast).setBorderColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))
            requireView().findViewById<CoolButton>(R.id.btnPrice).setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btnPrice).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape, 0)
        }

        requireView().findViewById<CoolButton>(R.id.btnPrice).setOnClickListener {
            // Alternates between two states: the first tap gives price_asc with ic_shape_active,
            // the next gives price_desc with ic_shape_in_active, then the cycle repeats.
            if(clickedSort == false){
                clickedSort = true
                if(presenter.viewModel.reqIdProduct > 0){
                    presenter.viewModel.sortListProduct = "price_asc"
                    presenter.requestProductById(presenter.viewModel.reqIdProduct,paginate,requireContext(),null)
                }
                requireView().findViewById<CoolButton>(R.id.btnPrice).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape_active, 0)
            }else{
                clickedSort = false
                if(presenter.viewModel.reqIdProduct > 0){
                    presenter.viewModel.sortListProduct = "price_desc"
                    presenter.requestProductById(presenter.viewModel.reqIdProduct,paginate,requireContext(),null)
                }
                requireView().findViewById<CoolButton>(R.id.btnPrice).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape_in_active, 0)
            }



            requireView().findViewById<CoolButton>(R.id.btnPopular).setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btnLast).setBorderColor(ContextCompat.getColor(requireContext(), R.color.hint_text))
            requireView().findViewById<CoolButton>(R.id.btnPrice).setBorderColor(ContextCompat.getColor(requireContext(), R.color.font_color_register))
        }
    }

}
