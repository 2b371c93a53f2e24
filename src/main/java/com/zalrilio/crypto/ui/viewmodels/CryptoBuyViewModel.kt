/*
 * Drives the crypto buy screen by publishing one CryptoBuyUiModel snapshot through LiveData at
 * each step. Public actions run in viewModelScope on the computation dispatcher and call the
 * repository, the use cases and the mapper. Each action ends by posting a new snapshot through
 * emitUiModel. getInitialData shows a skeleton and then the mapped data with balance errors.
 * onClickButton shows loading and creates a buy order, then posts either errors or navigation to
 * the summary. showManualInput asks the view for manual entry, and one-shot actions are wrapped in
 * Event.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.api.mapper.CryptoBuyMapper
import com.zalrilio.crypto.data.models.CryptoExchangeInitialModel
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.domain.usecases.CheckIfUserHaveEnoughBalanceUseCase
import com.zalrilio.crypto.domain.usecases.GetRemoteUserBalanceUseCase
import com.zalrilio.crypto.tracking.CryptoEvent
import com.zalrilio.crypto.tracking.CryptoSender
import com.zalrilio.crypto.ui.models.CryptoExchangeAdapterModel
import com.zalrilio.crypto.ui.models.CryptoOrderModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CryptoBuyViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: CryptoRepository,
    private val checkIfUserHaveEnoughBalanceUseCase: CheckIfUserHaveEnoughBalanceUseCase,
    private val getRemoteUserBalanceUseCase: GetRemoteUserBalanceUseCase,
    private val cryptoBuyMapper: CryptoBuyMapper,
    private val cryptoSender: CryptoSender
) : CryptoExchangeBaseViewModel() {

    /**
     * Only this class writes snapshots, and views observe them through the read-only uiModel.
     */
    private val mutableUiModel: MutableLiveData<CryptoBuyUiModel> = MutableLiveData()

    val uiModel: LiveData<CryptoBuyUiModel> = mutableUiModel

    /**
     * Builds a whole new snapshot on each call, so any argument left out goes back to its default.
     * For example, an error emit after emitLoading sets showLoading back to false and showSkeleton
     * to null.
     */
    private suspend fun emitUiModel(
        showSkeleton: Boolean? = null,
        showInitialData: Event<CryptoExchangeInitialModel>? = null,
        goToBuySummaryScreen: Event<CryptoOrderModel>? = null,
        showLoading: Boolean = false,
        showErrors: Event<List<ServerError>>? = null,
        showManualInput: Event<NullModel>? = null
    ) {
        // LiveData.value may only be set on the main thread, while the callers run on the
        // computation dispatcher.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = CryptoBuyUiModel(
                showSkeleton = showSkeleton,
                showInitialData = showInitialData,
                goToBuySummaryScreen = goToBuySummaryScreen,
                showLoading = showLoading,
                showErrors = showErrors,
                showManualInput = showManualInput
            )
        }
    }

    private suspend fun emitLoading() {
        emitUiModel(showLoading = true)
    }

    private suspend fun emitReady() {
        emitUiModel(showSkeleton = true)
    }

    /**
     * The steps run in order. The skeleton goes out first, then balance and currency info are
     * fetched and mapped, then the data and validation errors go out together in one snapshot with
     * the skeleton off.
     */
    fun getInitialData() = viewModelScope.launch(dispatcherProvider.computation) {
        emitReady()

        val initialModel = cryptoBuyMapper.mapToModel(
            currencyInformation = getCurrencyInformation(),
            userBalance = getRemoteUserBalanceUseCase.getBalance()
        )

        emitUiModel(
            showInitialData = Event(initialModel),
            showSkeleton = false,
            showErrors = checkIfUserHaveEnoughBalanceUseCase.validateEnabledCurrencies(
                amountList = initialModel.list
            ),
        )
    }

    fun onClickButton(itemModelSelected: CryptoExchangeAdapterModel?) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // With nothing selected, the coroutine ends without emitting any loading or error
            // state.
            val item = itemModelSelected ?: return@launch
            val amount = item.fiatAmount

            emitLoading()

            // The order amount is the selected item's fiatAmount, and the fiat symbol is always
            // "ARS".
            when (
                val result =
                    repository.createBuyOrder(
                        cryptoCurrencySymbol = getCurrencyInformation().currency.name,
                        currencyAmount = amount,
                        currencySymbol = "ARS"
                    )
            ) {
                is Result.Error -> {
                    emitUiModel(
                        showErrors = Event(result.errors)
                    )
                }

                is Result.Success -> {
                    // Tracking happens only after a successful order, using the id the repository
                    // returned.
                    cryptoSender.send(
                        CryptoEvent.TrackOrderCreated(
                            amount = amount.toDouble(),
                            cryptoCurrency = getCurrencyInformation().currency.name,
                            currency = "ARS",
                            sellAll = item.isAvailable,
                            manualInput = false,
                            orderId = result.data.id,
                            isBuy = true
                        )
                    )

                    // Wraps the created order so the view navigates to the summary only once.
                    emitUiModel(
                        goToBuySummaryScreen = Event(CryptoOrderModel(result.data))
                    )
                }
            }
        }

    fun showManualInput(
        currencyInformation: CurrencyInformation?,
        type: TypeOrder
    ) =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Tracking is skipped when currencyInformation is null, but the manual input event
            // below is still emitted. fromBuy is true only for TypeOrder.BUY.
            currencyInformation?.let {
                cryptoSender.send(
                    CryptoEvent.TrackManualInputSelected(
                        cryptoCurrency = it.currency.name,
                        fromBuy = type == TypeOrder.BUY
                    )
                )
            }
            emitUiModel(
                showManualInput = Event(NullModel())
            )
        }
}
