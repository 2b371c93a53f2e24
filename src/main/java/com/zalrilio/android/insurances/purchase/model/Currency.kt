/*
 * Lists the supported currencies, each with a symbol and a plural symbol. ARS uses "$" for both
 * and USD uses "USD" for both.
 */
package com.zalrilio.android.insurances.purchase.model

import com.zalrilio.android.core.models.user.CoreCurrency

enum class Currency : CoreCurrency {
    ARS {
        override val pluralSymbol: String
            get() = "$"

        override fun symbol(): String {
            return "$"
        }
    },
    USD {
        override val pluralSymbol: String
            get() = "USD"

        override fun symbol(): String {
            return "USD"
        }
    };

    abstract override fun symbol(): String

    abstract val pluralSymbol: String

    /**
     * The code is taken from the constant's name, so renaming a constant changes the code it
     * reports.
     */
    override val code: String
        get() = name
}
