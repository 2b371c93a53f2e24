/*
 * Lists the supported transaction currencies and supplies a display symbol for each. Every
 * constant returns its enum name as its code, so ARS has the code "ARS" but the symbol "$".
 */
package com.zalrilio.android.transactions.data.dto

import com.zalrilio.android.core.models.user.CoreCurrency

enum class TransactionCurrency : CoreCurrency {
    ARS {
        override val code: String
            get() = name

        override fun symbol(): String {
            return "$"
        }

        override fun getPluralSymbol(): String {
            return "$"
        }
    },
    USD {
        override val code: String
            get() = name

        override fun symbol(): String {
            return "USD"
        }

        override fun getPluralSymbol(): String {
            return "USD"
        }
    },
    /**
     * UVA is the only constant whose plural symbol differs from its singular one: "UVA" becomes
     * "UVAs".
     */
    UVA {
        override val code: String
            get() = name

        override fun symbol(): String {
            return "UVA"
        }

        override fun getPluralSymbol(): String {
            return "UVAs"
        }
    };

    /**
     * Gets the plural form of the currency symbol
     */
    abstract fun getPluralSymbol(): String

    companion object {
        val TAG: String = TransactionCurrency::class.java.simpleName
    }
}
