/*
 * Gets the adapter position of a tapped, enabled exchange row.
 */
package com.zalrilio.crypto.ui.adapters

interface CryptoExchangeListener {
    fun onItemSelected(adapterPosition: Int)
}
