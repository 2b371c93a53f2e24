/*
 * Screen state for buying currency: display values plus one-shot Events for clearing amounts,
 * button clicks, balance errors, navigation with a BuyCurrencyModel, and server errors.
 */
package com.zalrilio.android.exchange.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

data class BuyCurrencyUiModel(
    val balance: String?,
    val usdAmount: Long?,
    val arsAmount: Long?,
    val exchangeRate: String?,
    val continueButtonEnabled: Boolean?,
    val clearAmountsEvent: Event<NullModel?>,
    val handleButtonClickedEvent: Event<NullModel?>,
    val notEnoughBalanceErrorEvent: Event<Boolean?>,
    val goToNextScreenEvent: Event<BuyCurrencyModel>?,
    val serverErrorEvent: Event<List<ServerError>>?,
)
