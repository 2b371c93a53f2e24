/*
 * Describes one state of the crypto list screen: most fields are one-shot Events that default to
 * null, while showLoading is a plain flag defaulting to false.
 */
package com.zalrilio.crypto.ui.viewmodels

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.ui.models.AlertModel
import com.zalrilio.crypto.ui.models.CryptoListAdapterModel

data class CryptoListUiModel(
    val showCryptoCurrenciesList: Event<List<CryptoListAdapterModel>>? = null,
    val showListSell: Event<List<AmountWithCurrency>?>? = null,
    val showLoading: Boolean = false,
    val showErrors: Event<List<ServerError>>? = null,
    val showCryptoDetail: Event<AmountWithCurrency>? = null,
    val showSellAlert: Event<AlertModel>? = null
)
