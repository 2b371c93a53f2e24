/*
 * Routes an AmountWithCurrency to the buy or the sell screen, depending on the side chosen through
 * setBuy. It publishes each routing as a new model with one field set. A separate nullModel stream
 * emits a fresh Event on each emitNullModel call, independent of the amount stream.
 */
package com.zalrilio.crypto.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.data.models.AmountWithCurrency

class CryptoSelectCurrencyCommunicationViewModel : ViewModel() {
    private val uiModelData: MutableLiveData<CryptoSelectCurrencyCommunicationUiModel> =
        MutableLiveData()
    val uiModel: LiveData<CryptoSelectCurrencyCommunicationUiModel> = uiModelData

    private val nullModelData: MutableLiveData<Event<NullModel>> = MutableLiveData()
    val nullModel: LiveData<Event<NullModel>>
        get() = nullModelData

    /**
     * Starts as true, but setBuy(null) sets it to false, so an unknown side falls back to sell.
     */
    private var isBuy = true

    /**
     * Sets value directly, so it must be called on the main thread.
     */
    fun emitNullModel() {
        nullModelData.value = (Event(NullModel()))
    }

    /**
     * Reads isBuy at call time, so setBuy must come first. Each call replaces the model, which
     * clears whichever screen field isn't chosen.
     */
    fun emitAmount(amountWithCurrency: AmountWithCurrency) {
        if (isBuy) {
            uiModelData.value = CryptoSelectCurrencyCommunicationUiModel(
                showBuyScreen = Event(amountWithCurrency)
            )
        } else {
            uiModelData.value = CryptoSelectCurrencyCommunicationUiModel(
                showSellScreen = Event(amountWithCurrency)
            )
        }
    }

    fun setBuy(isBuy: Boolean?) {
        this.isBuy = isBuy ?: false
    }
}
