/*
 * Drives the list search screen by acting as both the View and the Presenter of the contract,
 * reading widgets from viewRoot and sending requests through ListSearchViewmodel. The sort methods
 * restyle three CoolButtons and write orderType and orderDirection. Every request method reads
 * those two fields at the moment it runs, so a sort must be chosen before the search it should
 * affect. The two search methods attach a TextWatcher to etSarch that re-requests on each edit
 * through the load-more paths, which answer through the caller's RespCallListener. The plain
 * request paths publish into the viewmodel's SingleLiveEvent fields instead.
 */
package com.synerex.healthmate.screen.search.listsearch

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.synerex.healthmate.R
import com.synerex.healthmate.listener.RespCallListener
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.coolButton.CoolButton

/**
 * These values match the string literals that the sort methods assign to orderType and
 * orderDirection, which each request sends as its sort order.
 */
const val POPULAR = "POPULARITY"
const val CREATE_DATE = "CREATED_DATETIME"
const val PRICE = "PRICE"
const val ASC = "ASC"
const val DESC = "DESC"

class ListSearchPresenter (var viewRoot: View, var viewmodel: ListSearchViewmodel) :
    ListSearchContract.Presenter, ListSearchContract.View {
    /**
     * Shared sort state starts as popularity, descending, the same pair that clearbtnSort and the
     * popular button restore.
     */
    var orderType = "POPULARITY"
    var orderDirection = "DESC"
    /**
     * The request methods below take a parameter with this same name, which shadows the field
     * inside them, so the argument passed in is what reaches the viewmodel.
     */
    var log_search_history = true
    /**
     * Kept so the next call to search or searchCompany can detach the watcher it attached before.
     * The two are tracked apart, so one watcher of each kind can be attached to etSarch at the
     * same time.
     */
    private var searchWatcher: TextWatcher? = null
    private var searchCompanyWatcher: TextWatcher? = null
    override fun showSnackAlert(msg: String) {
        Snackbar.make(viewRoot, msg, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Returns the buttons and the sort state to the popular default at once, with no listener and
     * no callback. No request is made here, so the caller must request again if it wants the list
     * reordered.
     */
    override fun clearbtnSort() {
        val context = viewRoot.context
        viewRoot.findViewById<CoolButton>(R.id.btn_popular)
            .setBorderColor(ContextCompat.getColor(context, R.color.font_color_register))
        viewRoot.findViewById<CoolButton>(R.id.btn_last)
            .setBorderColor(ContextCompat.getColor(context, R.color.hint_text))
        viewRoot.findViewById<CoolButton>(R.id.btn_price)
            .setBorderColor(ContextCompat.getColor(context, R.color.hint_text))
        viewRoot.findViewById<CoolButton>(R.id.btn_price)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape, 0)
        orderType = "POPULARITY"
        orderDirection = "DESC"
    }

    override fun sortPopular(callback: () -> Unit) {
        val context = viewRoot.context
        // Only installs the click handler. The restyle, the state change and then the callback run
        // on each tap, so the callback sees the new order when it issues a request.
        viewRoot.findViewById<CoolButton>(R.id.btn_popular).setOnClickListener {
            viewRoot.findViewById<CoolButton>(R.id.btn_popular)
                .setBorderColor(ContextCompat.getColor(context, R.color.font_color_register))
            viewRoot.findViewById<CoolButton>(R.id.btn_last)
                .setBorderColor(ContextCompat.getColor(context, R.color.hint_text))
            viewRoot.findViewById<CoolButton>(R.id.btn_price)
                .setBorderColor(ContextCompat.getColor(context, R.color.hint_text))
            viewRoot.findViewById<CoolButton>(R.id.btn_price)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape, 0)
            orderType = "POPULARITY"
            orderDirection = "DESC"
            callback.invoke()
        }
    }

    override fun sortbtnLast(callback: () -> Unit) {
        val context = viewRoot.context
        // Follows the same pattern as sortPopular, but a tap sorts by CREATED_DATETIME with
        // direction DESC.
        viewRoot.findViewById<CoolButton>(R.id.btn_last).setOnClickListener {
            viewRoot.findViewById<CoolButton>(R.id.btn_popular)
                .setBorderColor(ContextCompat.getColor(context, R.color.hint_text))
            viewRoot.findViewById<CoolButton>(R.id.btn_last)
                .setBorderColor(ContextCompat.getColor(context, R.color.font_color_register))
            viewRoot.findViewById<CoolButton>(R.id.btn_price)
                .setBorderColor(ContextCompat.getColor(context, R.color.hint_text))
            viewRoot.findViewById<CoolButton>(R.id.btn_price)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape, 0)
            orderType = "CREATED_DATETIME"
            orderDirection = "DESC"
            callback.invoke()

        }
    }

    /**
     * Unlike the other two sort methods, this applies at once and takes no callback, so the caller
     * decides when to re-request. An isMore of true gives PRICE ASC with the active icon; false
     * gives PRICE DESC with the in-active icon.
     */
    override fun sortbtnPrice(isMore: Boolean) {
        val context = viewRoot.context

        viewRoot.findViewById<CoolButton>(R.id.btn_popular)
            .setBorderColor(ContextCompat.getColor(context, R.color.hint_text))
        viewRoot.findViewById<CoolButton>(R.id.btn_last)
            .setBorderColor(ContextCompat.getColor(context, R.color.hint_text))
        viewRoot.findViewById<CoolButton>(R.id.btn_price)
            .setBorderColor(ContextCompat.getColor(context, R.color.font_color_register))

        if (isMore) {
            viewRoot.findViewById<CoolButton>(R.id.btn_price)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape_active, 0)
            orderType = "PRICE"
            orderDirection = "ASC"
        } else {
            viewRoot.findViewById<CoolButton>(R.id.btn_price)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shape_in_active, 0)
            orderType = "PRICE"
            orderDirection = "DESC"
        }
    }

    override fun clearTextSearch(callback: () -> Unit) {
        viewRoot.findViewById<ImageButton>(R.id.btn_clear).setOnClickListener {
            // Clearing the field fires onTextChanged on the attached watcher with empty text,
            // which hides the clear button and re-requests the base keywords at page 0 before the
            // callback runs.
            viewRoot.findViewById<AppCompatEditText>(R.id.etSarch).setText("")
            callback.invoke()
        }
    }

    /**
     * Callers pass the base keywords and the page to use for typed text. Results from each edit go
     * to objectCallBack, not to the viewmodel fields.
     */
    override fun search(
        keywords: String,
        page: Int,
        objectCallBack: RespCallListener<ResponseCompanyProductsAndServicesModel>
    ) {
        // Each call replaces the watcher attached by the previous call, so only the latest
        // keywords and page are used on each edit.
        val etSearch = viewRoot.findViewById<AppCompatEditText>(R.id.etSarch)
        searchWatcher?.let { etSearch.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // typed text is appended to the base keywords
                if (s.toString().length > 0) {
                    viewRoot.findViewById<View>(R.id.view_clear).visibility = View.VISIBLE
                    // For example, base keywords "vitamin" and typed text "c" request "vitamin,c"
                    // at the given page, with search history logging off.
                    reqLoadMoreServiceAndProductKeyWordList(keywords + "," + s, false, page, objectCallBack)
                } else {
                    viewRoot.findViewById<View>(R.id.view_clear).visibility = View.GONE
                    // Empty text falls back to the base keywords alone and restarts from page 0.
                    reqLoadMoreServiceAndProductKeyWordList(keywords, false, 0, objectCallBack)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        searchWatcher = watcher
        etSearch.addTextChangedListener(watcher)
    }

    /**
     * Unlike search, this sends typed text on its own rather than joined to the base keywords, and
     * it uses the per-store request.
     */
    override fun searchCompany(page:Int,companyId:Int, keywords: String, objectCallBack: RespCallListener<ResponseCompanyProductsAndServicesModel>) {
        val etSearch = viewRoot.findViewById<AppCompatEditText>(R.id.etSarch)
        searchCompanyWatcher?.let { etSearch.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // A companyId of 0 sends every edit to the else branch. For example, typing "abc"
                // with companyId 0 still hides the clear view and requests the base keywords at
                // page 0.
                if (s.toString().length > 0&&companyId!=0) {
                    viewRoot.findViewById<View>(R.id.view_clear).visibility = View.VISIBLE

                 reqSearchStoreLoadmore(companyId,s.toString(),page, objectCallBack)
                } else {
                    viewRoot.findViewById<View>(R.id.view_clear).visibility = View.GONE
              reqSearchStoreLoadmore(companyId,keywords,0, objectCallBack)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        searchCompanyWatcher = watcher
        etSearch.addTextChangedListener(watcher)
    }
    /**
     * Publishes a success body into dataSearchListProductsAndservices and the message of any other
     * status into errorSearchLisProducts_and_services, for observers of the viewmodel rather than
     * for a callback.
     */
    override fun reqServiceAndProductKeyWordList(keywords: String,log_search_history:Boolean, page: Int) {

        viewmodel.reqSearchListProducts_and_services(keywords, orderType, orderDirection,log_search_history, page) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewmodel.dataSearchListProductsAndservices?.value = it.data
                    Logging.e("viewmodel.dataSearchListProducts_and_services  it.data", it.data.toString())
                }
                Status.ERROR -> {
                    // errorSearchLisProducts_and_services is nullable, so the safe call skips
                    // posting when it is null.
                    viewmodel.errorSearchLisProducts_and_services?.value = (it.message)
                }
                Status.EXCEPTION -> {
                    viewmodel.errorSearchLisProducts_and_services?.value = (it.message)
                }
                else -> {
                    viewmodel.errorSearchLisProducts_and_services?.value = (it.message)
                }
            }}


    }
    /**
     * Makes the same request as reqServiceAndProductKeyWordList, but the outcome goes to
     * objectCallBack. It calls onSuccess with the body, and onFailure with the message for ERROR,
     * EXCEPTION or any other status.
     */
    override fun reqLoadMoreServiceAndProductKeyWordList(keyword: String,log_search_history:Boolean, page: Int, objectCallBack: RespCallListener<ResponseCompanyProductsAndServicesModel>) {

        viewmodel.reqSearchListProducts_and_services(keyword, orderType, orderDirection,log_search_history, page) {
            when (it.status) {
                Status.SUCCESS -> {
                    objectCallBack.onSuccess(it.data)
                }
                Status.ERROR -> {
                    objectCallBack.onFailure(it.message!!)
                }
                Status.EXCEPTION -> {
                    objectCallBack.onFailure(it.message!!)
                }
                else -> {   objectCallBack.onFailure(it.message!!)  }
            }}


    }

    /**
     * Per-store counterpart of reqServiceAndProductKeyWordList, filtered by companyId, which
     * publishes into companyProductsAndServicesSearch or errorCompanyProductsAndServicesSearch.
     */
    override fun reqSearchStore(companyId: Int, keywords: String, page: Int) {
        viewmodel.reqCompanyProductsAndServicesSearch(companyId, orderType, orderDirection, keywords, page) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewmodel.companyProductsAndServicesSearch?.value = it.data
                }
                Status.ERROR -> {
                    viewmodel.errorCompanyProductsAndServicesSearch?.value = (it.message)
                }
                Status.EXCEPTION -> {
                    viewmodel.errorCompanyProductsAndServicesSearch?.value = (it.message)
                }
                else -> {
                    viewmodel.errorCompanyProductsAndServicesSearch?.value = (it.message)
                }
            }}

    }    override fun reqSearchStoreLoadmore(companyId: Int, keywords: String, page: Int, objectCallBack: RespCallListener<ResponseCompanyProductsAndServicesModel>) {
        // Callback counterpart of reqSearchStore, used by the searchCompany watcher. Like
        // reqLoadMoreServiceAndProductKeyWordList, it reports every non-success status through
        // onFailure.
        viewmodel.reqCompanyProductsAndServicesSearch(companyId, orderType, orderDirection, keywords, page) {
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
                else -> {objectCallBack.onFailure(it.message!!)
                }
            }}

    }
}
