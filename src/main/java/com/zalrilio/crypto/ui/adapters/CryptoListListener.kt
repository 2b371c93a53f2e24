/*
 * Receives the model of the crypto row the user tapped.
 */
package com.zalrilio.crypto.ui.adapters

import com.zalrilio.crypto.ui.models.CryptoListAdapterModel

interface CryptoListListener {
    fun onCryptoSelected(item: CryptoListAdapterModel)
}
