/*
 * Defines two currencies as CoreCurrency implementations, each supplying its own symbol and plural
 * symbol. The constant name serves as the currency code.
 */
package com.zalrilio.android.brusplit.models

import com.zalrilio.android.core.models.user.CoreCurrency

enum class ExpenseCurrency : CoreCurrency {
    ARS {
        override fun symbol() = "$"
        override val pluralSymbol: String
            get() = "$"

    },
    USD {
        override fun symbol() = "USD"
        override val pluralSymbol: String
            get() = "USD"
    };

    /**
     * Because code is the constant name, it round-trips through valueOf.
     */
    override val code: String
        get() = this.name

    abstract override fun symbol(): String
    abstract val pluralSymbol: String

    companion object {
        /**
         * Returns the constants in declaration order: ARS, then USD.
         */
        fun getAll() = values().toList()
    }


}
