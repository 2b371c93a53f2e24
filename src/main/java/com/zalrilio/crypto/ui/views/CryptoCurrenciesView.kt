/*
 * A list row that shows one crypto currency either as a buy option with its formatted buy rate or
 * as a sell option with a fiat amount. setCryptoCurrencyBuy and setCryptoCurrencySell store their
 * model, fill the label and value texts, then share setInfo for the name, icon and action styling.
 * The listener setters read that stored model, so each must be called after its matching set call.
 * Both listener setters install the view's single click listener, so whichever is called last
 * decides what a tap reports.
 */
package com.zalrilio.crypto.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.R as coreUiR
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.data.models.CryptoExchangeRate
import com.zalrilio.crypto.data.models.CurrencyInformation
import com.zalrilio.crypto.databinding.LayoutSelectCryptoBinding

class CryptoCurrenciesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutSelectCryptoBinding =
        LayoutSelectCryptoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Filled only by setCryptoCurrencyBuy; setListenerBuy reads it to choose the payload for
     * clicks.
     */
    private var buyCurrencyInformation: CurrencyInformation? = null
    /**
     * Filled only by setCryptoCurrencySell; setListenerSell reads it to choose the payload for
     * clicks.
     */
    private var sellAmountWithCurrency: AmountWithCurrency? = null

    fun setCryptoCurrencyBuy(cryptoExchangeRate: CryptoExchangeRate) {
        buyCurrencyInformation = cryptoExchangeRate.currencyInformation
        binding.priceText.text = context.getString(R.string.crypto_buy_label)
        binding.symbolText.text = context.getString(R.string.crypto_buy_rate_format, cryptoExchangeRate.formattedBuyRate)
        setInfo(cryptoExchangeRate.currencyInformation)
    }

    fun setCryptoCurrencySell(amountWithCurrency: AmountWithCurrency) {
        sellAmountWithCurrency = amountWithCurrency
        binding.priceText.text = context.getString(R.string.crypto_sell_label)
        // The fiat amount goes through formatTwoDecimals before it reaches the format string.
        binding.symbolText.text = context.getString(R.string.crypto_sell_amount_format, amountWithCurrency.fiatAmountValue.formatTwoDecimals())
        setInfo(amountWithCurrency.currencyInformation)
    }

    /**
     * Runs at the end of both set calls, so the action label is restyled to the same colour,
     * background and full opacity on every bind.
     */
    private fun setInfo(currencyInformation: CurrencyInformation) {
        binding.nameText.text = currencyInformation.displayName
        binding.icon.setImageFromUrl(currencyInformation.imageUrl)

        binding.priceText.setTextColor(context.getColorCompat(coreUiR.color.action_text))
        binding.priceText.setBackgroundResource(R.drawable.bg_crypto_action)
        binding.priceText.alpha = 1.0f
    }

    fun setListenerBuy(listener: (CurrencyInformation) -> Unit) {
        // If no buy model has been set yet, this returns without attaching anything and taps do
        // nothing. The model is captured now, so a later setCryptoCurrencyBuy call does not change
        // what a tap reports until this is called again.
        val currencyInformation = buyCurrencyInformation ?: return
        setOnClickListener { notifyBuyClicked(listener, currencyInformation, it) }
    }

    fun setListenerSell(listener: (AmountWithCurrency) -> Unit) {
        // Same rule as the buy side: with no sell model yet, no listener is attached, and the
        // captured amount stays fixed until this is called again.
        val amountWithCurrency = sellAmountWithCurrency ?: return

        setOnClickListener { notifySellClicked(listener, amountWithCurrency, it) }
    }

    private fun notifyBuyClicked(
        listener: (CurrencyInformation) -> Unit, model: CurrencyInformation,
        view: View?,
    ) {
        listener(model)
    }

    private fun notifySellClicked(
        listener: (AmountWithCurrency) -> Unit, model: AmountWithCurrency,
        view: View?,
    ) {
        listener(model)
    }

}
