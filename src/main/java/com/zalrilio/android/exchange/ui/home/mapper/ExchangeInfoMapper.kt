/*
 * Combines the exchange rates, the fail-over data and the hidden-mode flag into the single model
 * the dollars home screen shows. The buy and sell rates are formatted to two decimals, while the
 * raw rate object is also passed through unchanged.
 */
package com.zalrilio.android.exchange.ui.home.mapper

import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.exchange.model.AvailableExchangeRate
import com.zalrilio.android.exchange.model.ExchangeFailOverModel
import com.zalrilio.android.exchange.model.ExchangeHomeInfoModel
import com.zalrilio.android.exchange.model.SellBuyModel

class ExchangeInfoMapper {

    /**
     * Holds no state, so each call builds a new model from its three inputs alone.
     */
    fun map(
        availableExchangeRate: AvailableExchangeRate,
        exchangeFailOverModel: ExchangeFailOverModel,
        isHiddenMode: Boolean,
    ): ExchangeHomeInfoModel = ExchangeHomeInfoModel(
        sellAndBuyPrices = SellBuyModel(
            availableExchangeRate.defaultDollarToPesosRate.formatTwoDecimals(),
            availableExchangeRate.defaultPesosToDollarRate.formatTwoDecimals(),
        ),
        showUsdBalance = exchangeFailOverModel.balance,
        showDataInHiddenMode = isHiddenMode,
        showFailOverMode = exchangeFailOverModel.failOverInfo,
        availableExchangeRate = availableExchangeRate,
    )
}
