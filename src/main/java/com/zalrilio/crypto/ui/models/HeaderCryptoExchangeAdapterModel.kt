/*
 * Describes a header row for a crypto exchange list; its fiatAmount is always zero and isAvailable
 * always false.
 */
package com.zalrilio.crypto.ui.models

import android.text.Spannable

data class HeaderCryptoExchangeAdapterModel(
    val avatar: String?, val title: Spannable, val description: String, val isSellOperation: Boolean
) : CryptoExchangeAdapterModel {
    override val fiatAmount: Long
        get() = 0
    override val isAvailable: Boolean
        get() = false
}
