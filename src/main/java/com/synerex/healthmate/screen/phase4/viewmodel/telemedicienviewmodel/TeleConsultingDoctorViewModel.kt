/*
 * Fetches pages of consultants by keyword and career id and keeps every loaded item in
 * oldFilteredPosts, so search can filter by name without another request. A call with loadmore
 * false resets that cache and a call with loadmore true appends to it. search then refills
 * filteredPosts from the cache and posts that list.
 */
package com.synerex.healthmate.screen.phase4.viewmodel.telemedicienviewmodel

import androidx.lifecycle.MutableLiveData
import com.synerex.healthmate.connections.APIService
import com.synerex.healthmate.model.ListConsultantItem
import com.synerex.healthmate.model.ListConsultantModel
import com.synerex.healthmate.util.AbstactViewModel
import retrofit2.Response

class TeleConsultingDoctorViewModel : AbstactViewModel() {

    var teleMedicienData: MutableLiveData<ArrayList<ListConsultantItem>> = MutableLiveData()
    var teleMedicienDataLoadmore: MutableLiveData<ArrayList<ListConsultantItem>> = MutableLiveData()
    var error: MutableLiveData<String> = MutableLiveData()

    val filteredPosts = arrayListOf<ListConsultantItem>()
    var oldFilteredPosts: MutableList<ListConsultantItem> = arrayListOf()
    var searchArrConsult: MutableLiveData<ArrayList<ListConsultantItem>> = MutableLiveData()


    fun requesListAllTeleMedicienViewmodel(key_word: String,page: Int,idCareer:Int, loadmore : Boolean) {

        val disposable = APIService.instance.requestConsultant(key_word,page,idCareer)
            .subscribe(
                { result: Response<ListConsultantModel?>? ->
                    val body = result?.body()
                    // errorCode "0" means the request succeeded
                    if (body?.HEAD?.errorCode?.toInt() == 0) {
                        if (loadmore){
                            teleMedicienDataLoadmore.value = result?.body()?.BODY?.listConsultant
                        }
                        else{
                            teleMedicienData.value = result?.body()?.BODY?.listConsultant
                            oldFilteredPosts.clear()
                        }
                        // For example, a first page of 10 with loadmore false followed by a page
                        // of 10 with loadmore true leaves 20 items for search.
                        oldFilteredPosts.addAll(result?.body()?.BODY?.listConsultant!!)
                    } else {
                        // The error text tries the server's errorDesc, then the HTTP reason
                        // phrase, then text such as "HTTP 500" when both are missing or empty.
                        error.value = body?.HEAD?.errorDesc
                            ?: result?.message()?.takeIf { it.isNotEmpty() }
                            ?: "HTTP ${result?.code()}"
                    }
                },
                { error: Throwable ->
                    this.error.value = error.message
                }
            )
        launch(disposable)
    }

    fun search(query: String) {
        // Matching is a case-insensitive substring test, so "ann" matches "Anna", and an empty
        // query keeps every cached item.
        val sortPosts = if (query.isEmpty()) oldFilteredPosts else oldFilteredPosts.filter {
            it.name!!.lowercase().contains(query.lowercase())
        }
        filteredPosts.clear()
        filteredPosts.addAll(sortPosts)
        searchArrConsult.value = filteredPosts
    }

}
