/*
 * Declares the availability flag and fiat amount that each exchange adapter item exposes.
 */
package com.zalrilio.crypto.ui.models

interface CryptoExchangeAdapterModel {
    val isAvailable: Boolean
    val fiatAmount: Long
}
