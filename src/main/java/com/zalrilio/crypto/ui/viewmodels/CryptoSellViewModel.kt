/*
 * Drives the sell screen for a single cryptocurrency. It loads initial data, records amounts,
 * creates sell orders and tracks analytics events. Work runs in coroutines on the computation
 * dispatcher. Every outcome is published as a whole new CryptoSellUiModel through emitUiModel,
 * which switches to the main dispatcher before setting the LiveData. Because each emission
 * rebuilds the model from defaults, every emission replaces the previous state rather than merging
 * with it.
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
import com.zalrilio.crypto.data.api.mapper.CryptoSellMapper
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.data.models.TypeOrder
import com.zalrilio.crypto.tracking.CryptoEvent
import com.zalrilio.crypto.tracking.CryptoSender
import com.zalrilio.crypto.ui.models.CryptoExchangeAdapterModel
import com.zalrilio.crypto.ui.models.CryptoOrderModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CryptoSellViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val repository: CryptoRepository,
    private val cryptoSellMapper: CryptoSellMapper,
    private val cryptoSender: CryptoSender
) : CryptoExchangeBaseViewModel() {

    /**
     * Written only inside emitUiModel on the main dispatcher; observers read it through uiModel.
     */
    private val mutableUiModel = MutableLiveData<CryptoSellUiModel>()
    val uiModel: LiveData<CryptoSellUiModel> = mutableUiModel

    /**
     * These hold the last values passed to updateCryptoAmounts and stay 0.0 until then. Call
     * updateCryptoAmounts before getInitialData, or the mapper receives zeros.
     */
    private var cryptoAmountInArs: Double = 0.0
    private var cryptoAmount: Double = 0.0

    /**
     * Emits the skeleton first, then one model with showSkeleton false and the mapped initial
     * data. The second emission also resets every other field to its default.
     */
    fun getInitialData() = viewModelScope.launch(dispatcherProvider.computation) {
        emitSkeleton()
        val model = cryptoSellMapper.mapToModel(getCurrencyInformation(), cryptoAmountInArs, cryptoAmount)
        emitUiModel(showSkeleton = false, showInitialData = Event(model))
    }

    fun updateCryptoAmounts(cryptoAmountInArs: String?, cryptoAmount: String?) {
        cryptoAmountInArs?.let { this.cryptoAmountInArs = it.toDouble() }
        cryptoAmount?.let { this.cryptoAmount = it.toDouble() }
    }

    /**
     * The item's fiatAmount becomes the ARS order amount and its isAvailable flag becomes sellAll.
     */
    fun onClickButton(itemModelSelected: CryptoExchangeAdapterModel) =
        viewModelScope.launch(dispatcherProvider.computation) {
            createSellOrderCrypto(
                itemModelSelected.fiatAmount,
                itemModelSelected.isAvailable
            )
        }

    private suspend fun emitSkeleton() {
        emitUiModel(showSkeleton = true)
    }

    private suspend fun emitLoading() {
        emitUiModel(showLoading = true)
    }

    /**
     * The tracking event is sent only when currency information is present; its buy flag is true
     * only for TypeOrder.BUY. The manual-input event is emitted in both cases.
     */
    fun showManualInput(currencyInformation: CurrencyInformation?, type: TypeOrder) =
        viewModelScope.launch(dispatcherProvider.computation) {
            currencyInformation?.let {
                cryptoSender.send(
                    CryptoEvent.TrackManualInputSelected(
                        currencyInformation.currency.name,
                        type == TypeOrder.BUY
                    )
                )
            }
            emitUiModel(showManualInput = Event(NullModel()))
        }

    /**
     * Emits loading, then submits the order in ARS. Because each emission rebuilds the model, the
     * success or error emission also clears the loading flag.
     */
    private suspend fun createSellOrderCrypto(amountInArs: Long, sellAll: Boolean) {
        emitLoading()
        val crypto = getCurrencyInformation().currency.name
        // Only Success and Error produce a new emission. Any other Result leaves the loading state
        // as the last value.
        when (val res = repository.createSellOrder(crypto, amountInArs, "ARS", sellAll)) {
            is Result.Success -> {
                // The order is tracked as a sell with manualInput false. orderId comes from the
                // created order's id.
                cryptoSender.send(
                    CryptoEvent.TrackOrderCreated(
                        amount = amountInArs.toDouble(),
                        cryptoCurrency = getCurrencyInformation().currency.name,
                        currency = "ARS",
                        sellAll = sellAll,
                        isBuy = false,
                        orderId = res.data.id,
                        manualInput = false
                    )
                )
                // The created order and the sellAll flag travel together to the summary screen as
                // a one-shot event.
                emitUiModel(goToSellSummaryScreen = Event(CryptoOrderModel(res.data, sellAll)))
            }
            is Result.Error -> {
                emitUiModel(showErrors = Event(res.errors))
            }
            else -> {}
        }
    }

    private suspend fun emitUiModel(
        showSkeleton: Boolean? = null,
        showInitialData: Event<CryptoSellInitialModel>? = null,
        showLoading: Boolean = false,
        showErrors: Event<List<ServerError>>? = null,
        goToSellSummaryScreen: Event<CryptoOrderModel>? = null,
        showManualInput: Event<NullModel>? = null
    ) {
        // LiveData.value may only be set on the main thread, while callers run on the computation
        // dispatcher.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = CryptoSellUiModel(
                showSkeleton = showSkeleton,
                showInitialData = showInitialData,
                showLoading = showLoading,
                showErrors = showErrors,
                goToSellSummaryScreen = goToSellSummaryScreen,
                showManualInput = showManualInput
            )
        }
    }
}
