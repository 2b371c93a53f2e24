/*
 * Holds the investments home screen state and its one-off UI events. getInvestmentHome runs on the
 * computation dispatcher. It first sets the state to Loading, then to Success carrying the use
 * case result, and collectors of uiState see both steps. Each tap is tracked through
 * investmentsSender before an event is queued. The buffered channel behind events hands each event
 * to a single collector, so a bottom-sheet, navigation or hide event is handled once rather than
 * replayed like state.
 */
package com.zalrilio.android.investments.home.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.investments.home.model.HomeInvestmentState
import com.zalrilio.android.investments.home.model.HomeInvestmentUiModel
import com.zalrilio.android.investments.home.model.InvestmentBottomsheetModel
import com.zalrilio.android.investments.home.model.InvestmentEventModel
import com.zalrilio.android.investments.home.model.InvestmentType
import com.zalrilio.android.investments.tracking.InvestmentsEvent
import com.zalrilio.android.investments.tracking.InvestmentsSender
import com.zalrilio.android.investments.usecase.GetInvestmentHomeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InvestmentViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getInvestmentHomeUseCase: GetInvestmentHomeUseCase,
    private val investmentsSender: InvestmentsSender,
) : ViewModel() {

    private val uiStateFlow = MutableStateFlow(HomeInvestmentUiModel())
    val uiState: StateFlow<HomeInvestmentUiModel> = uiStateFlow

    /**
     * Buffered, so events sent with trySend while no collector is active are held until one
     * collects.
     */
    private val eventChannel = Channel<InvestmentEventModel>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun getInvestmentHome() = viewModelScope.launch(dispatcherProvider.computation) {
        uiStateFlow.update { home ->
            home.copy(homeInvestmentState = HomeInvestmentState.Loading)
        }

        // The use case is called inside update, so it runs again if the state changed meanwhile
        uiStateFlow.update { home ->
            home.copy(homeInvestmentState = HomeInvestmentState.Success(getInvestmentHomeUseCase()))
        }
    }

    fun onInvestmentTapped(
        investmentType: InvestmentType,
        bottomsheetModel: InvestmentBottomsheetModel?,
    ) {
        // Tracking uses the display type, so CEDEARS_FTU is sent as "CEDEARS" with featureEnabled
        // true, and CEDEARS_FEATURE_DISABLED as "CEDEARS" with featureEnabled false.
        investmentsSender.send(
            InvestmentsEvent.TrackTappedFeatureButton(
                featureType = investmentType.toDisplayType().name,
                featureEnabled = isFeatureEnabled(investmentType)
            )
        )

        // A non-null bottom sheet takes precedence, so no navigation event is sent in that case.
        if (bottomsheetModel != null) {
            eventChannel.trySend(InvestmentEventModel.ShowBottomSheet(bottomsheetModel))
        } else {
            eventChannel.trySend(InvestmentEventModel.NavigateToActivity(investmentType))
        }
    }

    fun hideBottomSheet() {
        eventChannel.trySend(InvestmentEventModel.HideBottomSheet)
    }

    /**
     * Only CEDEARS_FEATURE_DISABLED counts as disabled, and every other type is enabled.
     */
    private fun isFeatureEnabled(investmentType: InvestmentType): Boolean {
        return investmentType != InvestmentType.CEDEARS_FEATURE_DISABLED
    }

    /**
     * Folds the CEDEARS variants into CEDEARS for tracking, and leaves every other type unchanged.
     */
    private fun InvestmentType.toDisplayType(): InvestmentType {
        return when (this) {
            InvestmentType.CEDEARS_FEATURE_DISABLED,
            InvestmentType.CEDEARS_FTU,
                -> InvestmentType.CEDEARS
            else -> this
        }
    }
}
