/*
 * Defines two fixed CoreCurrency values, each giving its own symbol and plural symbol.
 */
package com.zalrilio.android.core.models

import com.zalrilio.android.core.models.user.CoreCurrency

enum class CoreCurrencyDefault : CoreCurrency {
    ARS {
        override val pluralSymbol: String
            get() = "$"

        override fun symbol(): String = "$"
    },
    USD {
        override val pluralSymbol: String
            get() = "USD"

        override fun symbol(): String = "USD"
    };

    abstract val pluralSymbol: String

    abstract override fun symbol(): String

    /**
     * The code is the constant's name, so USD gives "USD".
     */
    override val code: String
        get() = name

    companion object {
        val TAG: String = CoreCurrencyDefault::class.java.simpleName
    }
}
