/*
 * Carries sell-currency screen state: loading flag, balance and exchange-rate text, top and bottom
 * amounts, and slide-button enabling, alongside Event-wrapped values for clearing amounts, balance
 * error, congratulations, error dialog and server errors.
 */
package com.zalrilio.android.exchange.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * The amounts are Long rather than decimal. Every field except clearAmounts and
 * showNotEnoughBalanceError is nullable, including the Event wrappers themselves.
 */
data class SellCurrencyUiModel(val showLoading: Boolean?,
                               val showBalance: String?,
                               val showExchangeRate: String?,
                               val showTopAmount: Long?,
                               val showBottomAmount: Long?,
                               val enableSlideButton: Boolean?,
                               val clearAmounts: Event<NullModel?>,
                               val showNotEnoughBalanceError: Event<Boolean?>,
                               val showExchangeCongrats: Event<NullModel>?,
                               val showExchangeErrorDialog: Event<ExchangeErrorDataModel>?,
                               val showServerError: Event<List<ServerError>>?)
