/*
 * Connects the search screen's widgets to the viewmodel's requests and routes each reply by its
 * Status. The plain request methods store a success or an error in value holders that the
 * viewmodel exposes, and the load-more methods report to a MainListener. search installs the text
 * listener that drives the flow: non-empty input fetches suggestions, and empty input reloads
 * history. Every request starts at the page the caller supplies, and search always uses page 0.
 */
package com.synerex.healthmate.screen.search.main_search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.synerex.healthmate.R
import com.synerex.healthmate.listener.MainListener
import com.synerex.healthmate.screen.search.model.ListHistories
import com.synerex.healthmate.screen.search.model.Status
import com.synerex.healthmate.util.Logging
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SearchMainPresenter(
    var viewRoot: android.view.View,
    var viewmodel: SearchMainViewmodel
) : SearchMainContract.Presenter, SearchMainContract.View {


    /**
     * A success stores the data in the viewmodel's holder, and an error stores the message. Any
     * status other than the three named ones stores the fixed text "ERROR". The safe call means a
     * null holder drops the result.
     */
    override fun reqSearchListSuggestionsHistories(page: Int) {
        viewmodel.reqSearchListSuggestionsHistories(page) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewmodel.getDataSearchListSuggestionsHistories()?.value = it.data
                }

                Status.ERROR -> {
                    viewmodel.getErrorSearchListSuggestionsHistories()?.value = it.message
                }

                Status.EXCEPTION -> {
                    viewmodel.getErrorSearchListSuggestionsHistories()?.value = it.message
                }
                else -> {
                    viewmodel.getErrorSearchListSuggestionsHistories()?.value = "ERROR"
                }
            }
        }
    }

    override fun reqSearchListSuggestionsHistoriesLoadMore(
        page: Int,
        objectCallBack: MainListener
    ) {
        // This uses the same viewmodel request as reqSearchListSuggestionsHistories, but the reply
        // goes to the listener. A success whose data is null calls neither onSuccess nor
        // onFailure.
        viewmodel.reqSearchListSuggestionsHistories(page) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { it1 ->
                        objectCallBack.onSuccess(
                            it1
                        )
                    }
                }
                Status.ERROR -> {
                    // The non-null assertion throws if the error carries no message.
                    objectCallBack.onFailure(it.message!!)
                }

                Status.EXCEPTION -> {
                    objectCallBack.onFailure(it.message!!)
                }
                else -> {
                    objectCallBack.onFailure("ERROR")
                }
            }
        }
    }

    override fun showSnackAlert(msg: String) {
        Snackbar.make(viewRoot!!, msg, Snackbar.LENGTH_SHORT).show()
    }

    override fun reqLoadMoreSearchListSuggestions(
        keyword: String, page: Int,
        objectCallBack: MainListener
    ) {
        // The sort key "POPULARITY", the order "DESC" and the false flag are passed the same way
        // on every call. Only the keyword and the page vary.
        viewmodel.reqSearchListSuggestions(keyword, "POPULARITY", "DESC", false, page) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Unlike the history load-more, a success with null data throws here instead
                    // of being skipped.
                    objectCallBack.onSuccess(it.data!!)
                }
                Status.ERROR -> {
                    objectCallBack.onFailure(it.message!!)
                }

                Status.EXCEPTION -> {
                    objectCallBack.onFailure(it.message!!)
                }
                else -> {
                    objectCallBack.onFailure("ERROR")
                }
            }
        }
    }


    override fun reqSearchListPartner(keyword: String, page: Int) {
        // The heading is changed before the request is sent, so it shows the partner title even
        // when the request fails.
        viewRoot.findViewById<TextView>(R.id.txt_topic).text =
            viewRoot!!.resources.getText(R.string.txt_service)
        viewmodel.reqSearchListPartner(keyword, page) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewmodel.dataSearchListPartner?.value = it.data
                }

                Status.ERROR -> {
                    viewmodel.errorSearchListPartner?.value = it.message
                }

                Status.EXCEPTION -> {
                    viewmodel.errorSearchListPartner?.value = it.message
                }
                else -> {
                    // Unlike the other methods, the fallback branch stores the reply's own message
                    // rather than "ERROR".
                    viewmodel.errorSearchListPartner?.value = it.message
                }
            }
        }
    }

    override fun reqSearchListMostPopular(keyword: String, page: Int) {
        viewRoot.findViewById<TextView>(R.id.txt_topic).text =
            viewRoot!!.resources.getText(R.string.txt_popular_looking)

        viewmodel.reqSearchListMostPopular(keyword, page) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewmodel.getDataSearchListMostPopular()?.value = it.data
                }

                Status.ERROR -> {
                    viewmodel.getErrorSearchListMostPopular()?.value = it.message
                }

                Status.EXCEPTION -> {
                    viewmodel.getErrorSearchListMostPopular()?.value = it.message
                }
                else -> {
                    viewmodel.getErrorSearchListMostPopular()?.value = "ERROR"
                }
            }
        }
    }

    override fun deleleHistory(listHistories: ArrayList<ListHistories>?) {
        // This collects the id of each entry and skips entries whose id is null. For example,
        // entries with the ids "a", null and "c" give ["a","c"].
        var strings = ArrayList<String>()
        listHistories?.apply {
            forEach {
                it.id?.let { it1 -> strings?.add(it1) }
            }

        }
        val map = HashMap<String, Any>()
        // The map is filled only when the list is non-null. "remove_all" is always the string
        // "true", whatever the list holds.
        listHistories?.apply {
            map["history_ids"] = strings
            map["remove_all"] = "true"
        }

        // The body is built even for a null list, where it serializes an empty map as "{}". The
        // request below is sent only when the list is non-null.
        val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
        listHistories?.apply {
            viewmodel.reqSearchListDeleteHistories(body) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A success stores the reply data and logs the status.
                        viewmodel.getDataSearchDeleteListHistories()?.value = it.data
                        Logging.e("viewmodel", "" + it.status)
                    }
                    Status.ERROR -> {
                        viewmodel.getErrordataSearchDeleteListHistories()?.value = it.message
                    }

                    Status.EXCEPTION -> {
                        viewmodel.getErrordataSearchDeleteListHistories()?.value = it.message
                    }

                    else -> {
                        viewmodel.getErrordataSearchDeleteListHistories()?.value = "ERROR"
                    }
                }
            }
        }
    }

    /**
     * This wires up the close button and the text listener, and it runs no search with keyWord
     * directly. Requests come from later typing.
     */
    override fun search(keyWord: String, objectCallBack: MainListener, onChangeText: () -> Unit) {

        viewRoot!!.findViewById<ImageButton>(R.id.menu_close_serach).setOnClickListener {
            // Setting empty text fires onTextChanged, so closing the search falls through to the
            // history branch below.
            viewRoot.findViewById<AppCompatEditText>(R.id.etdSearch).setText("")
        }

        viewRoot.findViewById<AppCompatEditText>(R.id.etdSearch).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This runs on every text change, before either branch.
                onChangeText.invoke()
                // For non-empty text, the clear-history button is hidden, the close button's
                // container is shown, and suggestions for the current text are fetched from page
                // 0. Typing "ab" gives two requests, one for "a" and one for "ab".
                if (s.toString().length > 0) {
                    viewRoot!!.findViewById<TextView>(R.id.btnClearHistory).visibility = View.GONE
                    reqLoadMoreSearchListSuggestions(s.toString(), 0, objectCallBack)
                    (viewRoot!!.findViewById<ImageButton>(R.id.menu_close_serach).parent as View).visibility =
                        View.VISIBLE
                } else {
                    // For empty text, the visibility of both controls is reversed and history is
                    // reloaded from page 0 through the same listener.
                    viewRoot!!.findViewById<TextView>(R.id.btnClearHistory).visibility =
                        View.VISIBLE
                    (viewRoot!!.findViewById<ImageButton>(R.id.menu_close_serach).parent as View).visibility =
                        View.GONE
                    reqSearchListSuggestionsHistoriesLoadMore(0, objectCallBack)
                }
            }

        })
    }


}
