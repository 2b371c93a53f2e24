/*
 * Currencies as CoreCurrency values. The only constant, ARS, shows "$" in both singular and
 * plural.
 */
package com.zalrilio.android.patear.data.dto

import com.zalrilio.android.core.models.user.CoreCurrency

enum class PatearCurrency : CoreCurrency {

    ARS {
        override fun symbol(): String = "$"
        override val pluralSymbol: String
            get() = "$"
    };

    /**
     * The code is the enum name, so renaming a constant changes the code it reports.
     */
    override val code get() = name
    abstract val pluralSymbol: String

    companion object {
        private val TAG = PatearCurrency::class.java.simpleName
    }
}
