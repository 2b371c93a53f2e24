package com.zalrilio.crypto.ui.models

open class ItemCryptoExchangeAdapterModel(val amountItem: Long, var itemState: CryptoExchangeAdapterState) :
    CryptoExchangeAdapterModel {
    override fun getFiatAmount(): Long = amountItem
    /**
     * Plain amount items report their amount but return false for availability.
     */
    override fun isAvailable(): Boolean = false
}
