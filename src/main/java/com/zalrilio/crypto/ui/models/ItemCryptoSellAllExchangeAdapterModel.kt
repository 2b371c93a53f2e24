package com.zalrilio.crypto.ui.models

data class ItemCryptoSellAllExchangeAdapterModel(
    var itemState: CryptoExchangeAdapterState,
    val amountItem: Long,
    val totalCryptoAmount: String? = null,
    val sellAll: Boolean,
    val title: Int,
) : CryptoExchangeAdapterModel {
    override fun getFiatAmount(): Long = amountItem
    /**
     * Availability follows the sellAll flag, unlike plain amount items.
     */
    override fun isAvailable(): Boolean = sellAll
}
