/*
 * Drives a home screen: it fetches the portfolio and the market status in parallel, publishes the
 * screen state through one StateFlow and keeps the status in a second, nullable StateFlow. One-off
 * bottom-sheet requests go out as events through a buffered channel. fetchHomeData applies the
 * portfolio result first and only then the status, so a status error replaces a successful home
 * state. The performance tooltip taken from a successful portfolio load is reused later by
 * showRatesBottomSheet, which therefore needs that load to have happened first.
 */
package com.zalrilio.android.cedears.home.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import com.zalrilio.android.cedears.home.domain.usecase.GetCedearsPortfolioUseCase
import com.zalrilio.android.cedears.home.model.CedearsHomeBottomSheet
import com.zalrilio.android.cedears.home.model.CedearsHomeEvent
import com.zalrilio.android.cedears.home.model.CedearsHomeModel
import com.zalrilio.android.cedears.home.model.CedearsHomePerformanceTooltipModel
import com.zalrilio.android.cedears.home.model.CedearsHomeState
import com.zalrilio.android.cedears.status.domain.usecase.GetCedearsStatusUseCase
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.cedears.tracking.CedearsEvent
import com.zalrilio.android.cedears.tracking.CedearsSender
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CedearsHomeViewModel(
    private val getCedearsHomeUseCase: GetCedearsPortfolioUseCase,
    private val getCedearsStatusUseCase: GetCedearsStatusUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val cedearsSender: CedearsSender,
    private val getStringUtil: GetStringUtil
) : ViewModel() {
    /**
     * Starts as Loading, moves to Error or Success from the two load functions, and goes back to
     * Loading on reload.
     */
    private val uiState: MutableStateFlow<CedearsHomeState> = MutableStateFlow(CedearsHomeState.Loading)
    /**
     * Set only when a portfolio load succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var performanceTooltipModel: CedearsHomePerformanceTooltipModel
    /**
     * trySend on a buffered channel never suspends; once the buffer is full, further events are
     * not queued.
     */
    private val events = Channel<CedearsHomeEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, so an event is consumed once and is
     * not replayed to later collectors.
     */
    private val eventFlow = events.receiveAsFlow()
    /**
     * Stays null until a status request succeeds; a failed status request leaves it unchanged.
     */
    private val statusState: MutableStateFlow<CedearsStatusModel?> = MutableStateFlow(null)

    private fun loadCedearsHome(cedearsModelResponse: Result<CedearsHomeModel>) =
        viewModelScope.launch {
            // Sent on every load, including reloads and loads that fail.
            cedearsSender.send(CedearsEvent.TrackFeatureEntered)
            when (cedearsModelResponse) {
                is Result.Error -> {
                    uiState.update {
                        CedearsHomeState.Error(cedearsModelResponse.errors)
                    }
                }
                is Result.Success -> {
                    uiState.update {
                        val data = cedearsModelResponse.data
                        // The update lambda may run more than once under contention, and repeating
                        // this assignment has no further effect.
                        performanceTooltipModel = data.cedearsPerformanceTooltip
                        CedearsHomeState.Success(data)
                    }
                }
            }
        }

    private fun loadCedearsStatus(statusResponse: Result<CedearsStatusModel>) =
        viewModelScope.launch(dispatcherProvider.computation) {
            when (statusResponse) {
                is Result.Error -> {
                    uiState.update {
                        CedearsHomeState.Error(statusResponse.errors)
                    }
                }
                is Result.Success -> statusState.update { statusResponse.data }
            }
        }

    // Status and portfolio are requested in parallel; the portfolio is applied first, so a failed
    // status leaves the screen in Error.
    fun fetchHomeData() = viewModelScope.launch(dispatcherProvider.computation) {
        val status = async {
            getCedearsStatusUseCase.invoke()
        }
        val response = async {
            getCedearsHomeUseCase.invoke()
        }

        // join waits until the home state has been written, so the status result applied next
        // always lands after it.
        loadCedearsHome(cedearsModelResponse = response.await()).join()
        // Not joined; the status is applied in its own coroutine on the computation dispatcher.
        loadCedearsStatus(statusResponse = status.await())
    }

    fun getStatusStateFlow(): StateFlow<CedearsStatusModel?> = statusState
    fun getUiStateFlow(): StateFlow<CedearsHomeState> = uiState.asStateFlow()
    fun getEventFlow() : Flow<CedearsHomeEvent> = eventFlow

    fun trackShowHistoricTapped() = cedearsSender.send(CedearsEvent.TrackShowHistoricTapped)

    fun trackTappedInvest() = cedearsSender.send(CedearsEvent.TrackTappedInvest)

    fun reload() {
        // Shows Loading again before refetching, so loadCedearsHome sends its tracking event
        // again.
        uiState.update { CedearsHomeState.Loading }
        fetchHomeData()
    }

    /**
     * Builds the sheet from the stored tooltip's title and description, plus a localized button
     * label.
     */
    fun showRatesBottomSheet() {
        with(performanceTooltipModel) {
            val bottomSheet = CedearsBottomSheetModel(
                title = title,
                description = CedearsDescriptionModel.SimpleText(text = description),
                buttonTitle = getStringUtil.getStringWithOptionalParam(R.string.cedears_home_rates_button)
            )

            events.trySend(
                CedearsHomeEvent.ShowRatesBottomSheet(
                    model = CedearsHomeBottomSheet(
                        cedearsBottomSheetModel = bottomSheet
                    )
                )
            )
        }
    }

    fun showWorkingHoursBottomSheet() {
        // Does nothing when the status has not loaded, or when it has no working-hours sheet at
        // any level of this chain.
        statusState.value?.workingHoursModel?.cedearsBottomSheetModel?.let {
            events.trySend(
                CedearsHomeEvent.ShowWorkingHoursBottomSheet(
                    model = CedearsHomeBottomSheet(
                        cedearsBottomSheetModel = it
                    )
                )
            )
        }
    }
}
