/*
 * Turns crypto data into row models for a crypto list, from either held amounts with fiat values
 * and daily variation or bare currency information with no amount. Both mapping paths ask the
 * hidden-balance use case and the dominant-color use case again for every item, so each row
 * records the state and color read at mapping time. The order of the input list is kept, and an
 * empty input gives an empty result.
 */
package com.zalrilio.crypto.data.api.mapper

import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.formatDecimal
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.domain.usecases.GetDominantColorOfCryptoUseCase
import com.zalrilio.crypto.extensions.toCents
import com.zalrilio.crypto.ui.models.CryptoListAdapterModel

class CryptoListMapper(
    private val hiddenBalanceModeUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val stringUtil: GetStringUtil,
    private val dominantColorUseCase: GetDominantColorOfCryptoUseCase
) {
    /**
     * Reads hidden-balance mode on every call: when it is active the shared placeholder string is
     * returned, otherwise the crypto amount is formatted with '.' as the decimal separator and at
     * most 9 decimal places.
     */
    private suspend fun getAmountText(amountWithCurrency: AmountWithCurrency): String {
        return if (hiddenBalanceModeUseCase.isHiddenBalanceModeActivated())
            stringUtil.getStringWithOptionalParam(com.zalrilio.android.core.R.string.hidden_balance_placeholder)
        else amountWithCurrency.amountValue.formatDecimal('.', maximumDecimalPlaces = 9)
    }

    /**
     * Builds one row per held amount. Hidden-balance mode is read twice per row, once inside
     * getAmountText and once for the flag, so the two values come from separate reads. The fiat
     * value is converted to cents with toCents, and the complete-name field takes the currency
     * code, not a display name.
     */
    suspend fun mapToListModel(amountWithCurrencyList: List<AmountWithCurrency>): List<CryptoListAdapterModel> {
        return amountWithCurrencyList.map { amountWithCurrency ->
            CryptoListAdapterModel(
                currency = amountWithCurrency.cryptoCurrency,
                avatar = amountWithCurrency.currencyInformation.imageUrl,
                amountText = getAmountText(amountWithCurrency),
                fiatAmount = amountWithCurrency.fiatAmountValue.toCents(),
                currencyCompleteName = amountWithCurrency.currencyCode,
                isAvailable = amountWithCurrency.cryptoCurrency.isAvailable(),
                colorCrypto = dominantColorUseCase.getDominantColor(amountWithCurrency.currencyInformation.imageUrl),
                isHiddenBalanceModeActivated = hiddenBalanceModeUseCase.isHiddenBalanceModeActivated(),
                dailyVariation = amountWithCurrency.dailyVariation
            )
        }
    }

    /**
     * Builds rows for currencies the user does not hold. Every row gets the same no-amount text
     * whether or not hidden-balance mode is on, but the flag is still read for each row.
     */
    suspend fun mapTooListModel(currencyInformation: List<CurrencyInformation>): List<CryptoListAdapterModel> {
        return currencyInformation.map { information ->
            // fiatBalanceCents and dailyVariation keep the model's defaults
            CryptoListAdapterModel(
                currency = information.currency,
                avatar = information.imageUrl,
                amountText = stringUtil.getStringWithOptionalParam(R.string.crypto_list_no_amount),
                currencyCompleteName = information.displayName,
                isAvailable = information.currency.isAvailable(),
                colorCrypto = dominantColorUseCase.getDominantColor(information.imageUrl),
                isHiddenBalanceModeActivated = hiddenBalanceModeUseCase.isHiddenBalanceModeActivated()
            )
        }
    }
}
