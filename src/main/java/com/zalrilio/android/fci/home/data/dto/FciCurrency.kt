/*
 * Lists the two currencies a fund amount can have, each with a display symbol and a plural symbol;
 * code is the constant's name, such as "USD".
 */
package com.zalrilio.android.fci.home.data.dto

import com.zalrilio.android.core.models.user.CoreCurrency

enum class FciCurrency : CoreCurrency {
    ARS {
        override fun symbol(): String = "$"
        override val pluralSymbol: String = "$"
    },
    USD {
        override fun symbol(): String = "USD"
        override val pluralSymbol: String = "USD"
    };

    abstract val pluralSymbol: String

    override val code: String
        get() = name
}
