/*
 * Runs the search screen's server requests: partner search, product and service search, paged
 * search history, history deletion and popular keywords. Each req method subscribes to an
 * APISearch stream and hands the subscription to the inherited launch. Each then reports once
 * through its onResult callback: Resource.success when the HEAD error code is 0, Resource.error
 * with the body otherwise, and Resource.exception with the throwable's message when the stream
 * fails. The LiveData fields are only exposed through getter and setter pairs, and none of the
 * request methods here writes to them.
 */
package com.synerex.healthmate.screen.search.main_search

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.synerex.healthmate.model.store.ResponseCompanyProductsAndServicesModel
import com.synerex.healthmate.screen.search.connection.APISearch
import com.synerex.healthmate.screen.search.model.Resource
import com.synerex.healthmate.screen.search.model.SearchListHistoriesModel
import com.synerex.healthmate.screen.search.model.SearchListSuggestionsModel
import com.synerex.healthmate.screen.search.model.SearchPartnerModel
import com.synerex.healthmate.util.AbstactViewModel
import com.synerex.healthmate.util.Logging
import com.synerex.healthmate.util.SingleLiveEvent
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class SearchMainViewmodel : AbstactViewModel() {

    /**
     * Public and nullable, so any caller may replace it or set it to null; nothing in this class
     * reads or writes it.
     */
    var dataSearchListPartner: SingleLiveEvent<SearchPartnerModel>? = SingleLiveEvent()
    var errorSearchListPartner: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * The setter swaps in a whole new event object, so an observer attached to the previous
     * instance gets nothing from the replacement.
     */
    private var dataSearchListSuggestionsHistories: SingleLiveEvent<SearchListHistoriesModel> = SingleLiveEvent()
    private var errorSearchListSuggestionsHistories: SingleLiveEvent<String> = SingleLiveEvent()

    private var dataSearchDeleteListHistories : SingleLiveEvent<JsonObject> = SingleLiveEvent()
    /**
     * Starts as null, so its getter returns null until the setter supplies an event.
     */
    private var errordataSearchDeleteListHistories : SingleLiveEvent<String>? = null

    private var dataSearchListMostPopular: MutableLiveData<SearchListSuggestionsModel> = MutableLiveData()
    /**
     * Null until setErrorSearchListMostPopular is called, unlike the data field above, which
     * starts with an empty MutableLiveData.
     */
    private var errorSearchListMostPopular: MutableLiveData<String>? = null

    /**
     * The check errorCode?.toInt() == 0 is false when the body, head or code is null, so an empty
     * response reaches onResult as Resource.error with a null model.
     */
    fun reqSearchListPartner(keword : String,page : Int ,onResult: (Resource<SearchPartnerModel>) -> Unit) {
        launch(APISearch.instance.reqSearchListPartner(keword,page)
            .subscribe({
                val model = it?.body()
                if (model?.head?.errorCode?.toInt() == 0) {
                    onResult(Resource.success(model))
                    Logging.e("reqSearchListPartnerxxx", dataSearchListSuggestionsHistories?.value.toString())
                } else {
                    onResult(Resource.error(model))
                }

            },
                {
                    // A throwable without a message yields the text "null", because toString is
                    // called on a nullable String.
                    onResult(Resource.exception(it.message.toString()))
                    Logging.e("reqSearchListPartner Error", it.message)
                })
        )
    }

    /**
     * The API call takes its arguments in a different order from this signature: keyword, history
     * flag, page, then the two ordering strings.
     */
    fun reqSearchListSuggestions(keword : String,order_type : String,order_direction : String, log_search_history : Boolean,page: Int,  onResult: (Resource<ResponseCompanyProductsAndServicesModel>) -> Unit) {
        Logging.e("kewordSearch",keword)
        launch(APISearch.instance.reqSearchProductsAndServices(keword, log_search_history, page, order_type,order_direction)
            .subscribe({
                val model = it?.body()
                if (model?.head?.errorCode?.toInt() == 0) {
                    onResult(Resource.success(model))
                } else {
                    onResult(Resource.error(model))
                }

            },
                {
                    onResult(Resource.exception(it.message.toString()))
                })
        )
    }

    fun getDataSearchListSuggestionsHistories(): SingleLiveEvent<SearchListHistoriesModel> {
        return dataSearchListSuggestionsHistories
    }

    fun setDataSearchListSuggestionsHistories(dataSearchListSuggestionsHistories: SingleLiveEvent<SearchListHistoriesModel>) {
        this.dataSearchListSuggestionsHistories = dataSearchListSuggestionsHistories
    }

    fun getErrorSearchListSuggestionsHistories(): SingleLiveEvent<String> {
        return errorSearchListSuggestionsHistories
    }

    fun setErrorSearchListSuggestionsHistories(errorSearchListSuggestionsHistories: SingleLiveEvent<String>) {
        this.errorSearchListSuggestionsHistories = errorSearchListSuggestionsHistories
    }

    /**
     * Pages through the stored search history; success and failure follow the same error-code rule
     * as the partner search.
     */
    fun reqSearchListSuggestionsHistories(page: Int, onResult: (Resource<SearchListHistoriesModel>) -> Unit) {
        launch(APISearch.instance.reqSearchListSuggestionsHistories(page)
            .subscribe({
                val model = it?.body()
                if (model?.head?.errorCode?.toInt() == 0) {
                    onResult(Resource.success(model))

                    Logging.e("reqSearchListSuggestionsHistories", dataSearchListSuggestionsHistories?.value.toString())
                } else {
                    onResult(Resource.error(model))
                }

            },
                {
                    onResult(Resource.exception(it.message.toString()))
                    Logging.e("reqSearchListSuggestionsHistories", it.message)
                })
        )
    }

    fun getDataSearchDeleteListHistories(): SingleLiveEvent<JsonObject> {
        return dataSearchDeleteListHistories
    }

    fun setDataSearchDeleteListHistories(dataSearchDeleteListHistories: SingleLiveEvent<JsonObject>) {
        this.dataSearchDeleteListHistories = dataSearchDeleteListHistories
    }

    fun getErrordataSearchDeleteListHistories(): SingleLiveEvent<String>? {
        return errordataSearchDeleteListHistories
    }

    fun setErrordataSearchDeleteListHistories(errordataSearchDeleteListHistories: SingleLiveEvent<String>?) {
        this.errordataSearchDeleteListHistories = errordataSearchDeleteListHistories
    }

    /**
     * Unlike the other requests, the body here is an untyped Gson JsonObject, so the error code is
     * read by hand with org.json instead of through a model's head field.
     */
    fun reqSearchListDeleteHistories(page: RequestBody,  onResult: (Resource<JsonObject>) -> Unit) {
        launch(APISearch.instance.reqSearchListDeleteHistories(page)
            .subscribe({
                // An error_code of 0 in the HEAD object is passed on as success. Any other code is
                // passed on as an error, and a HEAD that fails to parse is passed on as an
                // exception.
                val obj = JSONObject(it.body().toString())
                // The HEAD value is turned back into text and parsed again inside the try; get
                // throws JSONException when there is no HEAD key at all.
                val head = obj.get("HEAD").toString()
                try {
                    val jObject = JSONObject(head)
                    // getString also accepts a numeric field, so {"error_code": 0} gives "0",
                    // which converts to 0 and takes the success branch, while "12" takes the error
                    // branch.
                    val errorCode = jObject.getString("error_code")
                    if(errorCode.toInt() == 0){
                        // The original Gson body is passed on, not the org.json copy used for the
                        // check.
                        onResult(Resource.success(it.body()))
                    } else {
                        onResult(Resource.error(it.body()))
                    }
                } catch (e: JSONException) {
                    e.message?.let { it1 -> Logging.e("Could not parse JSON. Error: ", it1) }
                    // The parse failure becomes an exception result, the same kind the network
                    // error handler below produces.
                    onResult(Resource.exception(e.message.toString()))
                }

            },
                {
                    onResult(Resource.exception(it.message.toString()))
                    Logging.e("reqSearchListDeleteHistories error", it.message)
                })
        )
    }

    fun getDataSearchListMostPopular(): MutableLiveData<SearchListSuggestionsModel> {
        return dataSearchListMostPopular
    }

    /**
     * Replaces the whole LiveData, so observers must re-attach to the instance returned by the
     * getter afterwards.
     */
    fun setDataSearchListMostPopular(dataSearchListMostPopular: MutableLiveData<SearchListSuggestionsModel>) {
        this.dataSearchListMostPopular = dataSearchListMostPopular
    }

    fun getErrorSearchListMostPopular(): MutableLiveData<String>? {
        return errorSearchListMostPopular
    }

    fun setErrorSearchListMostPopular(errorSearchListMostPopular: MutableLiveData<String>?) {
        this.errorSearchListMostPopular = errorSearchListMostPopular
    }

    /**
     * Fetches popular keywords for a keyword and page, returning them as
     * SearchListSuggestionsModel through the same success, error and exception mapping.
     */
    fun reqSearchListMostPopular(keword : String, page : Int ,onResult: (Resource<SearchListSuggestionsModel>) -> Unit) {
        launch(APISearch.instance.reqSearchListMostPopularKeywords(keword,page)
            .subscribe({
                val model = it?.body()
                if (model?.head?.errorCode?.toInt() == 0) {
                    onResult(Resource.success(model))
                } else {
                    onResult(Resource.error(model))
                }

            },
                {
                    onResult(Resource.exception(it.message.toString()))
                    Logging.e("reqSearchListSuggestions", it.message)
                })
        )
    }
}
