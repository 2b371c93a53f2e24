package com.zalrilio.android.cedears.capital.review.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cedears.capital.review.domain.usecase.GetCedearsExpiredOrderUseCase
import com.zalrilio.android.cedears.capital.review.domain.usecase.GetCedearsTooltipUseCase
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewBottomSheet
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewEvent
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewModel
import com.zalrilio.android.cedears.capital.review.model.CedearsReviewUiState
import com.zalrilio.android.cedears.capital.strategy.CedearsCapitalOperator
import com.zalrilio.android.cedears.common.model.CedearsIconModel
import com.zalrilio.android.cedears.common.model.CedearsOperationType
import com.zalrilio.android.cedears.common.model.CedearsTrackingParams
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import com.zalrilio.android.cedears.capital.congrats.model.CedearsCongratsModel

/**
 * ViewModel for the review operation of the Cedears capital.
 *
 * @property dispatcherProvider provides access to coroutine dispatchers.
 * @property capitalOperator provides the operation built for the capital.
 * @property getCedearsExpiredOrderUseCase provides the bottom sheet to be shown when an order has expired.
 * @property getCedearsTooltipUseCase provides the tooltips that will be shown in the review screen.
 */
class CedearsReviewViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val capitalOperator: CedearsCapitalOperator,
    private val getCedearsExpiredOrderUseCase: GetCedearsExpiredOrderUseCase,
    private val getCedearsTooltipUseCase: GetCedearsTooltipUseCase,
) : ViewModel() {

    /**
     * Holds the running countdown, which is replaced each time initTimer runs.
     */
    private var timerJob: Job? = null

    private val mutableUiState = MutableStateFlow(CedearsReviewUiState())

    /**
     * Current UI state of the screen.
     */
    val uiState: StateFlow<CedearsReviewUiState>
        get() = mutableUiState.asStateFlow()

    /**
     * trySend never suspends. Once the buffer is full, further events are dropped and the failure
     * is ignored. receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<CedearsReviewEvent>(Channel.BUFFERED)

    /**
     * Event flow to be handled in the Ui (compose) layer.
     */
    val getEventFlow = eventChannel.receiveAsFlow()

    /**
     * Triggers the confirm use case for the CapitalOperation associated to the operation.
     *
     * @param params used in the order.
     * @param affidavitVersion used in the order.
     * @param icon used in the order.
     * @return a coroutine job that emits a UI Status Event to be handled by the screen.
     */
    fun confirmCedearsOrder(
        params: CedearsTrackingParams?,
        affidavitVersion: String,
        icon: CedearsIconModel,
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        /** One shot operation: deactivate timer */
        cancelTimer()
        // Loading is set before the params check, so it is set even when confirmation is skipped.
        mutableUiState.updateAndGet { it.copy(loadingButton = true) }

        // When params is null, nothing is confirmed and no event is sent, but loadingButton stays
        // true and the countdown stays cancelled.
        if (params == null) return@launch

        val congrats = capitalOperator.confirm(
            affidavitVersion = affidavitVersion,
            icon = icon,
            trackingParams = params,
        ) as CedearsCongratsModel

        eventChannel.trySend(CedearsReviewEvent.NavigateToCongrats(congrats))
    }

    /**
     * Sets affidavit checked value in UI State.
     *
     * @param isAffidavitChecked [Boolean] affidavit checked state.
     */
    fun setAffidavitChecked(isAffidavitChecked: Boolean) {
        // The confirm button is enabled exactly when the affidavit is checked.
        mutableUiState.updateAndGet { state ->
            state.copy(
                confirmationEnabled = isAffidavitChecked,
                affidavitChecked = isAffidavitChecked,
            )
        }
    }

    /**
     * Load the capital operation information to be shown in the screen.
     * If the operation is not Buy or Sell no timer is started.
     */
    fun getCedearsReview(cedearsReviewModel: CedearsReviewModel) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // The review model is stored before any countdown starts.
            mutableUiState.updateAndGet { it.copy(cedearsReview = cedearsReviewModel) }

            // Only Buy and Sell start a countdown. For any other model, a countdown that is
            // already running is not cancelled here.
            when (cedearsReviewModel) {
                is CedearsReviewModel.Buy ->
                    initTimer(cedearsReviewModel.type, cedearsReviewModel.secondsUntilExpiration)
                is CedearsReviewModel.Sell ->
                    initTimer(cedearsReviewModel.type, cedearsReviewModel.secondsUntilExpiration)
            }
        }

    /**
     * Shows Cedears affidavit screen.
     */
    fun showCedearsAffidavit(affidavitUrl: String) = viewModelScope.launch(dispatcherProvider.computation) {
        eventChannel.trySend(CedearsReviewEvent.ShowAffidavit(affidavitUrl))
    }

    /**
     * Shows a bottom sheet with the tooltip represented by the title and description.
     *
     * @param title is the tooltip title.
     * @param description is the tooltip description.
     */
    fun showTooltipBottomSheet(title: String, description: String) {
        // The sheet's action sends the matching hide event back through the same channel.
        eventChannel.trySend(
            CedearsReviewEvent.ShowTooltipBottomSheet(
                CedearsReviewBottomSheet(
                    cedearsBottomSheetModel = getCedearsTooltipUseCase.buildTooltip(
                        title = title,
                        description = description,
                    ),
                    action = { hideTooltipBottomSheet() },
                ),
            ),
        )
    }

    private fun cancelTimer() {
        // The cancelled countdown stops at its next delay, so the expired order sheet is not sent
        // afterwards.
        timerJob?.cancel()
    }

    private fun hideExpiredOrderBottomSheet() {
        eventChannel.trySend(CedearsReviewEvent.HideExpiredOrderBottomSheet)
    }

    private fun hideTooltipBottomSheet() {
        eventChannel.trySend(CedearsReviewEvent.HideTooltipBottomSheet)
    }

    /**
     * Starts a timer that updates the remaining seconds until capital operation expiration.
     * Once the timer has expired triggers a bottom sheet to be shown
     *
     * @param type operation type used for the expired order bottom sheet.
     * @param secondsUntilExpiration time in seconds.
     */
    private fun initTimer(type: CedearsOperationType, secondsUntilExpiration: Long) {
        // Cancels any earlier countdown so that only one timer updates countDownTime and sends the
        // expired sheet.
        cancelTimer()

        timerJob = viewModelScope.launch(dispatcherProvider.computation) {
            var remainingSeconds = secondsUntilExpiration
            // With secondsUntilExpiration = 3, countDownTime shows 3, 2 and 1 for about a second
            // each, and the expired sheet is sent after about 3 seconds. With zero or a negative
            // value, the sheet is sent at once and countDownTime is left unchanged.
            while (remainingSeconds > 0) {
                mutableUiState.updateAndGet { it.copy(countDownTime = remainingSeconds) }
                delay(1000)
                // The loop never writes 0 into countDownTime, so the last value it shows is 1.
                remainingSeconds--
            }
            // This is reached only if the countdown was not cancelled first.
            showExpiredOrderBottomSheet(type)
        }
    }

    /**
     * Shows a bottom sheet that acts as a notice stating that the order is expired.
     */
    private fun showExpiredOrderBottomSheet(type: CedearsOperationType) {
        eventChannel.trySend(
            CedearsReviewEvent.ShowExpiredOrderBottomSheet(
                CedearsReviewBottomSheet(
                    cedearsBottomSheetModel = getCedearsExpiredOrderUseCase.buildBottomSheet(type),
                    action = { hideExpiredOrderBottomSheet() },
                ),
            ),
        )
    }

    companion object
}
