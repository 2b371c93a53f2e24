/*
 * Failover currencies implementing CoreCurrency, where each constant returns the same text from
 * symbol() and pluralSymbol.
 */
package com.zalrilio.android.failover.domain.model

import com.zalrilio.android.core.models.user.CoreCurrency

enum class FailOverCurrency : CoreCurrency {
    ARS {
        override fun symbol(): String = "$"
        override val pluralSymbol: String
            get() = "$"
    },
    USD {
        override fun symbol(): String = "USD"
        override val pluralSymbol: String
            get() = "USD"
    };

    /**
     * Code is the constant's name ("ARS" or "USD"), so renaming a constant changes the code it
     * reports.
     */
    override val code: String
        get() = name

    abstract val pluralSymbol: String

    companion object
}
