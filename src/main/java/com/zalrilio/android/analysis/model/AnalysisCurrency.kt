/*
 * Defines the two currencies the analysis code uses, where each constant returns one fixed string
 * for both its symbol and its plural symbol.
 */
package com.zalrilio.android.analysis.model

import com.zalrilio.android.core.models.user.CoreCurrency

enum class AnalysisCurrency : CoreCurrency {
    ARS {
        override fun getPluralSymbol() = "$"
        override fun symbol() = "$"
    },
    USD {
        override fun getPluralSymbol() = "USD"
        override fun symbol() = "USD"
    };

    /**
     * The code is the constant's name, "ARS" or "USD".
     */
    override val code: String get() = name
    abstract override fun symbol(): String
    abstract fun getPluralSymbol(): String
}
