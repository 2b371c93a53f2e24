/*
 * A sell-all list item whose fiatAmount mirrors amountItem; itemState is mutable.
 */
package com.zalrilio.crypto.ui.models

data class ItemCryptoSellAllExchangeAdapterModel(
    var itemState: CryptoExchangeAdapterState,
    val amountItem: Long,
    val totalCryptoAmount: String? = null,
    val sellAll: Boolean,
    val title: Int,
) : CryptoExchangeAdapterModel {
    override val fiatAmount: Long
        get() = amountItem
    /**
     * Availability comes from sellAll here, whereas the header and plain item models report false.
     */
    override val isAvailable: Boolean
        get() = sellAll
}
