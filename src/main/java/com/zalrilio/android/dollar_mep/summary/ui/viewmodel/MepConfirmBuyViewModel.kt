/*
 * Drives the confirmation screen for a MEP buy or sell order. init shows a skeleton, stores the
 * preview order, loads its summary and starts an expiry countdown. confirmBuyOrSell picks the buy
 * or sell use case from the order type, stops the countdown and reports either success or errors.
 * Every state change goes through emitUiModel, which publishes a new BuyMepSummaryUiModel on the
 * main dispatcher. init must run before confirmBuyOrSell, because confirming with no stored order
 * does nothing.
 */
package com.zalrilio.android.dollar_mep.summary.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.common.domain.usecase.GetCustomErrorModelUseCase
import com.zalrilio.android.dollar_mep.simulation.buy.model.PreviewOrderModel
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.dollar_mep.summary.domain.ConfirmBuyMepUseCase
import com.zalrilio.android.dollar_mep.summary.domain.ConfirmSellMepUseCase
import com.zalrilio.android.dollar_mep.summary.domain.CreateExpiredErrorModelUseCase
import com.zalrilio.android.dollar_mep.summary.domain.GetSummaryModelUseCase
import com.zalrilio.android.dollar_mep.summary.model.BuyMepSummaryUiModel
import com.zalrilio.android.dollar_mep.summary.model.SummaryModel
import com.zalrilio.android.dollar_mep.trackings.MepEvent
import com.zalrilio.android.dollar_mep.trackings.MepSender

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MepConfirmBuyViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val confirmBuyMepUseCase: ConfirmBuyMepUseCase,
    private val getSummaryModelUseCase: GetSummaryModelUseCase,
    private val confirmSellMepUseCase: ConfirmSellMepUseCase,
    private val getCustomErrorModelUseCase: GetCustomErrorModelUseCase,
    private val createExpiredModelUseCase: CreateExpiredErrorModelUseCase,
    private val mepSender: MepSender
) : ViewModel() {

    companion object {
        private const val ONE_SECOND = 1000L
    }

    /**
     * Holds the running countdown so that a confirmation or a repeated init can cancel it, leaving
     * at most one countdown running.
     */
    private var timerJob: Job? = null
    /**
     * Set by init and read by every other path; while it is null, confirming and starting the
     * timer are silent no-ops.
     */
    private var previewOrderModel: PreviewOrderModel? = null

    val summaryLiveData: LiveData<BuyMepSummaryUiModel>
        get() = _summaryLiveData
    private val _summaryLiveData = MutableLiveData<BuyMepSummaryUiModel>()

    /**
     * The timer is cancelled before the use case runs, so the expiry event cannot fire while the
     * confirmation is in flight or after it finishes. On failure the order id is tracked with a
     * false flag, then the errors are turned into UI state.
     */
    private suspend fun confirmBuy() {
        previewOrderModel?.let{model->
            cancelTimer()
            when (val result = confirmBuyMepUseCase(model.id,model.affidavitVersion)) {
                is Result.Success -> {
                    val event = Event(result.data)
                    emitUiModel(showSuccessScreen = event)
                }
                is Result.Error -> {
                    mepSender.send(MepEvent.TrackFailedConfirmOrder(false,model.id))
                    defineErrorType(result.errors)
                }
            }
        }
    }

    /**
     * Same flow as confirmBuy, using the sell use case; changes to one usually belong in the
     * other.
     */
    private suspend fun confirmSell() {
        previewOrderModel?.let{model->
            cancelTimer()
            when (val result = confirmSellMepUseCase(model.id,model.affidavitVersion)) {
                is Result.Success -> {
                    val event = Event(result.data)
                    emitUiModel(showSuccessScreen = event)
                }
                is Result.Error -> {
                    mepSender.send(MepEvent.TrackFailedConfirmOrder(false,model.id))
                    defineErrorType(result.errors)
                }
            }
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
    }

    /**
     * Prefers a custom error screen when extras can be extracted from the server errors; otherwise
     * the raw error list is shown.
     */
    private suspend fun defineErrorType(errors: List<ServerError>) {
        val model = getCustomErrorModelUseCase.extractErrorExtras(errors)
        if (model != null) {
            emitUiModel(showCustomError = model)
        } else {
            emitUiModel(showErrors = errors)
        }
    }

    /**
     * Each call replaces the whole UI model, and any argument not passed becomes null. For
     * example, a countdown tick publishes countDownTime with summaryModel null, so observers must
     * keep earlier values themselves. The switch to main is needed because LiveData.value may only
     * be set on the main thread.
     */
    private suspend fun emitUiModel(
        showSkeleton: Boolean? = null,
        summaryModel: SummaryModel? = null,
        showSuccessScreen: Event<Int>? = null,
        showErrors: List<ServerError>? = null,
        showCustomError: ErrorExtrasModel? = null,
        countDownTime: Long? = null,
        onTimerEnded: Event<ErrorExtrasModel>? = null
    ) = withContext(dispatcherProvider.main) {
        _summaryLiveData.value = BuyMepSummaryUiModel(
            showSkeleton,
            summaryModel,
            showSuccessScreen,
            showErrors,
            showCustomError,
            countDownTime,
            onTimerEnded
        )
    }


    /**
     * Modes other than BUY and SELL are ignored, and nothing is emitted for them.
     */
    fun confirmBuyOrSell() = viewModelScope.launch(dispatcherProvider.computation) {
        previewOrderModel?.let { model ->
            when (model.type) {
                MepOperationMode.BUY -> confirmBuy()
                MepOperationMode.SELL -> confirmSell()
                else -> { /* do nothing*/ }
            }

        }
    }

    /**
     * The order is stored before the summary is loaded and before initTimer runs, since initTimer
     * reads the stored field rather than the argument.
     */
    fun init(previewOrderModel: PreviewOrderModel) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showSkeleton = true)
        this@MepConfirmBuyViewModel.previewOrderModel = previewOrderModel
        val summaryModel = getSummaryModelUseCase.getSummaryModel(previewOrderModel)
        emitUiModel(showSkeleton = false, summaryModel = summaryModel)
        initTimer()
    }


    private fun initTimer() {
        cancelTimer()
        previewOrderModel?.let { model ->
            timerJob = viewModelScope.launch(dispatcherProvider.computation) {
                // With expirationInSeconds = 3, ticks of 3, 2 and 1 are emitted one second apart,
                // then the expiry event follows about 3 s after start; a value of 0 or less goes
                // straight to expiry.
                var count = model.expirationInSeconds
                while (count > 0) {
                    emitUiModel(countDownTime = count)
                    delay(ONE_SECOND)
                    count--
                }
                // The expired error depends on the operation type, so buy and sell orders can show
                // different expiry messages.
                val expiredModel = createExpiredModelUseCase.createErrorModel(model.type)
                emitUiModel(onTimerEnded = Event(expiredModel))
            }
        }
    }
}
