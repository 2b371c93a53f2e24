/*
 * Drives a stock detail screen. fetchDetailAndStatus loads the detail and the account status in
 * parallel, publishes the detail through uiState as Loading, Success or Error, and keeps the
 * status in a field. onSimulationRequested later reads that stored status to choose exactly one
 * navigation event. The tooltip and dismiss calls also send one-off events, through a buffered
 * channel exposed as events. Simulation requests do nothing until a status fetch has succeeded,
 * and a failed status load turns the screen state into Error even when the detail loaded.
 */
package com.zalrilio.android.cedears.detail.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cedears.capital.review.domain.usecase.GetCedearsTooltipUseCase
import com.zalrilio.android.cedears.capital.simulation.model.CedearsSimulationModel
import com.zalrilio.android.cedears.detail.domain.usecase.GetCedearsDetailUseCase
import com.zalrilio.android.cedears.detail.model.CedearsDetailBottomSheet
import com.zalrilio.android.cedears.detail.model.CedearsDetailEvent
import com.zalrilio.android.cedears.detail.model.CedearsDetailModel
import com.zalrilio.android.cedears.detail.model.CedearsDetailState
import com.zalrilio.android.cedears.status.domain.usecase.GetCedearsStatusUseCase
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.cedears.tracking.CedearsEvent
import com.zalrilio.android.cedears.tracking.CedearsSender
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.provider.mep.AccountStatusModel
import com.zalrilio.android.core.provider.mep.AccountStatusResult
import com.zalrilio.android.coreui.view.compose.detail_section.DetailRowModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CedearsDetailViewModel(
    private val getCedearsDetailUseCase: GetCedearsDetailUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCedearsStatusUseCase: GetCedearsStatusUseCase,
    private val getCedearsTooltipUseCase: GetCedearsTooltipUseCase,
    private val cedearsSender: CedearsSender
) : ViewModel() {

    private val stateFlow = MutableStateFlow<CedearsDetailState>(CedearsDetailState.Loading)
    val uiState: StateFlow<CedearsDetailState>
        get() = stateFlow

    /**
     * Holds the status from the last successful fetch and stays null until then. An Error result
     * leaves any earlier value in place.
     */
    private var statusModel: CedearsStatusModel? = null
    fun getStatusModel(): CedearsStatusModel? = statusModel

    /**
     * A buffered channel lets the non-suspending emit methods use trySend, which fails only when
     * the buffer is full. receiveAsFlow hands each event to one collector once, unlike uiState,
     * which replays its latest value.
     */
    private val eventChannel = Channel<CedearsDetailEvent>(Channel.BUFFERED)
    val events: Flow<CedearsDetailEvent> = eventChannel.receiveAsFlow()

    fun onSimulationRequested(
        simulationModel: CedearsSimulationModel
    ) {
        // Without a stored status the request is dropped silently. The checks run in this order,
        // so the first failing gate wins: a user who needs both the investor test and onboarding
        // only gets the investor test event. The simulation event is sent only when every gate
        // passes.
        getStatusModel()?.let { safeGetStatusModel ->
            when {
                safeGetStatusModel.flagsModel.needsInvestorTest -> {
                    emitInvestorTestEvent()
                }
                safeGetStatusModel.flagsModel.needsOnboarding -> {
                    emitSignUpEvent()
                }
                safeGetStatusModel.cedearsAccountStatusModel.accountStatusResult != AccountStatusResult.APPROVED -> {
                    emitAccountStatusEvent(safeGetStatusModel.cedearsAccountStatusModel)
                }
                !safeGetStatusModel.workingHoursModel.isOnline -> {
                    emitWorkingHourEvent(
                        CedearsDetailBottomSheet(
                            cedearsBottomSheetModel = safeGetStatusModel.workingHoursModel.cedearsBottomSheetModel
                        )
                    )
                }
                else -> {
                    emitSimulationEvent(simulationModel)
                }
            }
        }
    }

    fun fetchDetailAndStatus(ticker: String?): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            // A null ticker returns before the state is set to Loading, so nothing is tracked or
            // fetched.
            ticker ?: return@launch
            stateFlow.update { CedearsDetailState.Loading }
            cedearsSender.send(CedearsEvent.TrackStockDetailScreenEntered(ticker))
            // Both use cases start concurrently. The detail result is applied and joined before
            // the status result is handled, so a status Error always lands after the detail state:
            // detail Success plus status failure ends in Error.
            val getCedearsDetailDeferred = async { getCedearsDetailUseCase.fetchDetail(ticker) }
            val getCedearsStatusDeferred = async { getCedearsStatusUseCase.invoke() }
            getCedearsDetail(getCedearsDetailDeferred.await()).join()
            getCedearsStatus(getCedearsStatusDeferred.await())
        }
    }

    /**
     * Updates the state in its own coroutine in viewModelScope. fetchDetailAndStatus joins the
     * returned Job so the detail state is written before the status is handled.
     */
    private fun getCedearsDetail(resultDetail: Result<CedearsDetailModel>): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            when (resultDetail) {
                is Result.Error -> {
                    stateFlow.update { CedearsDetailState.Error(resultDetail.errors) }
                }
                is Result.Success -> {
                    stateFlow.update { CedearsDetailState.Success(resultDetail.data) }
                }
            }
        }
    }

    /**
     * The caller does not join this Job, so the status is stored, or the Error published, whenever
     * this child coroutine runs.
     */
    private fun getCedearsStatus(resultStatus: Result<CedearsStatusModel>): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            when (resultStatus) {
                is Result.Error -> {
                    stateFlow.update { CedearsDetailState.Error(resultStatus.errors) }
                }
                is Result.Success -> {
                    statusModel = resultStatus.data
                }
            }
        }
    }

    private fun emitAccountStatusEvent(cedearsAccountStatusModel: AccountStatusModel) {
        eventChannel.trySend(
            CedearsDetailEvent.ShowAccountStatusActivity(cedearsAccountStatusModel)
        )
    }

    private fun emitInvestorTestEvent() {
        eventChannel.trySend(
            CedearsDetailEvent.ShowInvestorTestActivity
        )
    }

    private fun emitSimulationEvent(simulationModel: CedearsSimulationModel) {
        eventChannel.trySend(
            CedearsDetailEvent.ShowSimulationActivity(simulationModel)
        )
    }

    private fun emitSignUpEvent() {
        eventChannel.trySend(CedearsDetailEvent.ShowSignUpActivity)
    }

    private fun emitWorkingHourEvent(bottomsheetModel: CedearsDetailBottomSheet) {
        eventChannel.trySend(CedearsDetailEvent.ShowWorkingHourBottomSheet(bottomsheetModel))
    }

    fun dismissBottomSheet() {
        eventChannel.trySend(CedearsDetailEvent.HideBottomSheet)
    }

    fun showTooltip(detailRowModel: DetailRowModel) {
        // A missing description becomes an empty string before the tooltip sheet is built, so the
        // use case always gets a non-null description.
        val tooltipDescription = detailRowModel.tooltipDescription.orEmpty()
        eventChannel.trySend(
            CedearsDetailEvent.ShowTooltipBottomSheet(
                CedearsDetailBottomSheet(
                    cedearsBottomSheetModel = getCedearsTooltipUseCase.buildTooltip(
                        detailRowModel.title,
                        tooltipDescription
                    )
                )
            )
        )
    }
}
