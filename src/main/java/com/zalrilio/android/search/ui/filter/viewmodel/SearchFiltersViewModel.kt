/*
 * Keeps the filters being edited on the search filter screen and sends them to the screen as
 * SearchFiltersUiModel snapshots through uiState. initialize must run first, since it sets the
 * lateinit parameters and type list that every other method reads. The select and apply methods
 * change currentParameters without emitting anything. applyFilters records which filter kinds are
 * in use and then sends the final parameters. onCategoryClick emits a request to open category
 * selection.
 */
package com.zalrilio.android.search.ui.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.search.domain.model.SearchFilterOpenCategoryModel
import com.zalrilio.android.search.domain.model.SearchFilterRangeModel
import com.zalrilio.android.search.domain.model.SearchFilterTransactionGroupModel
import com.zalrilio.android.search.domain.usecase.CreateFilterTypesByParamsUseCase
import com.zalrilio.android.search.domain.usecase.CreateSearchRangeByParamsUseCase
import com.zalrilio.android.search.domain.usecase.GetCategoryByNameIfCouldUseCase
import com.zalrilio.android.search.tracking.SearchEvent
import com.zalrilio.android.search.tracking.SearchSender
import com.zalrilio.android.search.tracking.SearchTypeTrack
import com.zalrilio.android.transactions.category.model.Category
import com.zalrilio.android.transactions.data.dto.parameters.TransactionsParameters
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SearchFiltersViewModel(
    private val sender: SearchSender,
    private val createFilterTypesByParamsUseCase: CreateFilterTypesByParamsUseCase,
    private val createSearchRangeByParamsUseCase: CreateSearchRangeByParamsUseCase,
    private val getCategoryByNameIfCouldUseCase: GetCategoryByNameIfCouldUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    /**
     * Group list made by initialize; selectType changes the isSelected flags on these same
     * objects.
     */
    private lateinit var types: List<SearchFilterTransactionGroupModel>
    /**
     * Filter being edited; each change swaps in a copy instead of mutating it.
     */
    private lateinit var currentParameters: TransactionsParameters

    private val mutableUiState = MutableLiveData<SearchFiltersUiModel>()
    val uiState: LiveData<SearchFiltersUiModel>
        get() = mutableUiState

    /**
     * Each call replaces the whole state, so any argument left out becomes null in that snapshot,
     * including the contents of both events.
     */
    private suspend fun updateUi(
        types: List<SearchFilterTransactionGroupModel>? = null,
        range: SearchFilterRangeModel? = null,
        category: Category? = null,
        parameters: TransactionsParameters? = null,
        openCategory: SearchFilterOpenCategoryModel? = null
    ) = withContext(dispatcherProvider.main) {
        // Assigned on the main dispatcher, because LiveData.value may only be set on the main
        // thread.
        mutableUiState.value =
            SearchFiltersUiModel(
                types = types,
                range = range,
                category = category,
                applyFilter = Event(parameters),
                openCategory = Event(openCategory)
            )
    }

    /**
     * Builds the list of filter kinds in use, one addIfNotNull call each, gated by a set group, by
     * either amount bound being set, and by a set category.
     */
    private fun trackUserSearchWithFilter() {
        val typesFilter = mutableListOf<String>()
        typesFilter.addIfNotNull(currentParameters.group != null, SearchTypeTrack.TYPE.type)
        typesFilter.addIfNotNull(
            currentParameters.minAmount != null || currentParameters.maxAmount != null,
            SearchTypeTrack.RANGE.type
        )
        typesFilter.addIfNotNull(currentParameters.category != null, SearchTypeTrack.CATEGORY.type)


        sender.send(SearchEvent.UserSearchWithFilter(typesFilter))
    }

    /**
     * Sends the tracking event before emitting the parameters, so the list reflects exactly what
     * is applied.
     */
    fun applyFilters() =
        viewModelScope.launch(dispatcherProvider.computation) {
            trackUserSearchWithFilter()
            updateUi(parameters = currentParameters)
        }

    /**
     * A null argument starts from a default TransactionsParameters. Observers get three snapshots
     * in order, holding only the types, then only the category, then only the range.
     */
    fun initialize(parameters: TransactionsParameters?) =
        viewModelScope.launch(dispatcherProvider.computation) {
            currentParameters =
                parameters ?: TransactionsParameters()

            types = createFilterTypesByParamsUseCase.createFilterTypes(currentParameters)
            updateUi(types = types)

            // Looks the category up from the name held in the parameters, which may be null.
            getCategoryByNameIfCouldUseCase.findCategoryByName(currentParameters.category)
                .let { cat ->
                    updateUi(
                        category = cat
                    )
                }

            createSearchRangeByParamsUseCase.createSearchRange(currentParameters)
                .let { range ->
                    updateUi(
                        range = range
                    )
                }
        }

    /**
     * Resolves the current category name again and emits it wrapped in an open-category request,
     * while types, range and category are null in that snapshot.
     */
    fun onCategoryClick() =
        viewModelScope.launch(dispatcherProvider.computation) {
            getCategoryByNameIfCouldUseCase.findCategoryByName(currentParameters.category)
                .let { cat ->
                    updateUi(
                        openCategory = SearchFilterOpenCategoryModel(cat)
                    )
                }
        }

    /**
     * Keeps only the category name; passing null clears the category filter.
     */
    fun applyCategory(category: Category?) {
        currentParameters = currentParameters.copy(
            category = category?.name
        )
    }

    /**
     * A non-negative position sets that group's flag and uses its transactionGroup as the group
     * filter; for example -1 resets every parameter, so category and amounts are cleared as well.
     */
    fun selectType(posTypes: Int, isSelected: Boolean) {
        if (posTypes >= 0) {
            types[posTypes].isSelected = isSelected
            currentParameters = currentParameters.copy(
                group = types[posTypes].transactionGroup
            )
        } else {
            currentParameters = TransactionsParameters()
        }
    }

    /**
     * Both bounds are always replaced, so passing null for either one clears it.
     */
    fun applyAmountRange(minAmount: Long?, maxAmount: Long?) {
        currentParameters.copy(
            minAmount = minAmount,
            maxAmount = maxAmount
        ).also {
            currentParameters = it
        }
    }
}
