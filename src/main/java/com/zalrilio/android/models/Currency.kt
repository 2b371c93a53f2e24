/*
 * Defines the currencies an account can use. Each constant supplies its own symbol and plural
 * symbol, while the CoreCurrency code is simply the constant's name, such as "USD".
 */
package com.zalrilio.android.models

import com.zalrilio.android.core.models.user.CoreCurrency

enum class Currency : CoreCurrency {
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
    },
    UVA {
        override fun symbol(): String {
            return "UVA"
        }

        // UVA is the only constant whose singular and plural symbols differ: "UVA" versus "UVAs".
        override val pluralSymbol: String
            get() = "UVAs"
    };

    override val code: String
        get() = name

    abstract override fun symbol(): String

    abstract val pluralSymbol: String
    companion object {
        val TAG: String = Currency::class.java.simpleName
    }
}
