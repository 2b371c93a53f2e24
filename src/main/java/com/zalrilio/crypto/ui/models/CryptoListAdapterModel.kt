/*
 * Describes one row of the crypto list, with zero defaults for amount text, fiat amount and daily
 * variation.
 */
package com.zalrilio.crypto.ui.models

import androidx.annotation.ColorInt
import com.zalrilio.crypto.data.models.CryptoCurrency

data class CryptoListAdapterModel(
    val currency: CryptoCurrency,
    val avatar: String?,
    val amountText: String = "0",
    val fiatAmount: Long = 0L,
    val currencyCompleteName: String,
    val isAvailable: Boolean = false,
    @ColorInt val colorCrypto: Int,
    val isHiddenBalanceModeActivated: Boolean,
    val dailyVariation: Double = 0.0
) {

    val isZeroAmountVisible: Boolean
        get() = !isHiddenBalanceModeActivated && (amountText.toDouble() == 0.0)

}
