/*
 * Holds the icon, name, price, color and daily variation for the crypto detail header.
 */
package com.zalrilio.crypto.ui.models

import androidx.annotation.ColorInt

data class CryptoHeaderDetail(
    val icon: String,
    val cryptoName: String,
    val cryptoPrice: Long,
    @ColorInt val cryptoColor: Int,
    val dailyVariation: Double
)
