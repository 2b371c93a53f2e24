/*
 * Shows a paged list of the most-operated CEDEARs in one category. Calling
 * getCedearsListOfCategory first sends a tracking event with the category title. It then collects
 * the paging flow from the use case and writes each emission into a state flow, which getUiState
 * exposes as read-only. The state starts as empty paging data, so collectors see an empty list
 * until the first page arrives.
 */
package com.zalrilio.android.cedears.search.categorydetail.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalrilio.android.cedears.search.domain.usecase.GetCedearsSearchMostOperatedListUseCase
import com.zalrilio.android.cedears.search.model.CedearsSearchMostOperatedModel
import com.zalrilio.android.cedears.tracking.CedearsEvent
import com.zalrilio.android.cedears.tracking.CedearsSender
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CedearsCategoryDetailViewModel(
    private val useCase: GetCedearsSearchMostOperatedListUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val sender: CedearsSender
) :
    ViewModel() {

    private val uiState =
        MutableStateFlow<PagingData<CedearsSearchMostOperatedModel>>(PagingData.empty())

    fun getUiState(): StateFlow<PagingData<CedearsSearchMostOperatedModel>> = uiState

    fun getCedearsListOfCategory(
        title: String,
        categoryId: String
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        sender.send(CedearsEvent.TrackTappedCategory(title))
        // search keeps its default value; only the category is passed
        useCase.loadMostOperated(categoryId = categoryId)
            .cachedIn(viewModelScope)
            .collectLatest { uiState.update { _ -> it } }
    }
}
