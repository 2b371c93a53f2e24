/*
 * Currency enum implementing CoreCurrency with one constant, ARS, whose code is its enum name and
 * whose symbols are both "$".
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.model

import com.zalrilio.android.core.models.user.CoreCurrency

internal enum class MyBusinessCurrency : CoreCurrency {
    ARS {
        override val pluralSymbol = "$"
        override fun symbol() = "$"
    };

    abstract val pluralSymbol: String

    abstract override fun symbol(): String

    override val code: String
        get() = name
}
