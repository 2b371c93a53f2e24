/*
 * Turns an amount the user typed into a buy or sell order, or into an error, and publishes each
 * outcome as one whole CryptoOtherAmountUiModel on uiModel. Callers set the order side with
 * setTypeOrder and the held crypto amount with setAmountCrypto before they call getInitialData or
 * onClickButton, because both read that state when they run. onClickButton shows loading first,
 * then fetches the remote balance, checks the amount against either the balance (buy) or the held
 * crypto (sell), and then calls the repository. On success it sends a tracking event and emits a
 * navigation event.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.domain.usecases.GetRemoteUserBalanceUseCase
import com.zalrilio.crypto.extensions.toCents
import com.zalrilio.crypto.tracking.CryptoEvent
import com.zalrilio.crypto.tracking.CryptoSender
import com.zalrilio.crypto.ui.models.CryptoOrderModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Work runs on the computation dispatcher, and every LiveData write is moved to the main
 * dispatcher through emitUiModel.
 */
class CryptoOtherAmountViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: CryptoRepository,
    private val getRemoteUserBalanceUseCase: GetRemoteUserBalanceUseCase,
    private val getStringUtil: GetStringUtil,
    private val cryptoSender: CryptoSender,
) :
    CryptoExchangeBaseViewModel() {
    /**
     * Defaults to false, so the view model acts as the sell side until setTypeOrder is called.
     */
    private var isBuy = false
    /**
     * Holds the crypto the user has, in the units of the parsed string. The sell branch converts
     * it with toCents before comparing it with the amount.
     */
    private var amountCrypto = 0.0
    private val uiModelData: MutableLiveData<CryptoOtherAmountUiModel> = MutableLiveData()
    val uiModel: LiveData<CryptoOtherAmountUiModel> = uiModelData

    /**
     * Builds a whole new model each time, so any argument left out goes back to null or false. For
     * example, emitting showErrors also clears showLoading.
     */
    private suspend fun emitUiModel(
        initialData: Event<String>? = null,
        goToBuySummaryScreen: Event<CryptoOrderModel>? = null,
        goToSellSummaryScreen: Event<CryptoOrderModel>? = null,
        showLoading: Boolean = false,
        showErrors: Event<List<ServerError>>? = null,
        showHasBalanceToTransferError: Event<String>? = null,
    ) {
        // LiveData.value may only be set on the main thread, and callers run on the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            uiModelData.value = CryptoOtherAmountUiModel(
                initialData = initialData,
                goToBuySummaryScreen = goToBuySummaryScreen,
                goToSellSummaryScreen = goToSellSummaryScreen,
                showLoading = showLoading,
                showErrors = showErrors,
                showHasBalanceToTransferError = showHasBalanceToTransferError
            )
        }
    }

    private fun showLoading() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(
            showLoading = true
        )
    }

    /**
     * If currencyInformation is null, nothing is emitted. The title's wording depends on isBuy as
     * it stands when the coroutine runs.
     */
    fun getInitialData(currencyInformation: CurrencyInformation?) =
        viewModelScope.launch(dispatcherProvider.computation) {
            currencyInformation?.let { currencyInfo ->
                val title =
                    if (isBuy) {
                        getStringUtil.getStringWithOptionalParam(
                            R.string.crypto_other_amount_buy_title,
                            currencyInfo.displayName
                        )
                    } else {
                        getStringUtil.getStringWithOptionalParam(
                            R.string.crypto_other_amount_sell_title,
                            currencyInfo.displayName
                        )
                    }
                emitUiModel(initialData = Event(title))
            }
        }

    /**
     * amount is in cents, the same unit as the balance passed to formatCentsLong.
     */
    fun onClickButton(amount: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        // join makes the loading model land before any result. Without it, the loading emission
        // could arrive after the result and overwrite it.
        showLoading().join()
        val balance = getRemoteUserBalanceUseCase.getBalance()
        // Acts as a cancellation point after the network call, so nothing is emitted if
        // viewModelScope has been cancelled meanwhile.
        yield()
        if (isBuy) {
            // Only a strictly smaller balance fails. For example, a balance of 5000 passes an
            // amount of 5000.
            if (balance < amount) {
                val errorMessage =
                    getStringUtil.getStringWithOptionalParam(
                        R.string.crypto_other_amount_insufficient_balance,
                        balance.formatCentsLong()
                    )
                emitUiModel(showHasBalanceToTransferError = Event(errorMessage))
            } else {
                when (
                    val result = repository.createBuyOrder(
                        cryptoCurrencySymbol = getCurrencyInformation().currency.name,
                        currencyAmount = amount,
                        currencySymbol = ARS_CURRENCY
                    )
                ) {
                    is Result.Success -> {
                        // The buy and sell events differ only in their last argument: true here,
                        // false in the sell branch.
                        cryptoSender.send(
                            CryptoEvent.TrackOrderCreated(
                                amount.toDouble(),
                                getCurrencyInformation().currency.name,
                                ARS_CURRENCY,
                                false,
                                true,
                                result.data.id,
                                true
                            )
                        )
                        emitUiModel(
                            goToBuySummaryScreen = Event(
                                CryptoOrderModel(result.data)
                            )
                        )
                    }
                    is Result.Error -> {
                        emitUiModel(showErrors = Event(result.errors))
                    }
                }
            }
        } else {
            // The crypto amount is compared in cents against the requested amount
            if (amountCrypto.toCents() >= amount) {
                // isAll is true only when the whole holding is sold. For example, holdings of
                // 12000 in cents and an amount of 12000 give sellAll = true, and 11999 gives
                // false.
                val isAll = (amountCrypto.toCents() == amount)
                when (
                    val result = repository.createSellOrder(
                        cryptoCurrencySymbol = getCurrencyInformation().currency.name,
                        currencyAmount = amount,
                        currencySymbol = ARS_CURRENCY,
                        sellAll = isAll
                    )
                ) {
                    is Result.Success -> {
                        cryptoSender.send(
                            CryptoEvent.TrackOrderCreated(
                                amount.toDouble(),
                                getCurrencyInformation().currency.name,
                                ARS_CURRENCY,
                                false,
                                true,
                                result.data.id,
                                false
                            )
                        )
                        // isAll is also passed to the summary model, so the summary screen gets
                        // the same sell-all flag that was sent with the order.
                        emitUiModel(
                            goToSellSummaryScreen = Event(
                                CryptoOrderModel(
                                    result.data,
                                    isAll
                                )
                            )
                        )
                    }
                    is Result.Error -> {
                        emitUiModel(showErrors = Event(result.errors))
                    }
                }
            } else {
                // This branch is reached when the requested amount in cents is more than the
                // converted holding.
                val errorMessage =
                    getStringUtil.getStringWithVarArgs(
                        R.string.crypto_other_amount_insufficient_crypto,
                        getCurrencyInformation().displayName,
                        getCurrencyInformation().currency.name,
                        amountCrypto.formatTwoDecimals()
                    )
                emitUiModel(showHasBalanceToTransferError = Event(errorMessage))
            }
        }
    }

    fun setAmountCrypto(amountCrypto: String?) {
        this.amountCrypto = amountCrypto?.toDouble() ?: 0.0
    }

    fun setTypeOrder(typeOrder: TypeOrder) {
        // Every TypeOrder other than BUY is treated as a sell.
        this.isBuy = typeOrder == TypeOrder.BUY
    }

    companion object {
        /**
         * Sent as the fiat currency symbol on every buy and sell order and on every tracking
         * event.
         */
        private const val ARS_CURRENCY = "ARS"
    }
}
