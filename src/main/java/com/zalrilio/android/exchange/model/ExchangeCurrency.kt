/*
 * Defines the two exchange currencies as CoreCurrency values, each with its own symbol, while the
 * code is the constant's name.
 */
package com.zalrilio.android.exchange.model

import com.zalrilio.android.core.models.user.CoreCurrency

enum class ExchangeCurrency : CoreCurrency {
    ARS {
        override fun symbol(): String {
            return "$"
        }

        override val pluralSymbol: String
            get() = "$"
    },
    USD {
        override fun symbol(): String {
            return "USD"
        }

        override val pluralSymbol: String
            get() = "USD"
    };

    /**
     * Each constant overrides this, and both return the same text as their symbol().
     */
    abstract val pluralSymbol: String

    // The currency code is the enum constant's name.
    override val code: String
        get() = name

    companion object
}
