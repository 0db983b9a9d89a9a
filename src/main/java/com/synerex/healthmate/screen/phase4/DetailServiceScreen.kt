/*
 * Shows one service package in detail, the company that offers it, and a horizontal list fetched
 * for the same ID, all loaded through an activity-scoped ServiseDetailViewmodel. Once the view
 * exists, setCompronent reads the service ID from the arguments, requests the detail and the list,
 * and wires the buy button. Detail results arrive through LiveData observed with the view's
 * lifecycle, while the list comes back through callback fields on the view model. Tapping a listed
 * service opens another instance of this screen on top, and buying hands the loaded detail body to
 * the patient list screen.
 */
package com.synerex.healthmate.screen.phase4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.synerex.healthmate.R
import com.synerex.healthmate.adapter.MainViewPagerAdapter
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.BODYDetailServise
import com.synerex.healthmate.model.BodyServiseList
import com.synerex.healthmate.model.CompanyDetails
import com.synerex.healthmate.model.DetailServiceModelModel
import com.synerex.healthmate.model.ServiceDetails
import com.synerex.healthmate.msg.MsgProperties
import com.synerex.healthmate.screen.phase4.adapter.ServiseAdapter
import com.synerex.healthmate.screen.phase4.viewmodel.ServiseDetailViewmodel
import com.synerex.healthmate.screen.search.store.StoreMainListScreen
import com.synerex.healthmate.screen.tab1.screen.ListUserPatientScreen
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.NumberUtil
import com.synerex.healthmate.util.ScreenUnit
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

class DetailServiceScreen : ScreenUnit() {
    lateinit var rootView: View
    /**
     * Starts null, is replaced by an empty model in setCompronent and then by each detail result;
     * the buy button reads its body.
     */
    var detailServiceModelModel: DetailServiceModelModel? = null


    var amount: Int = 1
    var companyDetail: CompanyDetails? = null

    var adapter: MainViewPagerAdapter? = null

    var TAG = DetailServiceScreen::class.java.simpleName

    /**
     * Stays 0 when no arguments are set, and that 0 is then still sent by requestListServiseShop.
     */
    var serivseID = 0
    companion object {
        fun newInstance(Id: Int?): DetailServiceScreen {
            val screenUnit = DetailServiceScreen()
            val args = Bundle()
            // The !! makes a null Id throw here, so callers must pass a value.
            args.putInt(MsgProperties.ID, Id!!)
            screenUnit.arguments = args
            return screenUnit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        rootView = inflater.inflate(R.layout.sc_detail_servise, container, false)

        setFrangment(TAG, rootView!!)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCompronent()

    }

    private fun setCompronent() {
        detailServiceModelModel = DetailServiceModelModel()
        showProgressbar()
        requireView().findViewById<ImageView>(R.id.ic_back).setOnClickListener {

            goback(false)

        }

        requireView().findViewById<TextView>(R.id.toolbar_title).setText(R.string.service_type)



        // serivseID must be read before requestListServiseShop below runs, since that call sends
        // whatever value the field holds at that moment.
        arguments?.let {
            serivseID = it.getInt(MsgProperties.ID)
            requestServiseDetail()
        }


        requestListServiseShop()
        onClickBuyProduct()

    }


    private fun onClickBuyProduct() {
        requireView().findViewById<LinearLayout>(R.id.viewBtn).setOnClickListener {
            // Before a detail result arrives, this passes the body of the empty model built in
            // setCompronent.
            addServise(detailServiceModelModel?.body,true)
        }
    }


    fun addServise(bodyDetailModel: BODYDetailServise?,buyProduct : Boolean) {

        // Navigation happens only when a body is present; either way the progress bar is hidden
        // afterwards.
        if (bodyDetailModel != null) {
            IntentFragment(
                ListUserPatientScreen.newInstance(
                    bodyDetailModel,
                    MsgProperties.LIST_DETAIL_SERVISE_SELETE
                )
            )

        }

        hideProgressbar()

    }


    private fun requestListServiseShop() {
        // Scoped to the activity, so the view model and its callback fields outlive this screen
        // and are shared with other instances opened from the list.
        val viewmodel =
            ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(ServiseDetailViewmodel::class.java)
        requireView().findViewById<RecyclerView>(R.id.rec_productin_shop).layoutManager =
            GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false)
        this.requireView().findViewById<RecyclerView>(R.id.rec_productin_shop).setHasFixedSize(true)
        var adapterServiceMainList = ServiseAdapter(requireContext(), ArrayList<BodyServiseList>())
        requireView().findViewById<RecyclerView>(R.id.rec_productin_shop).adapter =
            adapterServiceMainList

        // Opens another detail screen for the tapped item on top of this one rather than reloading
        // this one.
        adapterServiceMainList.callBackOnclick = {
            val id =it.id;
            ReplaceOnTopFragment(newInstance(id))
        }

        showProgressbar()
        viewmodel.requesListServiseShop(serivseID)
        viewmodel.repRequesListServiseShop = cb@{
            // The callback can fire after the view is destroyed; returning early keeps requireView
            // from throwing.
            if (view == null) return@cb
            hideProgressbar()
            it?.let {
               it.body?.let { body ->

                   if (body.size  > 0) {
                       adapterServiceMainList?.let {
                           it.list = body
                           it.notifyDataSetChanged()
                       }
                   }else{
                       requireView().findViewById<RelativeLayout>(R.id.viewItemInShop).setVisibility(View.GONE)
                   }
               }
            }
        }
        viewmodel.errorRequesListProductinShop = errCb@{
            if (view == null) return@errCb
            hideProgressbar()
            DialogBase(requireContext()) .DialogSimple(getString(R.string.noti_alert),getString(R.string.error_api149),null)

        }
    }


