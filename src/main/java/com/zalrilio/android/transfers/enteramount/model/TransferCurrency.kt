/*
 * Lists the two currencies a transfer can use, each supplying a singular and a plural symbol
 * through CoreCurrency.
 */
package com.zalrilio.android.transfers.enteramount.model

import com.zalrilio.android.core.models.user.CoreCurrency

enum class TransferCurrency : CoreCurrency {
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

    abstract val pluralSymbol: String

    /**
     * The code is the constant name, so ARS gives "ARS" while its symbol is "$".
     */
    override val code: String
        get() = name

    companion object {
        val TAG: String = TransferCurrency::class.java.simpleName
    }
}
