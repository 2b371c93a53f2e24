/*
 * Defines a CoreCurrency for QR payments with one constant, ARS, whose symbol and plural symbol
 * are both "$".
 */
package com.zalrilio.qr_pay.utils

import com.zalrilio.android.core.models.user.CoreCurrency

enum class QrCurrency : CoreCurrency {
    ARS {
        override val pluralSymbol: String
            get() = "$"

        override fun symbol(): String {
            return "$"
        }
    };

    abstract val pluralSymbol: String

    /**
     * The code is the constant's name, so ARS gives "ARS".
     */
    override val code: String
        get() = this.name

    abstract override fun symbol(): String
}
