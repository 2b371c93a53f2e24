/*
 * Holds a coroutine dispatcher provider and a search repository passed in at construction, along
 * with a private MutableLiveData that can hold a list of stores.
 */
package com.zalrilio.android.search.ui.home.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.search.data.repository.SearchRepository
import com.zalrilio.android.transactions.data.dto.Store

internal class SearchStoreViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: SearchRepository,
) : ViewModel() {
    private val storesLiveData = MutableLiveData<List<Store>>()
}
