/*
 * Holds the promotions screen state as a StateFlow and reloads it when the day filters change.
 * Construction starts a load for today's weekday. Each loadPromotions call cancels the running
 * load, marks the current Success as loading or falls back to Loading, then maps the use case
 * result to Success or to an Error with a localized message. On success, subscription status
 * decides the initial selectedPage. A LazyListState supplied by the UI is stored once and returned
 * on request.
 */
package com.zalrilio.android.promotions.presentation.promotions_list

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.premiumAccount.IsUserSubscribedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.DayOfWeek
import com.zalrilio.android.promotions.domain.model.ItemDailyFilterModel
import com.zalrilio.android.promotions.domain.usecase.GetDailyFilterUseCase
import com.zalrilio.android.promotions.domain.usecase.PromotionsListUseCase

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PromotionsListViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val promotionsListUseCase: PromotionsListUseCase,
    private val getDailyFilterUseCase: GetDailyFilterUseCase,
    private val getStringUtil: GetStringUtil,
    private val isUserSubscribedUseCase: IsUserSubscribedUseCase,
) : ViewModel() {

    /**
     * Starts as Loading, so the UI shows a spinner until the first load from init resolves.
     */
    private val uiStateFlow = MutableStateFlow<PromotionsListState>(PromotionsListState.Loading)
    val uiState: StateFlow<PromotionsListState> = uiStateFlow.asStateFlow()
    private var listState: LazyListState? = null
    private var loadJob: Job? = null

    init {
        // Runs during construction, so a load is already in flight before the UI collects uiState.
        loadPromotions(listOf(DayOfWeek.values()[currentDayIndex()]))
    }

    // Index of today in DayOfWeek; Sunday falls back to the last entry
    private fun currentDayIndex(): Int {
        // Calendar numbers Sunday as 1 through Saturday as 7, so Monday (2) gives 0, Saturday (7)
        // gives 5, and Sunday (1) gives -1, which becomes 5.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val index = calendar.get(Calendar.DAY_OF_WEEK) - 2
        return if (index < 0) 5 else index
    }

    fun getDailyFilters(): List<ItemDailyFilterModel> {
        return getDailyFilterUseCase.getDailyFilters()
    }
    fun getListState(): LazyListState? {
        return listState
    }

    /**
     * Only the first non-null value is kept; later calls are ignored, so the stored instance
     * survives recomposition.
     */
    fun setListState(value: LazyListState?) {
        if (listState == null) {
            listState = value
        }
    }

    fun loadPromotions(
        dayOfWeeks: List<DayOfWeek>,
    ) {
        // Each call starts its own coroutine and cancels the previous one, so the latest call
        // sets the state.
        loadJob?.cancel()
        // Runs on the computation dispatcher supplied by the provider rather than the main thread.
        loadJob = viewModelScope.launch(dispatcherProvider.computation) {
            // An existing Success keeps its data and only raises isLoadingItems, so the list stays
            // visible during a filter change; any other state becomes a full Loading.
            uiStateFlow.update {
                if (it is PromotionsListState.Success) {
                    it.copy(
                        isLoadingItems = true,
                    )
                } else {
                    PromotionsListState.Loading
                }
            }
            val result = promotionsListUseCase.loadPromotions(dayOfWeeks)
            // The request resolver turns the cancellation of a superseded call into an Error
            // result; stop here so it cannot overwrite the newer call's state.
            ensureActive()
            when (result) {
                is Result.Success -> {
                    // A user counts as subscribed whenever the use case returns any non-null
                    // value.
                    val isSubscribed = isUserSubscribedUseCase.isUserSubscribed() != null
                    if (isSubscribed) {
                        uiStateFlow.update {
                            // Subscribed users start on page 1; others keep the default page 0.
                            PromotionsListState.Success(
                                result = result.data,
                                filterDailyState = dayOfWeeks,
                                selectedPage = 1,
                                isLoadingItems = false,
                            )
                        }
                    } else {
                        uiStateFlow.update {
                            PromotionsListState.Success(
                                result = result.data,
                                filterDailyState = dayOfWeeks,
                                isLoadingItems = false,
                            )
                        }
                    }
                }

                is Result.Error -> {
                    // Replaces any previous Success, so the loaded data and filters are dropped
                    // and only the message remains.
                    uiStateFlow.update {
                        PromotionsListState.Error(
                            getStringUtil.getStringWithOptionalParam(R.string.promotions_list_error),
                        )
                    }
                }
            }
        }
    }
}
