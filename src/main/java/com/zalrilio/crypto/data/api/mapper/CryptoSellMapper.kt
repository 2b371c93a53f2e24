/*
 * Builds the starting model for the sell screen of one crypto currency. The steps are: build a
 * colored title, format the held amount with its symbol, request the exchange list from the use
 * case, then choose which list entry starts selected. The title colors the ARS word with the ARS
 * currency color and the crypto name with the color taken from the currency image. The chosen
 * index also decides whether the button starts enabled.
 */
package com.zalrilio.crypto.data.api.mapper

import android.content.Context
import android.text.SpannableStringBuilder
import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.ui.extensions.appendForegroundText
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.CryptoCurrency
import com.zalrilio.crypto.data.models.CryptoExchangeInitialModel
import com.zalrilio.crypto.domain.usecases.GetDominantColorOfCryptoUseCase
import com.zalrilio.crypto.domain.usecases.GetExchangeListUseCase
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.extensions.formatTruncated
import com.zalrilio.crypto.extensions.toCents
import com.zalrilio.crypto.ui.models.ItemCryptoExchangeAdapterModel
import com.zalrilio.crypto.ui.viewmodels.CryptoSellInitialModel

class CryptoSellMapper(
    private val context: Context,
    private val exchangeListUseCase: GetExchangeListUseCase,
    private val dominantColorUseCase: GetDominantColorOfCryptoUseCase
) {
    companion object {}

    suspend fun mapToModel(
        currencyInformation: CurrencyInformation,
        cryptoAmountInArs: Double,
        totalCryptoAmount: Double
    ): CryptoSellInitialModel {
        val currencyImageUrl = currencyInformation.imageUrl
        // Target currency label, passed to the exchange list use case as the currency being sold
        // into.
        val targetCurrency = context.getString(R.string.crypto_sell_target_currency)
        val currencyDisplayName = currencyInformation.displayName
        val currencyDominantColor =
            dominantColorUseCase.getDominantColor(currencyImageUrl)
        // The title is prefix, space, ARS, space, connector, space, crypto name, then suffix with
        // no space before it. Everything except ARS and the crypto name uses the default text
        // color.
        val currencyName = SpannableStringBuilder()
            .appendColorResText(context, com.zalrilio.android.coreui.R.color.text_default, R.string.crypto_sell_title_prefix)
            .appendSpace()
            .appendColorResText(context, CryptoCurrency.ARS.currencyColor, R.string.crypto_sell_title_ars)
            .appendSpace()
            .appendColorResText(context, com.zalrilio.android.coreui.R.color.text_default, R.string.crypto_sell_title_connector)
            .appendSpace()
            .appendForegroundText(currencyDominantColor, currencyDisplayName)
            .appendColorResText(context, com.zalrilio.android.coreui.R.color.text_default, R.string.crypto_sell_title_suffix)
        // Truncated total followed by a space and the currency symbol, for example 0.5 and a
        // symbol S give "0.5 S" when truncation leaves the digits unchanged.
        val currencyAmountText =
            "${totalCryptoAmount.formatTruncated()} ${currencyInformation.currency.symbol()}"
        val exchangeList = exchangeListUseCase.getExchangeList(
            cryptoAmountInArs.toCents(),
            currencyAmountText,
            currencyImageUrl,
            currencyName,
            targetCurrency,
            true
        )
        // Keeps only the exchange item entries; entries of any other type in the list are dropped
        // here but stay in exchangeList.
        val expandedExchangeList = exchangeList.mapNotNull { it as? ItemCryptoExchangeAdapterModel }
        // first() throws NoSuchElementException if the list holds no exchange item, so the use
        // case must return at least one.
        val defaultSelectedItem = expandedExchangeList.first()
        // The index points into the full exchangeList, not the filtered list. For example, with a
        // three-entry list: if the first exchange item is enabled, index 1 is selected; if not,
        // index 2 (the last entry) is selected.
        val defaultSelectedIndex = if (defaultSelectedItem.itemState.isEnabled()) {
            1
        } else {
            exchangeList.lastIndex
        }

        // The button starts enabled whenever the chosen index is not -1, and the sell-all option
        // is always shown.
        return CryptoSellInitialModel(
            CryptoExchangeInitialModel(
                avatar = currencyImageUrl,
                title = currencyName,
                currencyName = currencyDisplayName,
                list = exchangeList,
                showSellAll = true,
                indexFirstItemSelected = defaultSelectedIndex,
                isEnableButton = defaultSelectedIndex != -1
            )
        )
    }
}
