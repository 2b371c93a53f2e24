/*
 * Lists the currencies used by contacts, each with its own symbol and plural symbol. code is the
 * constant name.
 */
package com.zalrilio.android.core.account.models

import com.zalrilio.android.core.models.user.CoreCurrency

enum class ContactsCurrency : CoreCurrency {
    ARS {
        override val pluralSymbol get() = "$"
        override fun symbol() = "$"
    },
    USD {
        override val pluralSymbol get() = "USD"
        override fun symbol() = "USD"
    };

    abstract val pluralSymbol: String
    abstract override fun symbol(): String
    override val code: String get() = this.name

    companion object {
        val tag: String = ContactsCurrency::class.java.simpleName

        /**
         * Looks up a constant by exact, case-sensitive name and returns null instead of throwing.
         * For example, "USD" gives USD while "usd" gives null.
         */
        fun findByName(name: String): ContactsCurrency? {
            return try {
                valueOf(name)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
