/*
 * Loads the user's crypto balances through the use case, caches them and publishes each screen
 * state as one CryptoListUiModel over LiveData. Work runs on the computation dispatcher, and
 * emitUiModel switches to the main dispatcher before setting the value. Every emission replaces
 * the whole previous state. getInitialData must succeed before the click handlers do anything,
 * because they read the cached list and return silently while it is null.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.api.mapper.CryptoListMapper
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.domain.usecases.GetCompleteCurrenciesBalanceWithVariationUseCase
import com.zalrilio.crypto.tracking.CryptoEvent
import com.zalrilio.crypto.tracking.CryptoSender
import com.zalrilio.crypto.ui.models.AlertModel
import com.zalrilio.crypto.ui.models.CryptoListAdapterModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CryptoListViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getCompleteCurrenciesBalanceWithVariationUseCase: GetCompleteCurrenciesBalanceWithVariationUseCase,
    private val cryptoListMapper: CryptoListMapper,
    private val cryptoSender: CryptoSender,
) : ViewModel() {

    private val mutableUiModel = MutableLiveData<CryptoListUiModel>()
    val uiModel: LiveData<CryptoListUiModel> = mutableUiModel
    /**
     * Holds the last successful load. It is null before that and after reload, so item and sell
     * clicks are ignored until a load succeeds.
     */
    private var cryptoCurrencies: List<AmountWithCurrency>? = null

    private suspend fun emitCryptoCurrenciesList(cryptoCurrenciesList: List<AmountWithCurrency>) {
        val models = cryptoListMapper.mapToListModel(cryptoCurrenciesList)
        emitUiModel(showCryptoCurrenciesList = Event(models))
    }

    /**
     * Each call builds a complete new model, and any field not passed falls back to null or false.
     * For example, a loading emission also clears earlier errors and navigation events.
     */
    private suspend fun emitUiModel(
        showCryptoCurrenciesList: Event<List<CryptoListAdapterModel>>? = null,
        showListSell: Event<List<AmountWithCurrency>>? = null,
        showLoading: Boolean = false,
        showErrors: Event<List<ServerError>>? = null,
        showCryptoDetail: Event<AmountWithCurrency>? = null,
        showSellAlert: Event<AlertModel>? = null,
    ) = withContext(dispatcherProvider.main) {
        // Setting the LiveData value directly must happen on the main thread, which is why this
        // runs inside withContext.
        mutableUiModel.value = CryptoListUiModel(
            showCryptoCurrenciesList = showCryptoCurrenciesList,
            showListSell = showListSell,
            showLoading = showLoading,
            showErrors = showErrors,
            showCryptoDetail = showCryptoDetail,
            showSellAlert = showSellAlert,
        )
    }

    private suspend fun emitLoadingState() = emitUiModel(showLoading = true)

    fun getInitialData() = viewModelScope.launch(dispatcherProvider.computation) {
        emitLoadingState()
        // The launched coroutine's scope is handed to the use case.
        when (val result = getCompleteCurrenciesBalanceWithVariationUseCase.getCompleteCurrenciesBalanceWithVariation(this)) {
            is Result.Success<List<AmountWithCurrency>> -> {
                cryptoCurrencies = result.data
                emitCryptoCurrenciesList(result.data)
            }
            is Result.Error -> {
                // On failure the cache is left as it was, which is null after reload.
                emitUiModel(showErrors = Event(result.errors))
            }
        }
    }

    fun onClickCryptoItem(item: CryptoListAdapterModel) =
        viewModelScope.launch(dispatcherProvider.computation) {
            val crypto = item.currency
            // Matching uses cryptoCurrency equality. If nothing matches, no tracking event is sent
            // and no state is emitted.
            cryptoCurrencies?.find {
                it.cryptoCurrency == crypto
            }?.let {
                cryptoSender.send(
                    CryptoEvent.TrackOpenCryptoDetail(it.cryptoCurrency.name)
                )
                emitUiModel(showCryptoDetail = Event(it))
            }
        }

    fun onClickSell() = viewModelScope.launch(dispatcherProvider.computation) {
        cryptoCurrencies?.also {
            // Any non-zero amount counts as sellable. For example, amounts [0.0, 0.5] show the
            // sell list, while [0.0, 0.0] show the no-balance alert.
            val hasAnyAmountSellable = it.any { amountWithCurrency ->
                amountWithCurrency.amountValue != 0.0
            }
            if (hasAnyAmountSellable) {
                emitUiModel(showListSell = Event(it))
            } else {
                emitUiModel(
                    showSellAlert = Event(
                        AlertModel(
                            title = R.string.crypto_sell_no_balance_title,
                            description = R.string.crypto_sell_no_balance_message
                        )
                    )
                )
            }
        }
    }

    fun reload() {
        // The cache is cleared before fetching so that stale data is not acted on while the new
        // load is pending.
        cryptoCurrencies = null
        getInitialData()
    }
}