    private fun requestServiseDetail() {
        val viewmodel = ViewModelProvider(requireActivity() as ViewModelStoreOwner)
            .get(ServiseDetailViewmodel::class.java)



        // The shared LiveData may still hold a result or error from an earlier screen, and observe
        // delivers that held value at once; capturing both before the request lets the observers
        // skip exactly those instances by identity. Example: opening ID 5 after ID 3, the ID 3
        // detail is delivered first, matches staleDetail and is ignored until the ID 5 result
        // arrives as a new object.
        val staleDetail = viewmodel.serviseDetailData.value
        val staleError = viewmodel.error.value
        viewmodel.requesServiseDetaiViewmodel(serivseID)

        showProgressbar()
        viewmodel.serviseDetailData.observe(viewLifecycleOwner, Observer {
            if (staleDetail != null && it === staleDetail) return@Observer
            hideProgressbar()
            Logging.e("serviseDetailData", it.toString())
            // Stored so the buy button sends the latest detail body.
            detailServiceModelModel = it
            it?.let { it2 ->
                it2.body?.serviceDetail?.let {
                    innitDetailProduct(it)
                }
            }
            it?.let {
                it.body?.companyDetail?.let {
                    innitDetailCompany(it)
                }
            }
            // Made visible after rendering even when the body or both sections are null.
            requireView().findViewById<RelativeLayout>(R.id.viewDetailSc).setVisibility(View.VISIBLE)

        })
        viewmodel.error.observe(viewLifecycleOwner, Observer {
            if (staleError != null && it === staleError) return@Observer
            hideProgressbar()
            // An error shows two dialogs in turn and then the empty-data state.
            DialogBase(requireContext()).DialogRefesh(requireContext().getString(R.string.noti_alert),"", null)
            DialogBase(requireContext()).DialogSimple(
                getString(R.string.noti_alert),
                getString(R.string.error_api148),
                null
            )
            showDataEmpty(0);
        })

    }

    private fun innitDetailCompany(companyDetail: CompanyDetails) {
        this.companyDetail = companyDetail
        requireView().findViewById<TextView>(R.id.tvNameShop).text = companyDetail.nameCompany
        requireView().findViewById<TextView>(R.id.tvProviceShop).text =
            companyDetail.provinceName
        requireView().findViewById<TextView>(R.id.tvRatingShop)
            .setText(NumberUtil.commaDecimal(companyDetail.serviceRating ?: 0.0))
        requireView().findViewById<TextView>(R.id.number_item_shop)
            .setText(companyDetail.numOfService.toString())

        Glide.with(requireContext())
            .load(
                ConfigShare.getShareConfig(ConfigShare.companyPath) as String + companyDetail.picture
            )
            .apply(ImageUtil.imageDefualtCircle)
            .into(requireView().findViewById<ImageView>(R.id.imgShop))


        requireView().findViewById<RelativeLayout>(R.id.viewItemShop).setOnClickListener {
            // A missing company ID opens the store list with 0.
            var id = companyDetail.id ?: 0
            IntentFragment(StoreMainListScreen.newInstance(id ,"",""))
        }


    }

    private fun innitDetailProduct(serviseDetail: ServiceDetails) {
        requireView().findViewById<TextView>(R.id.tvPackageName).text =
            serviseDetail.packageName
        // Both prices get a baht sign and comma formatting, and become empty text when null.
        requireView().findViewById<TextView>(R.id.tvPrice).text =
            serviseDetail.sellingPrice?.let {
                "฿" + NumberUtil.comma(it.toDouble())
            } ?: ""
        requireView().findViewById<TextView>(R.id.tvOldPrice).text =
            serviseDetail.price?.let {
                "฿" + NumberUtil.comma(it.toDouble())
            } ?: ""

        requireView().findViewById<TextView>(R.id.tvDiscount).text =
            serviseDetail.discount
        requireView().findViewById<TextView>(R.id.tvNumCustomer).text =
            serviseDetail.customer.toString()

        // A null rating shows the literal 0, not the commaDecimal form used otherwise.
        serviseDetail.rating?.let {
            it.toDouble()
            requireView().findViewById<TextView>(R.id.tvRatingServise)
                .setText(
                    NumberUtil.commaDecimal(
                        it.toDouble()
                    )
                )
        } ?: run {

            requireView().findViewById<TextView>(R.id.tvRatingServise)
                .setText("0")
        }

        requireView().findViewById<TextView>(R.id.tvDetailProduct).text =
            serviseDetail.desc

        // Only an empty discount string hides the discount section; a null discount makes this
        // comparison false and leaves the section visible.
        if (serviseDetail.discount?.length == 0){
            requireView().findViewById<RelativeLayout>(R.id.viewDiscountProduct).setVisibility(View.GONE)

        }
    }


}
