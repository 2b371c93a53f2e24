/*
 * Drives a crypto sell-order summary screen. It holds the current order and publishes screen state
 * and a countdown string through LiveData. initTimer collects a countdown for the order's
 * expiresAt: each value becomes timer text, and a null value sends an expiry event and calls
 * recreateOrder. recreateOrder asks the repository for a new sell order and passes it to
 * reloadScreenIfIsNecessary, where counterOfTries limits how often the screen reloads. Work runs
 * on the computation dispatcher, and each LiveData write switches to the main dispatcher; the
 * initial model and the timer both read orderModel, so it must be set through updateOrderModel
 * first.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.api.mapper.CryptoSellSummaryMapper
import com.zalrilio.crypto.data.models.CounterOfTries
import com.zalrilio.crypto.domain.usecases.CheckIfErrorExpiredOrderUseCase
import com.zalrilio.crypto.domain.usecases.InitTimerOfExpiredOrderUseCase
import com.zalrilio.crypto.tracking.CryptoEvent
import com.zalrilio.crypto.tracking.CryptoSender
import com.zalrilio.crypto.ui.models.CryptoExchangeSummaryLoading
import com.zalrilio.crypto.ui.models.CryptoOrderModel
import com.zalrilio.crypto.ui.models.CryptoSummaryInitialModel
import com.zalrilio.crypto.ui.models.ShowErrorExpiredOrder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class CryptoSellSummaryViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: CryptoRepository,
    private val checkIfErrorExpiredOrderUseCase: CheckIfErrorExpiredOrderUseCase,
    private val initTimerOfExpiredOrderUseCase: InitTimerOfExpiredOrderUseCase,
    private val counterOfTries: CounterOfTries,
    private val summaryMapper: CryptoSellSummaryMapper,
    private val sender: CryptoSender
) : ViewModel() {

    /**
     * Each emission replaces the whole state: fields not passed to emitUiModel become null and
     * loading falls back to NO_LOADING, so any new emission also clears the previous loading
     * state.
     */
    private val mutableUiModel = MutableLiveData<CryptoSellSummaryUiModel>()
    val uiModel: LiveData<CryptoSellSummaryUiModel> = mutableUiModel

    private val mutableTimer = MutableLiveData<String>()
    val timer: LiveData<String> = mutableTimer

    private var orderModel: CryptoOrderModel? = null
    private var manualInput: Boolean = false
    /**
     * Keeps the running countdown so stopTimer can cancel it before another order starts its own.
     */
    private var timerJob: Job? = null

    /**
     * Stops the current countdown, builds a request from the stored order and shows the recreate
     * loading; join makes that loading emission land before the result emission. On success the
     * new order, with the same sellAll flag, goes through the retry-limited reload; on failure the
     * server errors are emitted.
     */
    private fun recreateOrder() = viewModelScope.launch(dispatcherProvider.computation) {
        stopTimer()
        summaryMapper.toSellOrderRequest(orderModel).run {
            showLoading(CryptoExchangeSummaryLoading.RECREATE_ORDER_LOADING).join()
            when (val result =
                repository.createSellOrder(cryptoCurrencySymbol, currencyAmount, currencySymbol, sellAll)) {
                is Result.Success -> {
                    reloadScreenIfIsNecessary(
                        CryptoOrderModel(result.data, sellAll)
                    )
                }
                is Result.Error -> emitUiModel(
                    errors = Event(result.errors)
                )
            }
        }
    }

    /**
     * Each successful recreation counts as one try; uncheck is emitted, the new order is stored
     * with the existing manualInput value, then the initial model and countdown restart.
     */
    private suspend fun reloadScreen(cryptoOrderModel: CryptoOrderModel) {
        counterOfTries.increment()
        emitUiModel(uncheck = Event(NullModel()))
        updateOrderModel(cryptoOrderModel, manualInput)
        updateUiAndStartTimer()
    }

    /**
     * Returns the Job so a caller can join when the loading state must be set before later
     * emissions.
     */
    private fun showLoading(loading: CryptoExchangeSummaryLoading) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(
                loading = loading
            )
        }

    private suspend fun updateUiAndStartTimer() {
        summaryMapper.toInitialModel(orderModel?.orderType).run {
            emitUiModel(initial = Event(this))
        }
        initTimer()
    }

    private fun stopTimer() {
        timerJob?.cancel()
    }

    /**
     * Countdown values are published as decimal text, for example 42 becomes "42".
     */
    private suspend fun emitTimer(time: Long) =
        withContext(dispatcherProvider.main) {
            mutableTimer.value = time.toString()
        }

    private suspend fun emitUiModel(
        initial: Event<CryptoSummaryInitialModel>? = null,
        success: Event<NullModel>? = null,
        loading: CryptoExchangeSummaryLoading = CryptoExchangeSummaryLoading.NO_LOADING,
        errors: Event<List<ServerError>>? = null,
        expired: Event<ShowErrorExpiredOrder>? = null,
        uncheck: Event<NullModel>? = null,
        max: Event<NullModel>? = null
    ) =
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = CryptoSellSummaryUiModel(
                initial, success, loading, errors, expired, uncheck, max
            )
        }

    /**
     * When the order, its type or expiresAt is null, no countdown starts and the order is never
     * recreated automatically.
     */
    private fun initTimer() {
        orderModel?.orderType?.expiresAt?.run {
            timerJob = viewModelScope.launch(dispatcherProvider.computation) {
                initTimerOfExpiredOrderUseCase.createCountdown(this@run).collect {
                    // A null value means the order has expired
                    if (it != null) {
                        emitTimer(it)
                    } else {
                        orderModel?.orderType?.id?.run {
                            sender.send(CryptoEvent.TrackPreviewOrderExpired(this))
                        }
                        // The recreate coroutine calls stopTimer, which cancels this collecting
                        // job, so this countdown ends once recreation begins.
                        recreateOrder()
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless an order with a type is stored; showLoading is not joined here, and
     * yield lets the loading coroutine run before the details request.
     */
    fun onClickButtonConfirm() = viewModelScope.launch(dispatcherProvider.computation) {
        val model = orderModel
        model?.run {
            val type = orderType
            type?.run {
                showLoading(CryptoExchangeSummaryLoading.BUTTON_LOADING)
                yield()
                when (val result = repository.getOrderDetails(this.id)) {
                    is Result.Success -> {
                        // The total is sent multiplied by 100, so 12.5 is tracked as 1250, with a
                        // fixed ARS currency code.
                        sender.send(
                            CryptoEvent.TrackOrderConfirmed(
                                totalCurrency.amountValue * 100,
                                totalCrypto.cryptoCurrency.name,
                                "ARS",
                                orderModel!!.isSellAll,
                                manualInput,
                                id,
                                false
                            )
                        )
                        // The countdown stops on success so a later expiry cannot recreate an
                        // already confirmed order.
                        stopTimer()
                        emitUiModel(success = Event(result.data))
                    }
                    is Result.Error -> {
                        // Expired-order errors get a dedicated event built from the current order;
                        // any other errors are emitted unchanged.
                        if (checkIfErrorExpiredOrderUseCase.hasExpiredOrderError(result.errors)) {
                            emitUiModel(
                                expired = Event(
                                    summaryMapper.toErrorExpiredOrder(orderModel)
                                )
                            )
                        } else {
                            emitUiModel(errors = Event(result.errors))
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a new order for the stored request at once instead of waiting for expiry; the result
     * still passes through the retry limit.
     */
    fun resetScreen() {
        stopTimer()
        recreateOrder()
    }

    /**
     * The screen reloads only while counterOfTries reports a count below 3; otherwise the max
     * event is emitted and the order is not shown.
     */
    fun reloadScreenIfIsNecessary(cryptoOrderModel: CryptoOrderModel) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Reloading is allowed a limited number of times before the max-tries event
            if (counterOfTries.isBelow(3)) {
                reloadScreen(cryptoOrderModel)
            } else {
                emitUiModel(max = Event(NullModel()))
            }
        }

    /**
     * Only stores the values; nothing is emitted until updateUiAndStartTimer runs.
     */
    fun updateOrderModel(cryptoOrderModel: CryptoOrderModel?, manualInput: Boolean) {
        orderModel = cryptoOrderModel
        this.manualInput = manualInput
    }

    /**
     * Emits the initial model for the stored order, then starts its countdown.
     */
    fun getInitialData() =
        viewModelScope.launch(dispatcherProvider.computation) {
            updateUiAndStartTimer()
        }
}
