package com.zalrilio.android.exchange.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * The display fields are nullable. The first three Event fields are always present, while
 * goToNextScreen and showServerError may be null.
 */
data class BuyCurrencyUiModel(
    val showBalance: String?,
    val showUsdAmount: Long?,
    val showArsAmount: Long?,
    val showExchangeRate: String?,
    val enableContinueButton: Boolean?,
    val clearAmounts: Event<NullModel>,
    val handleButtonClicked: Event<NullModel>,
    val showNotEnoughBalanceError: Event<Boolean>,
    val goToNextScreen: Event<BuyCurrencyModel>?,
    val showServerError: Event<List<ServerError>>?,
)
