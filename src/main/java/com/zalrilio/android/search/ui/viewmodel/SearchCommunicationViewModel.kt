/*
 * Shared view model that hands the latest search result and the selected search type to its
 * observers through two LiveData streams. Both post methods set value directly, so they must run
 * on the main thread, and observers only ever see the newest value.
 */
package com.zalrilio.android.search.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.search.domain.model.SearchAllResultModel
import com.zalrilio.android.search.domain.model.SearchTypeItem

class SearchCommunicationViewModel : ViewModel() {

    private val searchResultLiveData = MutableLiveData<SearchAllResultModel>()
    val searchResult: LiveData<SearchAllResultModel>
        get() = searchResultLiveData

    private val searchTypeLiveData = MutableLiveData<SearchTypeItem>()
    val searchType: LiveData<SearchTypeItem>
        get() = searchTypeLiveData

    fun postSearchType(searchTypeItem: SearchTypeItem) {
        searchTypeLiveData.value = searchTypeItem
    }


    fun postSearchResult(searchResult: SearchAllResultModel) {
        searchResultLiveData.value = searchResult
    }


}
