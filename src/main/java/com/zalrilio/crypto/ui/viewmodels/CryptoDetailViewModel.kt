/*
 * Drives the crypto detail screen. setUpData fetches the exchange rate for the stored crypto
 * currency, then maps that rate and the stored amount into list items, a header and a tint colour,
 * and publishes them. Every update goes through emitUiModel, which builds a whole new
 * CryptoDetailUiModel on the main dispatcher, so any field not passed is null in that emission.
 * The stored amountWithCurrency is read by setup, buy and sell, so setAmountWithCurrency must be
 * called before them or the default value is used.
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
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.api.mapper.CryptoDetailMapper
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.domain.usecases.GetCryptoExchangeRateUseCase
import com.zalrilio.crypto.domain.usecases.GetDetailHeaderButtonsListUseCase
import com.zalrilio.crypto.tracking.CryptoEvent
import com.zalrilio.crypto.tracking.CryptoSender
import com.zalrilio.crypto.ui.adapters.detail.CryptoDetailAdapterModel
import com.zalrilio.crypto.ui.models.AlertModel
import com.zalrilio.crypto.ui.models.CryptoDetailUiModel
import com.zalrilio.crypto.ui.models.CryptoHeaderDetail
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CryptoDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val headerButtonsUseCase: GetDetailHeaderButtonsListUseCase,
    private val detailMapper: CryptoDetailMapper,
    private val exchangeRateUseCase: GetCryptoExchangeRateUseCase,
    private val cryptoSender: CryptoSender
) : ViewModel() {
    private val uiModelLiveData = MutableLiveData<CryptoDetailUiModel>()

    /**
     * LiveData for passing all UI related updates from the view model.
     */
    val uiModel: LiveData<CryptoDetailUiModel> get() = uiModelLiveData


    /**
     * Replaces the LiveData value with a fresh model each time, switching to the main dispatcher
     * because LiveData.value may only be set on the main thread. Callers pass only the fields that
     * changed, so the view should treat null as "nothing to do".
     */
    private suspend fun emitUiModel(
        showLoading: Boolean? = null,
        showErrors: Event<List<ServerError>>? = null,
        showSuccessInitialData: Event<List<CryptoDetailAdapterModel>>? = null,
        startBuyFlow: Event<AmountWithCurrency>? = null,
        startSellFlow: Event<AmountWithCurrency>? = null,
        showCryptoHeader: CryptoHeaderDetail? = null,
        showSellAlert: Event<AlertModel>? = null,
        showCryptoBackgroundColor: Int? = null,
        onEmptyTransactions: NullModel? = null
    ) = withContext(dispatcherProvider.main) {
        uiModelLiveData.value = CryptoDetailUiModel(
            showLoading = showLoading,
            showErrors = showErrors,
            showSuccessInitialData = showSuccessInitialData,
            startBuyFlow = startBuyFlow,
            startSellFlow = startSellFlow,
            showCryptoHeader = showCryptoHeader,
            showSellAlert = showSellAlert,
            showCryptoBackgroundColor = showCryptoBackgroundColor,
            onEmptyTransactions = onEmptyTransactions
        )
    }

    /**
     * Emits a model whose only field is onEmptyTransactions.
     */
    fun notifyEmptyTransactions() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(onEmptyTransactions = NullModel())
    }

    /**
     * Shared state read by setUpData, startBuyFlow and startSellFlow; it starts as a default
     * AmountWithCurrency until a value is set.
     */
    private var amountWithCurrency = AmountWithCurrency()

    /**
     * A null argument is ignored, so the previous or default value stays in place.
     */
    fun setAmountWithCurrency(amountWithCurrency: AmountWithCurrency?) =
        amountWithCurrency?.let { this.amountWithCurrency = it }


    fun setUpData(
        startBuyFLow: () -> Unit,
        startSellFLow: () -> Unit
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // Shows loading before the network call; the success and error branches both later emit
        // showLoading = false.
        emitUiModel(showLoading = true)

        val exchangeRateResponse =
            exchangeRateUseCase.getExchangeRate(amountWithCurrency.cryptoCurrency)

        // Only an error result emits its errors. Any other non-success result returns without a
        // further emission.
        if (exchangeRateResponse !is Result.Success) {
            if (exchangeRateResponse is Result.Error) {
                emitUiModel(
                    showLoading = false,
                    showErrors = Event(exchangeRateResponse.errors)
                )
            }
            return@launch
        }

        // The header buttons receive the view's buy and sell callbacks, so taps on them call back
        // into the fragment.
        val cryptoDetailAdapterModels = detailMapper.mapToListOfItems(
            amountWithCurrency,
            exchangeRateResponse.data,
            headerButtonsUseCase.getHeaderButtonsList(
                startBuyFLow,
                startSellFLow
            )
        )

        val tintColor = detailMapper.tintColor

        // The header is priced with the buy rate of the fetched exchange rate.
        val headerDetails = detailMapper.mapToCryptoHeaderDetail(
            amountWithCurrency,
            exchangeRateResponse.data.buyRate
        )

        // Publishes the list, header and tint colour in one model so the view gets them together.
        emitUiModel(
            showLoading = false,
            showSuccessInitialData = Event(cryptoDetailAdapterModels),
            showCryptoHeader = headerDetails,
            showCryptoBackgroundColor = tintColor
        )
    }

    /**
     * Sends the tracking event first, then emits the one-shot event carrying the current amount.
     */
    fun startBuyFlow() = viewModelScope.launch(dispatcherProvider.computation) {
        cryptoSender.send(
            CryptoEvent.TrackBuyCryptoSelected(
                cryptoCurrency = amountWithCurrency.cryptoCurrency.name
            )
        )

        emitUiModel(startBuyFlow = Event(amountWithCurrency))
    }

    fun startSellFlow() = viewModelScope.launch(dispatcherProvider.computation) {
        // With exactly 0.0 held, the user sees a no-balance alert and no tracking event is sent;
        // any other amount starts the sell flow.
        if (amountWithCurrency.amountValue == 0.0) {
            emitUiModel(
                showSellAlert = Event(
                    AlertModel(
                        title = R.string.crypto_sell_no_balance_title,
                        description = R.string.crypto_sell_no_balance_message
                    )
                )
            )
        } else {
            cryptoSender.send(
                CryptoEvent.TrackSellCryptoSelected(
                    cryptoCurrency = amountWithCurrency.cryptoCurrency.name
                )
            )
            emitUiModel(startSellFlow = Event(amountWithCurrency))
        }
    }


    companion object {
    }
}
