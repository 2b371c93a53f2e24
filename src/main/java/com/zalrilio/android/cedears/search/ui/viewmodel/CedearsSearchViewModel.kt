/*
 * Loads cedear categories once and runs a paged most-operated search for a user-typed query,
 * exposing both as state flows. Creating the view model starts two coroutines: one loads
 * categories into a state, and the other waits for typing to pause and then starts a search. Each
 * new query cancels the running search job before launching the next, so only the latest query
 * feeds the paging state.
 */
package com.zalrilio.android.cedears.search.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalrilio.android.cedears.category.domain.usecase.GetCedearsCategoriesUseCase
import com.zalrilio.android.cedears.category.model.CedearsCategoryState
import com.zalrilio.android.cedears.search.domain.usecase.GetCedearsSearchMostOperatedListUseCase
import com.zalrilio.android.cedears.search.model.CedearsSearchMostOperatedModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CedearsSearchViewModel constructor(
    private val searchMostOperatedUseCase: GetCedearsSearchMostOperatedListUseCase,
    private val categoriesUseCase: GetCedearsCategoriesUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Starts empty, so collectors see no rows until the first search emits.
     */
    private val _pagingData =
        MutableStateFlow<PagingData<CedearsSearchMostOperatedModel>>(PagingData.empty())
    /**
     * Starting at "" means a search for "" runs 400 ms after creation; equal values are not
     * re-emitted, so repeating a query starts no new search.
     */
    private val _query = MutableStateFlow("")
    private val _categoriesState = MutableStateFlow<CedearsCategoryState>(CedearsCategoryState.Loading)

    // Waits for the user to stop typing before searching
    private val debouncedQuery = _query.debounce(400)

    /**
     * Only read and replaced inside the debounced collector, which lets each query cancel the
     * previous one.
     */
    private var mostOperatedJob: Job? = null

    val pagingData: StateFlow<PagingData<CedearsSearchMostOperatedModel>> = _pagingData
    val query: StateFlow<String> = _query
    val categoriesState: StateFlow<CedearsCategoryState> get() = _categoriesState

    fun setQuery(value: String) {
        _query.update { value }
    }

    init {
        // Placed after the field declarations, so both coroutines see initialized flows.
        fetchCedearsMostOperatedAndCategories()
    }

    private fun fetchCedearsMostOperatedAndCategories() {
        viewModelScope.launch(dispatcherProvider.computation) {
            getCedearsCategories()
        }
        viewModelScope.launch(dispatcherProvider.computation) {
            // Typing "a", "ap", "app" with short gaps yields a single search for "app".
            debouncedQuery.collect { query ->
                mostOperatedJob?.cancel()
                // Cancelling first keeps an older query's pages from overwriting newer results.
                mostOperatedJob = getCedearsMostOperated(query)
            }
        }
    }


    private suspend fun getCedearsCategories() {
        // The state stays Loading until this call returns.
        when (val response = categoriesUseCase.loadCategories(true)) {
            is Result.Success -> {
                _categoriesState.update { CedearsCategoryState.Success(response.data) }
            }

            is Result.Error -> {
                _categoriesState.update {
                    CedearsCategoryState.Error(response.errors)
                }
            }
        }
    }

    /**
     * Returns the launched Job without waiting for it, so the collector above is free to take the
     * next query.
     */
    private suspend fun getCedearsMostOperated(query: String) =
        viewModelScope.launch(dispatcherProvider.computation) {
            searchMostOperatedUseCase.loadMostOperated(query)
                .cachedIn(viewModelScope)
                .collectLatest { data ->
                    _pagingData.update { data }
                }
        }

    companion object
}
