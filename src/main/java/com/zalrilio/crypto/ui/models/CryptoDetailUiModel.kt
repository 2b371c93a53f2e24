/*
 * Holds one state update for the crypto detail screen, with every field defaulting to null.
 * One-shot actions such as errors, initial adapter data, starting the buy or sell flow and the
 * sell alert are wrapped in Event. Loading, header, background color and the empty-transactions
 * marker are plain values.
 */
package com.zalrilio.crypto.ui.models

import androidx.annotation.ColorInt
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.ui.adapters.detail.CryptoDetailAdapterModel

data class CryptoDetailUiModel(
    val showLoading: Boolean? = null,
    val showErrors: Event<List<ServerError>>? = null,
    val showSuccessInitialData: Event<List<CryptoDetailAdapterModel>?>? = null,
    val startBuyFlow: Event<AmountWithCurrency>? = null,
    val startSellFlow: Event<AmountWithCurrency>? = null,
    val showCryptoHeader: CryptoHeaderDetail? = null,
    val showSellAlert: Event<AlertModel>? = null,
    @ColorInt val showCryptoBackgroundColor: Int? = null,
    val onEmptyTransactions: NullModel? = null
)
