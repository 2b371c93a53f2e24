package com.zalrilio.android.card.models

import com.zalrilio.android.core.models.user.CoreCurrency

/**
 * Defines a type of currency.
 */
enum class CurrencyCard : CoreCurrency {
    ARS {
        // The backslash escapes the template marker so the literal is a dollar sign; ARS uses it
        // for both singular and plural.
        override val pluralSymbol: String get() = "\$"

        override fun symbol(): String = "\$"
    },
    USD {
        override val pluralSymbol: String get() = "USD"

        override fun symbol(): String = "USD"
    },
    UVA {
        override val pluralSymbol: String get() = "UVAs"

        override fun symbol(): String = "UVA"
    };

    /**
     * The currency's code, which is the constant's name.
     */
    override val code: String get() = name

    abstract val pluralSymbol: String

    abstract override fun symbol(): String

    companion object {
        /**
         * Class's name tag.
         */
        private val tag = CurrencyCard::class.java.simpleName
    }
}
