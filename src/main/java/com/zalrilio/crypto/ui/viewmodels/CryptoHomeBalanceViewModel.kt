/*
 * Runs the crypto home balance screen: it fetches the operations status and the crypto balance at
 * the same time and publishes each outcome as a new CryptoHomeBalanceUiModel on LiveData. Each
 * emission replaces the whole model, so any field not passed is null, and observers must read null
 * as "nothing to show". One-shot values are wrapped in Event. Both refresh and updateUi start the
 * same fetch, and onClickBuy only emits a buy navigation event.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.data.models.CryptoBalance
import com.zalrilio.crypto.domain.usecases.GetCryptoCurrenciesAndTotalBalanceUseCase
import com.zalrilio.crypto.domain.usecases.GetCryptoOperationsStatusUseCase
import com.zalrilio.crypto.ui.models.CryptoOperationsStatusModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CryptoHomeBalanceViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val getCryptoCurrenciesAndTotalBalanceUseCase: GetCryptoCurrenciesAndTotalBalanceUseCase,
    private val getCryptoOperationsStatusUseCase: GetCryptoOperationsStatusUseCase,
    private val getPluralUtil: GetPluralUtil,
) : ViewModel() {

    /**
     * Written only through emitUiModel, which switches to the main dispatcher first because
     * LiveData.setValue must be called on the main thread.
     */
    private val mutableUiModel = MutableLiveData<CryptoHomeBalanceUiModel>()
    val uiModel: LiveData<CryptoHomeBalanceUiModel> = mutableUiModel

    fun refresh() = updateUi()

    private suspend fun emitUiModel(
        uiData: Event<InitialDataModel>? = null,
        buyScreen: Event<NullModel>? = null,
        sellScreen: Event<List<AmountWithCurrency>>? = null,
        errors: Event<List<ServerError>>? = null,
        loading: Boolean? = null,
        operationsStatus: Event<CryptoOperationsStatusModel>? = null,
    ) {
        // Callers run on the computation dispatcher, so without this switch setting value would
        // throw.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = CryptoHomeBalanceUiModel(
                uiData = uiData,
                buyScreen = buyScreen,
                sellScreen = sellScreen,
                errors = errors,
                loading = loading,
                operationsStatus = operationsStatus,
            )
        }
    }

    /**
     * Returns the same Result through apply. It always emits loading=true first, then either the
     * data or the errors with loading=false. Any other Result variant leaves the last model with
     * loading still true.
     */
    private suspend fun showCryptoCurrenciesAndTotalBalance(result: Result<CryptoBalance>) = result.apply {
        showLoading()
        when (this) {
            is Result.Success -> {
                val cryptoBalance = data
                // Keeps only non-null image URLs. With three currencies where one has a null
                // imageUrl, the list size is 2, so the plural subtitle uses quantity 2 and the
                // argument "2". An empty list gives an empty subtitle.
                val cryptoCurrenciesList =
                    cryptoBalance.cryptoCurrenciesList.mapNotNull { it.currencyInformation.imageUrl }
                val initialData = InitialDataModel(
                    balance = cryptoBalance.totalUserBalance.amountInCents,
                    currency = cryptoBalance.totalUserBalance.cryptoCurrency,
                    isHiddenBalanceOn = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated(),
                    cryptosCurrenciesBalance = cryptoCurrenciesList,
                    subtitleBalance = if (cryptoCurrenciesList.isNotEmpty())
                        getPluralUtil.getPluralString(
                            pluralResource = R.plurals.pluralsRes,
                            quantity = cryptoCurrenciesList.size,
                            optionalParam = cryptoCurrenciesList.size.toString()
                        ) else ""
                )
                emitUiModel(
                    uiData = Event(initialData),
                    loading = false
                )
            }
            is Result.Error -> emitUiModel(loading = false, errors = Event(errors))
            else -> Unit
        }
    }

    private suspend fun showLoading() {
        emitUiModel(loading = true)
    }

    /**
     * Sends two models: one with loading=true, then one with only the status set, so loading is
     * null in the second.
     */
    private suspend fun showOperationsStatus(cryptoOperationsStatus: CryptoOperationsStatusModel) {
        showLoading()
        emitUiModel(operationsStatus = Event(cryptoOperationsStatus))
    }

    /**
     * Emits a model with only the buy event, so loading and all other fields are null.
     */
    fun onClickBuy() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(
            buyScreen = Event(NullModel())
        )
    }

    fun updateUi() =
        viewModelScope.launch(dispatcherProvider.computation) {
            // Both use cases start at once. If either throws, the other is cancelled and the
            // launched job fails.
            val deferredGetOperationsStatus =
                async { getCryptoOperationsStatusUseCase.getOperationsStatus() }

            val deferredCryptoCurrenciesAndTotalBalance =
                async { getCryptoCurrenciesAndTotalBalanceUseCase.getCryptoCurrenciesAndTotalBalance() }

            // The status is always awaited and shown before the balance, even if the balance
            // arrives first.
            showOperationsStatus(deferredGetOperationsStatus.await())
            showCryptoCurrenciesAndTotalBalance(deferredCryptoCurrenciesAndTotalBalance.await())
        }
}
