/*
 * Carries the initial crypto exchange screen data: avatar, styled title, currency name, adapter
 * items, first selected index and flags.
 */
package com.zalrilio.crypto.data.models

import android.text.Spannable
import com.zalrilio.crypto.ui.models.CryptoExchangeAdapterModel

data class CryptoExchangeInitialModel(
    val avatar: String?,
    val title: Spannable,
    val currencyName: String,
    val list: List<CryptoExchangeAdapterModel>,
    val showSellAll: Boolean,
    val indexFirstItemSelected: Int,
    val isEnableButton: Boolean
)
