/*
 * Describes the three kinds of row in a crypto detail list as one sealed hierarchy: a header with
 * balances, buttons and buy and sell rates, item rows with an ARS amount, and a footer. Each view
 * holder in this package binds exactly one of these subtypes, and a sealed type lets row-type
 * checks be exhaustive.
 */
package com.zalrilio.crypto.ui.adapters.detail

import android.text.Spannable
import com.zalrilio.android.coreui.view.model.HeaderButtonsModel
import com.zalrilio.crypto.data.models.CryptoCurrency

sealed class CryptoDetailAdapterModel {
    /**
     * The header carries the ARS balance as a Long for the amount view and the crypto balance and
     * rates as ready-made strings.
     */
    data class CryptoDetailHeaderItem(
        val title: Spannable,
        val cryptoBalanceInArs: Long,
        val cryptoCurrencyBalance: String,
        val listHeaderButtonsView: List<HeaderButtonsModel>,
        val isHiddenBalanceOn: Boolean,
        val currency: CryptoCurrency,
        val avatar: String,
        val exchangeBuyRate: String,
        val exchangeSellRate: String
    ) : CryptoDetailAdapterModel()

    data class CryptoDetailItem(
        val title: String,
        val description: String,
        val imageUrl: String,
        val amountInArs: Long,
        val isHiddenBalanceOn: Boolean
    ) : CryptoDetailAdapterModel()

    /**
     * cryptoRisksTextResource is a string resource id resolved at bind time; a null description,
     * the default, makes the footer hide its label.
     */
    data class CryptoDetailFooterItem(
        val cryptoRisksTextResource: Int,
        val cryptoCurrencyDescription: String? = null
    ) : CryptoDetailAdapterModel()
}
