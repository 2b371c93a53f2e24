/*
 * Drives the sell flow. When the parent calls showCryptoInfo, it swaps in a CryptoSellFragment
 * built from the currency, crypto amount and fiat amount. createIntent stores the whole
 * AmountWithCurrency under a single extra key.
 */
package com.zalrilio.crypto.ui.activities

import android.view.View

import android.content.Context
import android.content.Intent
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.ui.fragments.exchange.CryptoSellFragment

class CryptoSellActivity : Hilt_CryptoSellActivity() {

    /**
     * Every call replaces the current fragment with a new instance, so repeated calls never stack
     * fragments.
     */
    override fun showCryptoInfo(amountWithCurrency: AmountWithCurrency) {
        replaceFragment(
            CryptoSellFragment.newInstance(
                amountWithCurrency.currencyInformation,
                amountWithCurrency.amount,
                amountWithCurrency.fiatAmount
            )
        )
    }

    override val screenName: String?
        get() = TAG

    companion object {
        private val TAG: String = CryptoSellActivity::class.java.simpleName
        fun createIntent(context: Context, cryptoInfo: AmountWithCurrency): Intent {
            return Intent(context, CryptoSellActivity::class.java).apply {
                putExtra("EXTRA_CRYPTO_INFO", cryptoInfo)
            }
        }
    }
}
