/*
 * Fragment that shows one product's details and lets the user buy it or add it to the cart. When
 * the view is created it asks the activity-shared view model for the product detail and for other
 * products from the same shop, and registers callbacks for each result. The detail result fills
 * the image pager, the product and shop fields, and only then wires the buy and add-to-cart
 * buttons. If the product's code id is 0, tapping either button adds the product straight away;
 * otherwise a code dialog runs first. The quantity in amount is kept between 1 and 99 by the
 * stepper and sent with every add request.
 */
package com.synerex.healthmate.screen.phase4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.CompanyDetail
import com.synerex.healthmate.model.ImageProductDetail
import com.synerex.healthmate.model.ProductDetail
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.ImageHowToScreen
import com.synerex.healthmate.adapter.MainViewPagerAdapter
import com.synerex.healthmate.screen.phase4.adapter.ProductinShopAdapter
import com.synerex.healthmate.screen.phase4.adapter.viewmodel.DeteailProductViewmodel
import com.synerex.healthmate.screen.search.store.StoreMainListScreen
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

import me.relex.circleindicator.CircleIndicator

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DetailProductScreen : ScreenUnit() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so a detail screen opened on top
     * from the shop list gets the same instance, and its callback assignments replace the ones set
     * here.
     */
    val viewModel : DeteailProductViewmodel by sharedViewModel()
    var TAG = DetailProductScreen::class.java.simpleName
    /**
     * Parsed from the fragment arguments; it stays 0 when no id argument was given, and 0 is then
     * used for the shop list request.
     */
    var produstID = 0
    lateinit var rootView : View
    /**
     * Quantity to add; the minus and plus listeners clamp it to 1..99.
     */
    var amount: Int = 1
    var adapter: MainViewPagerAdapter? = null
    /**
     * Set from the detail response and later read for the shop link's id.
     */
    var companyDetail : CompanyDetail? = null
    companion object {
        /**
         * The id travels as a String under MsgProperties.ID and is turned back into an Int with
         * toInt, so a non-numeric id throws NumberFormatException when the view is set up.
         */
        fun newInstance(productID: String): DetailProductScreen {
            val pr = DetailProductScreen()
            val bundle = Bundle()
            bundle.putString(MsgProperties.ID, productID)
            pr.arguments = bundle
            return pr
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView =  inflater.inflate(R.layout.sc_detail_product, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFrangment(TAG, rootView )
        setCompronent()
    }

    /**
     * The detail request runs before the shop list request, so produstID is already parsed when
     * requestProductinShop reads it.
     */
    private fun setCompronent() {
        showProgressbar()
        // set action button back
        requireView().findViewById<RelativeLayout>(R.id.viewBack).setOnClickListener {
            goback(false)
        }

        //request product detail
        arguments?.getString(MsgProperties.ID)?.let {
            produstID = it.toInt()
            requestProductDetail()
        }

        //request other product in shop
        requestProductinShop()



    }


    /**
     * Runs after the detail arrives, so the code id is known. A code id of 0 adds directly, any
     * other value asks for a code first, and a null code id leaves both buttons doing nothing.
     */
    private fun onClickBuyProduct(idCodeProduct: Int?, companyID: Long?) {
        requireView().findViewById<TextView>(R.id.buy_book).setOnClickListener {
            if (idCodeProduct==0){
                addProduct(produstID,amount,true)
            }else{
                idCodeProduct?.let {
                    checkOrderCode(idCodeProduct,true)
                }
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.viewAddCartProduct).setOnClickListener {
            if (idCodeProduct==0){
                addProduct(produstID,amount,false)
            }else{
                idCodeProduct?.let {
                    checkOrderCode(idCodeProduct,false)
                }
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.viewItemShop).setOnClickListener {
            // A missing company id becomes 0; the Long is narrowed to Int with toInt.
            IntentFragment(StoreMainListScreen.newInstance(companyID?.toInt() ?: 0, "", ""))

        }
    }



    /**
     * The lambda receives the entered code and builds the check request body. JSONObject.quote
     * escapes the text, so code id 5 with code abc gives {"id_code": 5 , "code_product" : "abc"}.
     */
    private fun checkOrderCode(idCodeProduct: Int,addOrderFalg : Boolean ) {
        DialogBase(requireContext()).DialogInputFill(object : DialogBase.OnClickDialog {
            override fun onClickNegative() {

            }

            override fun onClickPositive() {


            }

        }, { passCode: String ->
            val string = "{\"id_code\": $idCodeProduct , \"code_product\" : ${JSONObject.quote(passCode)}}"
            // Observing LiveData while the view is active replays its last stored value at once.
            // This flag is still false during that replay, so a result from an earlier attempt is
            // ignored, and it is set to true only just before the new request.
            var awaitingResult = false
            // Removes every observer tied to this view lifecycle, so repeated submissions do not
            // stack handlers that would each add the product.
            viewModel.modelProductCheckCode.removeObservers(viewLifecycleOwner)
            viewModel.errorProductCheckCode.removeObservers(viewLifecycleOwner)
            viewModel.modelProductCheckCode.observe(viewLifecycleOwner, Observer {
                if (!awaitingResult) return@Observer
                awaitingResult = false

                // A result of 0 means the code was accepted; any other value shows the code error
                // dialog.
                if (it==0){

                    addProduct(produstID,amount,addOrderFalg)
                }else{
                    DialogBase(requireContext()).DialogSimple( requireContext().getString(R.string.noti_alert),requireContext().getString(R.string.code_error),null)


                }

            })
            viewModel.errorProductCheckCode.observe(viewLifecycleOwner, Observer {
                if (!awaitingResult) return@Observer
                awaitingResult = false
                hideProgressbar()
                DialogBase(requireContext()).DialogRefesh( requireContext().getString(R.string.noti_alert),requireContext().getString(R.string.error_api69),null)

            })
            awaitingResult = true
            viewModel.requesProductCheckCode(string)
        })
    }

    /**
     * Starts the add request and then sets the callbacks as properties on the shared view model.
     * When buyProduct is true, success opens the cart screen; when it is false, success shows a
     * toast and the user stays on this screen.
     */
    fun addProduct(productID: Int,amountProduct : Int,buyProduct : Boolean){
        viewModel.requesAddProduct(productID,amountProduct)
        viewModel.modelAddProduct = {
            if (buyProduct){
                IntentFragment(MainCartPagerScreen.newInstance(true))
            }else{
                Toast.makeText(context ,getString(R.string.add_cart_success) ,Toast.LENGTH_SHORT).show()
            }
            hideProgressbar()


        }
        viewModel.errortAddProduct = {

            hideProgressbar()
            DialogBase(requireContext()).DialogRefesh( requireContext().getString(R.string.noti_alert),requireContext().getString(R.string.error_api68),null)
        }
    }


    /**
     * Lays out one horizontal row. The adapter starts with an empty list and is filled from the
     * response. Tapping an item opens another detail screen on top with that item's id.
     */
    private fun requestProductinShop() {
        requireView().findViewById<RecyclerView>(R.id.rec_productin_shop).layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rec_productin_shop).setHasFixedSize(true)
        var adapter = ProductinShopAdapter(requireContext(), arrayListOf())
        requireView().findViewById<RecyclerView>(R.id.rec_productin_shop).adapter = adapter
        adapter.callbackOnClick = {
            ReplaceOnTopFragment(newInstance(it.id.toString()))
        }

        showProgressbar()


        viewModel.requesListProductinShop(produstID)
        viewModel.repRequesListProductinShop = {
            hideProgressbar()
            it?.body?.let { body ->
                if (body.size>0){
                    adapter.list = body
                    adapter.notifyDataSetChanged()
                }else{
                    requireView().findViewById<RelativeLayout>(R.id.viewItemInShop).visibility = View.GONE

                }
            }


        }
        viewModel.errorRequesListProductinShop = {
            hideProgressbar()
            DialogBase(requireContext()).DialogRefesh( requireContext().getString(R.string.noti_alert),requireContext().getString(R.string.error_api71),null)
        }

    }

    /**
     * Each page URL is the configured productPath followed by the image name, and tab titles count
     * from 1. A null list gives an empty pager. The pages are nested fragments, so the child
     * fragment manager holds them.
     */
    private fun initImageProduct(listImg: ArrayList<ImageProductDetail>?){
        val adapter = MainViewPagerAdapter(childFragmentManager)
        listImg?.forEachIndexed { index, imageProductDetail ->
            adapter.addFragment(ImageHowToScreen.newInstance(ConfigShare.getShareConfig(ConfigShare.productPath) as String+imageProductDetail.images),
                (index+1).toString())
        }
       requireView().findViewById<ViewPager>(R.id.pager_image_product)?.adapter = adapter
       // The indicator is bound after the adapter is set, so it picks up the page count.
       requireView().findViewById<CircleIndicator>(R.id.indicator_product)!!.setViewPager(requireView().findViewById<ViewPager>(R.id.pager_image_product))

   }

    private fun requestProductDetail() {
        viewModel.requesDetailProduct(produstID)
        showProgressbar()
        // Fills the images, the product and the company, makes the content visible, and only then
        // wires the buttons. The company id is read after companyDetail is assigned; when the
        // response has no company, the previously stored value (null at first) is used.
        viewModel.newsData = {
            hideProgressbar()
            initImageProduct(it?.body?.productDetail?.images)
            it?.body?.productDetail?.let { it1 ->
                innitDetailProduct(it1)
            }
            it?.body?.companyDetail?.let {company->
                innitDetailCompany(company)
                companyDetail  = company
            }
            requireView().findViewById<RelativeLayout>(R.id.viewDetailSc).visibility = View.VISIBLE
            onClickBuyProduct(it?.body?.productDetail?.idCode, companyDetail?.id)

        }
        // On failure it shows a retry dialog and switches to the empty-data state.
        viewModel.error = {
            hideProgressbar()
            DialogBase(requireContext()).DialogRefesh( requireContext().getString(R.string.noti_alert),requireContext().getString(R.string.error_api70),null)
            showDataEmpty(0)


        }
    }

    private fun innitDetailCompany(companyDetail: CompanyDetail) {
       requireView().findViewById<TextView>(R.id.tvNameShop ).text = companyDetail.nameCompany
        // The province view is changed only when a name exists; otherwise it keeps its layout
        // visibility.
        if (!companyDetail.provinceName.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.tvProviceShop ).text = companyDetail.provinceName
            requireView().findViewById<TextView>(R.id.tvProviceShop ).visibility = View.VISIBLE
        }

       requireView().findViewById<TextView>(R.id.tvRatingShop ).text = companyDetail.productRating.toString()
       requireView().findViewById<TextView>(R.id.number_item_shop ).text = companyDetail.numOfProduct.toString()
        // The logo URL is the configured companyPath followed by the picture name, drawn with the
        // circular default image options.
        Glide.with(requireContext())
            .load(ConfigShare.getShareConfig(ConfigShare.companyPath) as String+companyDetail.picture)
            .apply(ImageUtil.imageDefualtCircle).into(requireView().findViewById<ImageView>(R.id.imgShop))

    }

    private fun innitDetailProduct(productDetail: ProductDetail) {
        requireView().findViewById<TextView>(R.id.tvPackageName).text = productDetail.nameProduct
        // Both prices are formatted with NumberUtil.comma and prefixed with the baht sign.
        requireView().findViewById<TextView>(R.id.tvPrice).text = "฿"+ NumberUtil.comma(productDetail.sellingPrice)
        requireView().findViewById<TextView>(R.id.tvOldPrice).text = "฿"+NumberUtil.comma(productDetail.price)
        requireView().findViewById<TextView>(R.id.tvDiscount).text = productDetail.discountName
        requireView().findViewById<TextView>(R.id.tvNumCustomer).text = productDetail.amountBuy.toString()
        requireView().findViewById<TextView>(R.id.tvRatingService).text = productDetail.rating.toString()
        requireView().findViewById<TextView>(R.id.tvDetailProduct).text = productDetail.detailProduct
        // Shows the current amount, so a quantity the user already chose is kept if the detail
        // loads again.
        requireView().findViewById<TextView>(R.id.tvNumProduct).text = amount.toString()
        // Only an empty discount name hides the discount view; a null name compares as null, not
        // 0, so the view stays visible.
        if (productDetail.discountName?.length==0){
            requireView().findViewById<RelativeLayout>(R.id.viewDiscountProduct).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.minus_product).setOnClickListener {
            // From 1 this first gives 0, which the check below resets to 1; at 99 the plus button
            // likewise gives 100 and resets to 99.
            amount--
            if (amount<1){
                amount = 1
            }
            requireView().findViewById<TextView>(R.id.tvNumProduct).text = amount.toString()

        }
        requireView().findViewById<TextView>(R.id.add_product).setOnClickListener {
            amount++
            if (amount>99){
                amount = 99
            }
            requireView().findViewById<TextView>(R.id.tvNumProduct).text = amount.toString()
        }

    }


}
