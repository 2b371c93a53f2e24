/*
 * Builds the view models for a crypto detail screen from a held amount and exchange rates: a
 * header summary, and an adapter list with one header item and one footer item. mapToListOfItems
 * goes through mapToTitle, which fetches the crypto's dominant color and stores it in shared
 * mutable state. tintColor reads that state, so it reflects the most recent mapToListOfItems call.
 * mapToCryptoHeaderDetail fetches the color on its own and leaves that state unchanged.
 */
package com.zalrilio.crypto.data.api.mapper

import android.content.Context
import com.zalrilio.android.coreui.view.model.HeaderButtonsModel
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.graphics.ColorUtils
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.ui.extensions.appendForegroundText
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.data.models.CryptoCurrency
import com.zalrilio.crypto.data.models.CryptoExchangeRate
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.domain.usecases.GetDominantColorOfCryptoUseCase
import com.zalrilio.crypto.extensions.formatCents
import com.zalrilio.crypto.extensions.toCents
import com.zalrilio.crypto.ui.adapters.detail.CryptoDetailAdapterModel
import com.zalrilio.crypto.ui.models.CryptoHeaderDetail

class CryptoDetailMapper(
    private val context: Context,
    private val isHiddenBalanceModeActivatedUseCase: IsHiddenBalanceModeActivatedUseCase,
    private val getDominantColorOfCryptoUseCase: GetDominantColorOfCryptoUseCase
) {
    /**
     * BTC is the only currency with a footer description; every other currency gives null.
     */
    private fun labelFor(cryptoCurrency: CryptoCurrency): String? =
        when (cryptoCurrency) {
            CryptoCurrency.BTC -> context.getString(R.string.crypto_detail_btc_footer_label)
            else -> null
        }

    /**
     * Starts at 0, so before any title is mapped tintColor is black at alpha 38.
     */
    private var dominantColor: Int = 0

    /**
     * Alpha 38 of 255 is about 15% opacity; for example, a dominant color of 0xFFFF8800 gives
     * 0x26FF8800.
     */
    val tintColor get() = ColorUtils.setAlphaComponent(dominantColor, 38)

    // Also stores the crypto's dominant color, which tintColor is based on
    private suspend fun mapToTitle(currencyInformation: CurrencyInformation): Spannable {
        val original = currencyInformation.currency.name
        // This is suspend work and a side effect that later tintColor reads depend on.
        dominantColor =
            getDominantColorOfCryptoUseCase.getDominantColor(currencyInformation.imageUrl)

        // The prefix comes from resources and is drawn in the title prefix color, followed by a
        // space and then the currency's enum name drawn in the dominant color.
        return SpannableStringBuilder()
            .appendColorResText(context, CoreUiR.color.title_prefix_text, R.string.crypto_detail_title_prefix)
            .appendSpace()
            .appendForegroundText(
                color = dominantColor,
                original
            )
    }

    suspend fun mapToCryptoHeaderDetail(
        amountWithCurrency: AmountWithCurrency,
        buyRate: String
    ): CryptoHeaderDetail {
        return CryptoHeaderDetail(
            icon = amountWithCurrency.currencyInformation.imageUrl.orEmpty(),
            cryptoName = amountWithCurrency.currencyCode,
            cryptoPrice = buyRate.toDouble().toCents(),
            cryptoColor = getDominantColorOfCryptoUseCase.getDominantColor(amountWithCurrency.currencyInformation.imageUrl),
            dailyVariation = amountWithCurrency.dailyVariation,
        )
    }

    /**
     * The header comes before the footer, in that order. The fiat balance is always labelled as
     * ARS, and the hidden-balance flag is read once, at the time of the call.
     */
    suspend fun mapToListOfItems(
        amountWithCurrency: AmountWithCurrency,
        cryptoExchangeRate: CryptoExchangeRate,
        headerButtonsList: List<HeaderButtonsModel>,
    ): MutableList<CryptoDetailAdapterModel> =
        mutableListOf(
            CryptoDetailAdapterModel.CryptoDetailHeaderItem(
                title = mapToTitle(amountWithCurrency.currencyInformation),
                cryptoBalanceInArs = amountWithCurrency.fiatAmountValue.toCents(),
                cryptoCurrencyBalance = amountWithCurrency.amount,
                listHeaderButtonsView = headerButtonsList,
                currency = CryptoCurrency.ARS,
                isHiddenBalanceOn = isHiddenBalanceModeActivatedUseCase.isHiddenBalanceModeActivated(),
                avatar = amountWithCurrency.currencyInformation.imageUrl.orEmpty(),
                exchangeBuyRate = cryptoExchangeRate.buyRate.formatCents(),
                exchangeSellRate = cryptoExchangeRate.sellRate.formatCents(),
            ),
            CryptoDetailAdapterModel.CryptoDetailFooterItem(
                cryptoRisksTextResource = R.string.crypto_detail_footer_title,
                cryptoCurrencyDescription = labelFor(amountWithCurrency.currencyInformation.currency)
            ),
        )

    companion object
}
