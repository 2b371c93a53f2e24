/*
 * Lists supported currencies as CoreCurrency values, each using its enum name as code and default
 * symbol. ARS overrides its symbol and plural symbol, and BTC overrides its colors.
 */
package com.zalrilio.crypto.data.models

import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.crypto.R

@Suppress("EnumEntryName")
enum class CryptoCurrency: CoreCurrency {
    ARS {
        override val pluralSymbol: String
            get() = "$"
        override fun symbol(): String = "$"
    },
    BTC {
        override val currencyBackgroundColor: Int?
            get() = R.color.colorRes

        override val currencyColor: Int
            get() = com.zalrilio.android.coreui.R.color.btcCurrencyColor
    },
    ETH,
    USDC,
    DAI;

    override fun symbol(): String = code
    override val code: String
        get() = name

    open val currencyColor: Int
        get() = com.zalrilio.android.coreui.R.color.defaultCurrencyColor

    open val currencyBackgroundColor: Int?
        get() = null

    open val pluralSymbol: String
        get() = name

    val isBtc: Boolean
        get() = name == "BTC"

    /**
     * Compares by name, so passing null returns false.
     */
    fun isEqualTo(cryptoCurrency: CryptoCurrency?): Boolean = name == cryptoCurrency?.name

    companion object {
        private val TAG: String = CryptoCurrency::class.java.simpleName
    }

    /**
     * Only BTC reports itself as available; every other entry returns false.
     */
    fun isAvailable(): Boolean = isBtc
}
