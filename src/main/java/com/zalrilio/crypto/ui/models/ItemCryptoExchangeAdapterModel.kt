/*
 * An open list item whose fiatAmount mirrors amountItem; itemState is mutable and isAvailable
 * stays false.
 */
package com.zalrilio.crypto.ui.models

open class ItemCryptoExchangeAdapterModel(val amountItem: Long, var itemState: CryptoExchangeAdapterState) :
    CryptoExchangeAdapterModel {
    override val fiatAmount: Long
        get() = amountItem
    override val isAvailable: Boolean
        get() = false
}
