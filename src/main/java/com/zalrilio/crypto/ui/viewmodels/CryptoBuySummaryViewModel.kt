/*
 * Runs the buy-order summary screen: it holds the current order, shows its summary, counts down
 * until the order expires and confirms it on request. setOrder stores the order and the
 * manual-input flag, and getInitialData maps and emits the summary, then starts the countdown. A
 * null countdown tick means the order expired, so a new buy order is created and fed back through
 * reloadScreenIfIsNecessary, which counterOfTries limits. Confirming checks the order status and
 * emits success, expired-order or general errors. All UI state leaves through emitUiModel on the
 * main dispatcher.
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
import com.zalrilio.crypto.data.api.mapper.CryptoBuySummaryMapper
import com.zalrilio.crypto.data.api.request.CryptoBuyOrderRequest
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

class CryptoBuySummaryViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: CryptoRepository,
    private val checkIfErrorExpiredOrderUseCase: CheckIfErrorExpiredOrderUseCase,
    private val initTimerOfExpiredOrderUseCase: InitTimerOfExpiredOrderUseCase,
    private val counterOfTries: CounterOfTries,
    private val buySummaryMapper: CryptoBuySummaryMapper,
    private val cryptoSender: CryptoSender
) : ViewModel() {

    /**
     * Handle of the countdown coroutine, kept so cancelTimer can stop it.
     */
    private var timerJob: Job? = null
    /**
     * The order being shown; it is replaced whenever the screen reloads with a recreated order.
     */
    private var orderModel: CryptoOrderModel? = null
    /**
     * Whether the amount was typed by the user; reported with the confirm tracking event.
     */
    private var manualInput = false
    private val uiModelLiveData = MutableLiveData<CryptoBuySummaryUiModel>()
    private val timerLiveData = MutableLiveData<String>()

    /**
     * Does nothing without an order and its orderType. On success the timer is cancelled first, so
     * the countdown cannot fire an expiry and recreate an order that was just confirmed.
     */
    fun onClickButtonConfirm(): Job = viewModelScope.launch(dispatcherProvider.computation) {
        val orderModel = orderModel ?: return@launch
        val orderType = orderModel.orderType ?: return@launch

        showLoading(CryptoExchangeSummaryLoading.BUTTON_LOADING)
        // Suspends briefly so other coroutines, such as the loading emission launched on the main
        // dispatcher, get a chance to run before the status request.
        yield()
        val orderStatus = repository.getOrderStatus(orderType.id)
        when(orderStatus) {
            is Result.Success -> {
                cancelTimer()
                // The amount is multiplied by 100 before tracking, so a value of 12 is sent as
                // 1200.
                val trackingAmount = (orderType.totalCurrency.amountValue * 100)
                val trackingCurrency = "ARS"
                val trackingTokenName = orderType.totalCrypto.cryptoCurrency.name
                val trackingIsOrderCustomAmount = manualInput
                val trackingOrderId = orderType.id
                val orderWasConfirmed = this@CryptoBuySummaryViewModel.orderModel!!.isSellAll
                val trackingTransactionConfirmed = true
                val event = CryptoEvent.TrackOrderConfirmed(trackingAmount, trackingTokenName, trackingCurrency, orderWasConfirmed, trackingIsOrderCustomAmount, trackingOrderId, trackingTransactionConfirmed)
                cryptoSender.send(event)
                emitUiModel(showSuccessBuyConfirmed = Event(orderStatus.data))
            }
            is Result.Error -> {
                // An expired-order error gets its own mapped model so the screen can react to it;
                // any other errors are shown as they came.
                if (checkIfErrorExpiredOrderUseCase.hasExpiredOrderError(orderStatus.errors)) {
                    val errorExpiredOrder = buySummaryMapper.mapToErrorExpiredOrder(this@CryptoBuySummaryViewModel.orderModel)
                    emitUiModel(showErrorExpiredOrder = Event(errorExpiredOrder))
                } else {
                    emitUiModel(showErrors = Event(orderStatus.errors))
                }
            }
        }
    }

    /**
     * Cancels first so the running countdown cannot trigger a second recreation alongside this
     * one.
     */
    fun cancelAndRecreateOrder() {
        cancelTimer()
        recreateOrder()
    }

    fun reloadScreenIfIsNecessary(cryptoOrderModel: CryptoOrderModel) = viewModelScope.launch(dispatcherProvider.computation) {
        // Reload only while the number of tries is under the limit
        if (counterOfTries.isBelow(3)) {
            reloadScreen(cryptoOrderModel)
        } else {
            // Once the limit is reached no order is reloaded; the screen only gets the max-reload
            // message.
            emitUiModel(showMaxMessageReloadScreenObtained = Event(NullModel()))
        }
    }

    /**
     * Only stores state; nothing is emitted until getInitialData or a reload runs.
     */
    fun setOrder(cryptoOrderModel: CryptoOrderModel?, manualInput: Boolean) {
        orderModel = cryptoOrderModel
        this.manualInput = manualInput
    }

    fun getInitialData() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUiAndStartTimer()
    }

    fun getTimerLiveData(): LiveData<String> = timerLiveData

    fun getUiModelLiveData(): LiveData<CryptoBuySummaryUiModel> = uiModelLiveData

    /**
     * Without an expiry time no countdown starts. The collection runs inside timerJob, so
     * cancelling that job stops both the ticks and the expiry handling.
     */
    private fun initTimer() {
        val expiresAt = orderModel?.orderType?.expiresAt ?: return
        timerJob = viewModelScope.launch(dispatcherProvider.computation) {
            initTimerOfExpiredOrderUseCase.createCountdown(expiresAt).collect { timer ->
                if (timer != null) {
                    emitTimer(timer)
                } else {
                    orderModel?.orderType?.id?.let { orderId ->
                        cryptoSender.send(
                            CryptoEvent.TrackPreviewOrderExpired(orderId)
                        )
                    }
                    // recreateOrder launches its own coroutine, so its call to cancelTimer, which
                    // cancels this very collector, does not stop the recreation.
                    recreateOrder()
                }
            }
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
    }

    private suspend fun reloadScreen(cryptoOrderModel: CryptoOrderModel) {
        // Each reload raises the count checked in reloadScreenIfIsNecessary, so repeated expiries
        // end in the max-reload message instead of looping forever.
        counterOfTries.increment()
        emitUiModel(
            uncheckTycCheckBox = Event(NullModel())
        )
        // Keeps the current manual-input flag while swapping in the recreated order.
        setOrder(cryptoOrderModel, manualInput)
        updateUiAndStartTimer()
    }

    private suspend fun emitTimer(timer: Long) = withContext(dispatcherProvider.main) {
        timerLiveData.value = "$timer"
    }

    /**
     * Builds the new request from the currently held order; on success the new order goes through
     * the reload limit check, on failure the errors are shown.
     */
    private fun recreateOrder() = viewModelScope.launch(dispatcherProvider.computation) {
        cancelTimer()
        val orderRequest = CryptoBuyOrderRequest.fromOrderType(orderModel?.orderType)
        // join waits until the loading state is emitted, so it reaches the screen before the
        // network call starts.
        showLoading(CryptoExchangeSummaryLoading.RECREATE_ORDER_LOADING).join()
        val result = repository.createBuyOrder(orderRequest.cryptoCurrencySymbol, orderRequest.currencyAmount, orderRequest.currencySymbol)
        when (result) {
            is Result.Success -> reloadScreenIfIsNecessary(CryptoOrderModel(result.data))
            is Result.Error -> emitUiModel(showErrors = Event(result.errors))
        }
    }

    /**
     * Returns the launched Job so callers can wait on it, as recreateOrder does.
     */
    private fun showLoading(loading: CryptoExchangeSummaryLoading) = viewModelScope.launch(dispatcherProvider.main) {
        emitUiModel(loading = loading)
    }

    /**
     * Emits the summary before starting the timer, so ticks follow the data they belong to.
     */
    private suspend fun updateUiAndStartTimer() {
        val updatedOrderModel = buySummaryMapper.mapToSummary(orderModel?.orderType)
        emitUiModel(showInitialData = Event(updatedOrderModel))
        initTimer()
    }

    private suspend fun emitUiModel(
            showInitialData: Event<CryptoSummaryInitialModel>? = null,
            showSuccessBuyConfirmed: Event<NullModel>? = null,
            loading: CryptoExchangeSummaryLoading = CryptoExchangeSummaryLoading.NO_LOADING,
            showErrors: Event<List<ServerError>>? = null,
            showErrorExpiredOrder: Event<ShowErrorExpiredOrder>? = null,
            uncheckTycCheckBox: Event<NullModel>? = null,
            showMaxMessageReloadScreenObtained: Event<NullModel>? = null
    ) = withContext(dispatcherProvider.main) {
        // Each emission builds a whole new model: fields not passed become null and loading falls
        // back to NO_LOADING, so any later emission clears an earlier loading state.
        uiModelLiveData.value = CryptoBuySummaryUiModel(
                showInitialData,
                showSuccessBuyConfirmed,
                loading,
                showErrors,
                showErrorExpiredOrder,
                uncheckTycCheckBox,
                showMaxMessageReloadScreenObtained
        )
    }

    companion object
}
