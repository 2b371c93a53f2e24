/*
 * Lists the two currencies certificates use, each giving a display symbol and a plural symbol.
 */
package com.zalrilio.android.certificates.dto

import com.zalrilio.android.core.models.user.CoreCurrency

enum class CertificateCurrency : CoreCurrency {
    ARS {
        override fun symbol() = "$"

        override fun getPluralSymbol() = "$"

    },

    USD {
        override fun symbol() = "USD"

        override fun getPluralSymbol() = "USD"

    };

    abstract override fun symbol(): String
    abstract fun getPluralSymbol(): String
    /**
     * The code is the constant's name, so USD yields "USD" and renaming a constant changes it.
     */
    override val code: String
        get() = name

    companion object {
        private val TAG = CertificateCurrency::class.java.simpleName
    }
}
