/*
 * Drives the currency picker. Callers set the mode with setBuy and, for selling, the holdings with
 * setCryptoListSell, then call getCryptoList. That call launches on the computation dispatcher and
 * emits a loading state. In buy mode it then fetches ARS exchange rates from the repository; in
 * sell mode it filters the stored holdings. It then publishes a fresh CryptoSelectCurrencyUiModel,
 * and each emission replaces the whole model.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.CryptoRepository
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.data.models.CryptoCurrency
import com.zalrilio.crypto.data.models.CryptoExchangeRate
import com.zalrilio.crypto.data.models.CurrencyInformation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CryptoSelectCurrencyViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
    private val repository: CryptoRepository,
) : ViewModel() {

    private var isBuy: Boolean = false
    /**
     * Must be set through setCryptoListSell before getCryptoList runs with isBuy false, or reading
     * this lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var cryptoListSell: List<AmountWithCurrency>

    private val mutableUiModel = MutableLiveData<CryptoSelectCurrencyUiModel>()
    val uiModel: LiveData<CryptoSelectCurrencyUiModel> = mutableUiModel

    /**
     * Builds a new model only from its arguments, so omitted fields fall back to defaults; for
     * example, emitting errors also turns showLoading back to false.
     */
    private suspend fun emitUiModel(
        showInitialData: Event<CryptoSelectCurrencyInitialDataModel>? = null,
        showLoading: Boolean = false,
        showErrors: Event<List<ServerError>>? = null,
        emitSelectedCurrency: Event<AmountWithCurrency>? = null
    ) {
        // LiveData.value may only be assigned on the main thread, so this hops to the main
        // dispatcher even though callers run on computation.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = CryptoSelectCurrencyUiModel(
                showInitialData,
                showLoading,
                showErrors,
                emitSelectedCurrency
            )
        }
    }

    private suspend fun emitLoading() = emitUiModel(showLoading = true)

    fun getCryptoList() = viewModelScope.launch(dispatcherProvider.computation) {
        emitLoading()
        if (isBuy) {
            val listBuy: Result<List<CryptoExchangeRate>> =
                repository.getExchangeRates(currency = CryptoCurrency.ARS)
            // Success publishes the rates under the buy title; Error publishes the server errors,
            // which also clears the loading flag.
            if (listBuy is Result.Success) {
                emitUiModel(
                    showInitialData = Event(
                        CryptoSelectCurrencyInitialDataModel(
                            title = getStringUtil.getStringWithOptionalParam(R.string.crypto_select_currency_buy_title),
                            cryptoListBuy = listBuy.data
                        )
                    )
                )
            } else if (listBuy is Result.Error) {
                emitUiModel(
                    showErrors = Event(listBuy.errors)
                )
            }
        } else {
            val title = getStringUtil.getStringWithOptionalParam(R.string.crypto_select_currency_sell_title)
            // Holdings whose isZero is true are dropped, so an empty result here still shows the
            // sell title with an empty list.
            val listSell = cryptoListSell.filter { !it.isZero }
            emitUiModel(
                showInitialData = Event(
                    CryptoSelectCurrencyInitialDataModel(
                        title = title,
                        cryptoListSell = listSell
                    )
                )
            )
        }
    }

    fun onSelectedCurrency(amountWithCurrency: AmountWithCurrency) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(emitSelectedCurrency = Event(amountWithCurrency))
        }

    /**
     * Wraps bare currency information in an AmountWithCurrency built from only that argument, so
     * both overloads emit the same event type.
     */
    fun onSelectedCurrency(currencyInformation: CurrencyInformation) =
        viewModelScope.launch(dispatcherProvider.computation) {
            emitUiModel(
                emitSelectedCurrency = Event(
                    AmountWithCurrency(
                        currencyInformation = currencyInformation
                    )
                )
            )
        }

    fun setCryptoListSell(listCryptoSell: List<AmountWithCurrency>?) {
        // Null becomes an empty list, which also meets the initialization requirement for sell
        // mode.
        this.cryptoListSell = listCryptoSell ?: listOf()
    }

    fun setBuy(isBuy: Boolean?) {
        // Null is treated as false, so getCryptoList takes the sell branch.
        this.isBuy = isBuy ?: false
    }

}
