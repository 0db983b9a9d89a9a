/*
 * Turns edits in a search field into either keyword searches or paged history loads, and delivers
 * each result both to a caller callback and to value holders on SearchDrugHistoryViewModel.
 * searchData attaches the text watcher, whose branches call reqSearch or reqSearchHistories. Those
 * go through the three contract methods to QuickOrderPharmacyUsecase. Search parameters reach the
 * use case through view model fields rather than arguments. previousPage is shared between the
 * watcher and reqSearchHistories so that history pages are requested in order.
 */
package com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.synerex.healthmate.R
import com.synerex.healthmate.dialog.DialogBase
import com.synerex.healthmate.model.HeaderModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesHistoriesModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.presenter.search_drugs_history.model.reponse.SearchMedicinesModel
import com.synerex.healthmate.screen.flash.ui.quick_order_pharmacy.usecase.QuickOrderPharmacyUsecase
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.Status

class SearchDrugHistoryPresenter(
    var useCase: QuickOrderPharmacyUsecase,
    var viewModel: SearchDrugHistoryViewModel,
    var context: Context
) : SearchDrugHistoryContract.Presenter {

    /**
     * Index of the next history page allowed to be requested; it starts at 0 and rises by one per
     * successful page load.
     */
    var previousPage = 0

    override fun requestSearchMedicines(onResult: (Resource<SearchMedicinesModel>) -> Unit) {
        // Page, keywords and the history flag are read from the view model, so callers such as
        // reqSearch must set them before this call.
        useCase.requestSearchMedicines(viewModel.page,viewModel.keywords,viewModel.logSearchHistory) {
            when (it.status) {
                Status.SUCCESS -> {
                    onResult.invoke(Resource.success(it.data))
                    // The callback runs before the view model value is updated, so code inside
                    // onResult still sees the previous results there.
                    viewModel.repSearchMedicines.value = it.data?.body
                }
                Status.ERROR -> {
                    onResult.invoke(Resource.error(it.data))
                }
                else -> {
                    // Any status other than SUCCESS or ERROR lands here, with "error" used when
                    // the response carries no message.
                    onResult.invoke(Resource.exception(it.message ?: "error"))
                }
            }
        }
    }

    override fun requestSearchMedicinesHistories(
        page: Int,
        onResult: (Resource<SearchMedicinesHistoriesModel>) -> Unit
    ) {
        useCase.requestSearchMedicinesHistory(page) {
            when (it.status) {
                Status.SUCCESS -> {
                    onResult.invoke(Resource.success(it.data))
                    viewModel.repSearchMedicinesHistories.value = it.data?.body
                }
                Status.ERROR -> {
                    onResult.invoke(Resource.error(it.data))
                }
                else -> {
                    onResult.invoke(Resource.exception(it.message ?: "error"))
                }
            }
        }
    }

    override fun requestRemoveSearchHistories(onResult: (Resource<HeaderModel>) -> Unit) {
        useCase.requestRemoveSearchHistories {
            val mData = it.data
            when (it.status) {
                Status.SUCCESS -> {
                    onResult.invoke(Resource.success((mData)))
                    // Publishes the response's errorCode, or "1" when the data or its errorCode is
                    // null.
                    viewModel.repRemoveSearchHistories.value = mData?.errorCode ?: "1"
                }
                Status.ERROR -> {
                    onResult.invoke(Resource.error(mData))
                }
                else -> {
                    onResult.invoke(Resource.exception(it.message ?: "error"))
                }
            }
        }
    }

    fun searchData(
        etdSearch: EditText,
        recHistorySearchDrug: RecyclerView,
        onChangeText: (() -> Unit)
    ) {
        // This is set before the listener is attached because the watcher only reacts to later
        // edits, so the screen starts in the empty-text state.
        viewModel.textChangeStatusisEmpty.value = true
        etdSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onChangeText()
                // Each change to non-empty text clears both lists, shows the search adapter and
                // hides the clear-history button. It then requests page 0 for the whole current
                // text, with no debounce.
                if (s.toString().isNotEmpty()){
                    viewModel.searchHistoriesAdapter?.clear()
                    viewModel.searchAdapter?.clear()
                    recHistorySearchDrug.adapter = viewModel.searchAdapter
                    viewModel.textEnableBtnClearHistory.value = false
                    viewModel.textChangeStatusisEmpty.value = false
                    reqSearch(s.toString(), 0)
                } else{
                    viewModel.logSearchHistory = false
                    // Resetting to 0 lets the reqSearchHistories(0) call below pass its page
                    // guard. For example, previousPage 3 after paging, then clearing the field,
                    // reloads history from page 0.
                    previousPage = 0
                    viewModel.searchAdapter?.clear()
                    viewModel.searchHistoriesAdapter?.clear()
                    recHistorySearchDrug.adapter = viewModel.searchHistoriesAdapter
                    viewModel.textChangeStatusisEmpty.value = true
                    viewModel.textEnableBtnClearHistory.value = true
                    reqSearchHistories(0)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun reqSearch(keyword: String, page: Int) {
        viewModel.keywords = keyword
        viewModel.page = page
        requestSearchMedicines { apiResource ->
            if(apiResource.status == Status.SUCCESS){
                // After a successful search the flag is cleared, so later searches send false
                // until something sets it again.
                viewModel.logSearchHistory = false
            }
        }
    }

    fun reqRemoveSearchHistories() {
        requestRemoveSearchHistories { headerApi ->
            if (headerApi.status != Status.SUCCESS) {
                // Any non-success result shows a simple alert. Success needs nothing here because
                // requestRemoveSearchHistories has already posted the result to the view model.
                DialogBase(context).DialogSimple(
                    context.getString(R.string.noti_alert),
                    context.getString(R.string.error_api120),
                    null)
            }
        }
    }

    fun reqSearchHistories(page: Int) {
        // Only request the page that follows the last successfully loaded one
        if (previousPage == page) {
            requestSearchMedicinesHistories(page) { apiResource ->
                if (apiResource.status != Status.SUCCESS) {
                    DialogBase(context).DialogSimple(
                        context.getString(R.string.noti_alert),
                        context.getString(R.string.error_api121),
                        null
                    )
                } else {
                    // The counter only advances on success, so after a failure the same page can
                    // be requested again.
                    previousPage += 1
                }
            }
        }
    }
}
