/*
 * Lists the currencies a time deposit may use, each giving a singular and a plural symbol, with
 * the enum name serving as its code.
 */
package com.zalrilio.time_deposit.common.model

import com.zalrilio.android.core.models.user.CoreCurrency

enum class TimeDepositCurrency : CoreCurrency {
    ARS {
        override val pluralSymbol = "$"
        override fun symbol() = "$"
    },
    USD {
        override val pluralSymbol = "USD"
        override fun symbol() = "USD"
    },
    UVA {
        override val pluralSymbol = "UVAs"
        override fun symbol() = "UVA"
    };

    override val code: String
        get() = name

    abstract override fun symbol(): String

    abstract val pluralSymbol: String

    companion object {
        private val TAG = TimeDepositCurrency::class.java.simpleName
    }

    /**
     * Compares codes, so this is true only for UVA.
     */
    val isUva: Boolean get() = code == UVA.code

    /**
     * JvmName is needed because the isUva property getter already takes the JVM name isUva, which
     * would clash with this function.
     */
    @JvmName("isUvaCurrency")
    fun isUva(): Boolean = isUva
}
