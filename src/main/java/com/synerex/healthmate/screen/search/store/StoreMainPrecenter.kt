/*
 * Binds a store screen's header, search box and sort buttons to the viewmodel's product,
 * recommendation and partner-store requests. The sort choice is kept in orderType and
 * orderDirection. The sort buttons and clearbtnSort set these two fields, and the search,
 * recommend and load-more requests read them when they call the viewmodel. clearTextSearch,
 * sortPopular and sortbtnLast only attach click listeners, so they must be called once to wire the
 * screen; each click then updates the sort state and runs the caller's callback. Request results
 * are written into the viewmodel's nullable holders, except for load-more, which reports them
 * through a RespCallListener.
 */
package com.synerex.healthmate.screen.search.store

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.synerex.healthmate.R
import com.synerex.healthmate.listener.RespCallListener
import com.synerex.healthmate.model.store.PartnerDetail
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.ImageUtil
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.coolButton.CoolButton
import com.synerex.healthmate.util.sharepreferrent.ConfigShare

/**
 * Serves as both the contract's Presenter and its View. Every method looks its widgets up again in
 * viewRoot, so viewRoot must contain every id used here.
 */
class StoreMainPrecenter(
    var viewRoot: View,
    var viewmodel: StoreMainViewmodel
) : StoreMainContract.Presenter, StoreMainContract.View {
    /**
     * Defaults to popularity, descending. Search, recommend and load-more requests send the values
     * current at call time, so a sort change only affects later requests.
     */
    var orderType = "POPULARITY"
    var orderDirection = "DESC"

    override fun settDetailCompany(partnerDetail: PartnerDetail) {
        // The hint is the search_by string followed directly by the company name.
        viewRoot.findViewById<AppCompatEditText>(R.id.etSarch).hint = viewRoot.context?.getString(R.string.search_by) + partnerDetail.nameCompany
        viewRoot.findViewById<TextView>(R.id.tvNameShop).text = partnerDetail.nameCompany
        // Nulls count as 0, so customer 12 and amountAll null show "12", and 12 with 3 show "15".
        viewRoot.findViewById<TextView>(R.id.tvCustomer).text = ((partnerDetail.customer ?: 0) + (partnerDetail.amountAll ?: 0)).toString()
        // This branch only ever makes the province view visible. A null or empty name leaves the
        // view in whatever state the layout or an earlier call left it.
        if (!partnerDetail.provinceNameTh.isNullOrEmpty()) {
            viewRoot.findViewById<TextView>(R.id.tvProviceShop).text = partnerDetail.provinceNameTh
            viewRoot.findViewById<TextView>(R.id.tvProviceShop).visibility = View.VISIBLE
        }

        Logging.e("it?.detailCompany!!",partnerDetail.detailCompany.isNullOrEmpty().toString())
        // For a null or empty detail, the container and text are hidden. tvViewDetail is only
        // touched in the else branch.
        if (partnerDetail.detailCompany.isNullOrEmpty()) {
            viewRoot.findViewById<RelativeLayout>(R.id.view_detail).visibility = View.GONE
            viewRoot.findViewById<TextView>(R.id.tvDetail).visibility = View.GONE
        } else {
            viewRoot.findViewById<RelativeLayout>(R.id.view_detail).visibility = View.VISIBLE
            viewRoot.findViewById<TextView>(R.id.tvDetail).visibility = View.VISIBLE
            viewRoot.findViewById<View>(R.id.tvViewDetail).visibility = View.VISIBLE
            viewRoot.findViewById<TextView>(R.id.tvDetail).text = partnerDetail.detailCompany
        }
        // A null average shows as "0.0".
        viewRoot.findViewById<TextView>(R.id.tvRatingShop).text = (partnerDetail.avg ?: 0.0).toString()
        viewRoot.findViewById<TextView>(R.id.numberItemShop).text = partnerDetail.amountSAndP.toString()
        // The image URL is the companyPath config value with the picture name appended. The `as
        // String` cast throws if that config value is null or not a String.
        Glide.with(viewRoot)
            .load((ConfigShare.getShareConfig(ConfigShare.companyPath) as String) + partnerDetail.companyPicture)
            .apply(ImageUtil.getImageDefualtCorner())
            .into(viewRoot.findViewById<ImageView>(R.id.img_shop))

    }

    override fun showSnackAlert(msg: String) {
        Snackbar.make(viewRoot, msg, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Clicking btnClear empties the search box, resets the sort and only then runs the callback. A
     * request made in the callback therefore uses empty text and POPULARITY/DESC.
     */
    override fun clearTextSearch(  callback: () -> Unit) {
        viewRoot.findViewById<ImageButton>(R.id.btnClear).setOnClickListener {
            viewRoot.findViewById<AppCompatEditText>(R.id.etSarch).setText("")
            clearbtnSort()
            callback()
        }
    }

    /**
     * Restores the state that matches the field defaults: the popular button is highlighted, the
     * other two are dimmed, and the price button shows the neutral ic_shape icon.
     */
    override fun clearbtnSort() {
        viewRoot.findViewById<CoolButton>(R.id.btnPopular).setBorderColor(
            ContextCompat.getColor(
                viewRoot.context,
                R.color.font_color_register
            )
        )
        viewRoot.findViewById<CoolButton>(R.id.btnLast).setBorderColor(ContextCompat.getColor(viewRoot.context, R.color.hint_text))
        viewRoot.findViewById<CoolButton>(R.id.btn_price).setBorderColor(ContextCompat.getColor(viewRoot.context, R.color.hint_text))
        viewRoot.findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape, 0)
        orderType = "POPULARITY"
        orderDirection = "DESC"
    }


    /**
     * Assigns the listener only. On each click the highlight moves to the popular button, the
     * price icon returns to neutral, and the sort state is set before the callback, so the
     * callback's request uses POPULARITY/DESC.
     */
    override fun sortPopular(callback: () -> Unit) {
        // Context is taken when the listener is set, not on click
        val context = viewRoot.context
        viewRoot.findViewById<CoolButton>(R.id.btnPopular).setOnClickListener {
            viewRoot.findViewById<CoolButton>(R.id.btnPopular).setBorderColor(
                ContextCompat.getColor(
                    context,
                    R.color.font_color_register
                )
            )
            viewRoot.findViewById<CoolButton>(R.id.btnLast).setBorderColor(
                ContextCompat.getColor(
                    context,
                    R.color.hint_text
                )
            )
            viewRoot.findViewById<CoolButton>(R.id.btn_price).setBorderColor(
                ContextCompat.getColor(
                    context,
                    R.color.hint_text
                )
            )
            viewRoot.findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape, 0)
            orderType = "POPULARITY"
            orderDirection = "DESC"
            callback()
        }
    }

    /**
     * Works like sortPopular, but highlights btnLast and sets CREATED_DATETIME/DESC before the
     * callback runs.
     */
    override fun sortbtnLast(callback: () -> Unit) {
        // Context is taken when the listener is set, not on click
        val context = viewRoot.context
        viewRoot.findViewById<CoolButton>(R.id.btnLast).setOnClickListener {
            viewRoot.findViewById<CoolButton>(R.id.btnPopular).setBorderColor(
                ContextCompat.getColor(
                    context,
                    R.color.hint_text
                )
            )
            viewRoot.findViewById<CoolButton>(R.id.btnLast).setBorderColor(
                ContextCompat.getColor(
                    context,
                    R.color.font_color_register
                )
            )
            viewRoot.findViewById<CoolButton>(R.id.btn_price).setBorderColor(
                ContextCompat.getColor(
                    context,
                    R.color.hint_text
                )
            )
            viewRoot.findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape, 0)
            orderType = "CREATED_DATETIME"
            orderDirection = "DESC"
            callback()
        }
    }

    /**
     * Unlike the other sort methods, this applies the sort at once and has no listener or
     * callback, so the caller must issue the request itself. For example, sortbtnPrice(true)
     * followed by reqSearchStore sends PRICE/ASC with the active icon, while false sends
     * PRICE/DESC with the inactive icon.
     */
    override fun sortbtnPrice(isMore: Boolean) {

        viewRoot.findViewById<CoolButton>(R.id.btnPopular).setBorderColor(ContextCompat.getColor(viewRoot.context, R.color.hint_text))
        viewRoot.findViewById<CoolButton>(R.id.btnLast).setBorderColor(ContextCompat.getColor(viewRoot.context, R.color.hint_text))
        viewRoot.findViewById<CoolButton>(R.id.btn_price).setBorderColor(ContextCompat.getColor(viewRoot.context, R.color.font_color_register))

        when (isMore) {
            true -> {
                viewRoot.findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_shape_active,
                    0
                )
                orderType = "PRICE"
                orderDirection = "ASC"
            }
            else -> {
                viewRoot.findViewById<CoolButton>(R.id.btn_price).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_shape_in_active,
                    0
                )
                orderType = "PRICE"
                orderDirection = "DESC"
            }
        }
    }

    /**
     * The result replaces the whole list in companyProductsAndServicesSearch. Because of the safe
     * calls, nothing is stored if the target holder is null.
     */
    override fun reqSearchStore(companyId: Int, keywords: String, page: Int) {

        viewmodel.reqCompanyProductsAndServicesSearch(
            companyId,
            orderType,
            orderDirection,
            keywords,
            page
        ) {
            // ERROR, EXCEPTION and any other status are handled alike: the message goes to the
            // error holder.
            when (it.status) {
                Status.SUCCESS -> {
                    viewmodel.companyProductsAndServicesSearch?.value = it.data
                }
                Status.ERROR -> {
                    viewmodel.errorCompanyProductsAndServicesSearch?.value = it.message
                }
                Status.EXCEPTION -> {
                    viewmodel.errorCompanyProductsAndServicesSearch?.value = it.message
                }
                else -> {
                    viewmodel.errorCompanyProductsAndServicesSearch?.value = it.message
                }
            }
        }

    }

    /**
     * Same flow as reqSearchStore, but it calls the recommend request and writes to the Recomment
     * holders, so the search results and the recommendation results are kept apart.
     */
    override fun reqRecommentStore(
        companyId: Int,
        keywords: String,
        page: Int,
    ) {


        viewmodel.reqCompanyProductsAndServicesRecomment(
            companyId,
            orderType,
            orderDirection,
            keywords,
            page
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewmodel.companyProductsAndServicesSearchRecomment?.value = it.data
                }
                Status.ERROR -> {
                    viewmodel.errorcompanyProductsAndServicesSearchRecomment?.value = it.message
                }
                Status.EXCEPTION -> {
                    viewmodel.errorcompanyProductsAndServicesSearchRecomment?.value = it.message
                }
                else -> {
                    viewmodel.errorcompanyProductsAndServicesSearchRecomment?.value = it.message
                }
            }
        }


    }

    /**
     * Runs the same search request, but hands the page to objectCallBack instead of the holder, so
     * appending a page does not overwrite the observed list. The `!!` throws a
     * NullPointerException if a success has null data or a failure has a null message.
     */
    override fun reqSearchStoreLoadmore(
        companyId: Int,
        keywords: String,
        page: Int,
        objectCallBack: RespCallListener<ResponseCompanyProductsAndServicesModel>
    ) {
        viewmodel.reqCompanyProductsAndServicesSearch(
            companyId,
            orderType,
            orderDirection,
            keywords,
            page
        ) {
            // Every status other than SUCCESS ends in onFailure with the response message.
            when (it.status) {
                Status.SUCCESS -> {
                    objectCallBack.onSuccess(it.data!!)
                }
                Status.ERROR -> {
                    objectCallBack.onFailure(it.message!!)

                }
                Status.EXCEPTION -> {
                    objectCallBack.onFailure(it.message!!)

                }
                else -> {
                    objectCallBack.onFailure(it.message!!)
                }
            }
        }
    }

    /**
     * Has no override, so it is called on this class directly. It neither reads nor changes the
     * sort state, logs every response, and writes the page to dataStoreList or the message to
     * errorStoreList.
     */
    fun reqStorePartnerList(companyId: Int, page: Int) {

        viewmodel.reqStoreListPartner(companyId, page) {
            Logging.e("itreqStorePartnerList ", it.toString())
            when (it.status) {
                Status.SUCCESS -> {
                    viewmodel.dataStoreList?.value = it.data
                }
                Status.ERROR -> {
                    viewmodel.errorStoreList?.value = it.message
                }
                Status.EXCEPTION -> {
                    viewmodel.errorStoreList?.value = it.message
                }
                else -> {
                    viewmodel.errorStoreList?.value = it.message
                }
            }
        }

    }


}
