/*
 * Lists ARS, USD and UVA as CoreCurrency values, each with a symbol and a plural symbol. code is
 * the constant name.
 */
package com.zalrilio.android.core.account.models

import com.zalrilio.android.core.models.user.CoreCurrency
import com.google.gson.annotations.SerializedName

enum class Currency : CoreCurrency{
    /**
     * SerializedName sets the JSON string Gson maps to each constant, here equal to the constant
     * name.
     */
    @SerializedName("ARS")
    ARS {
        override val pluralSymbol get() = "$"
        override fun symbol() = "$"
    },
    @SerializedName("USD")
    USD {
        override val pluralSymbol get() = "USD"
        override fun symbol() = "USD"
    },
    @SerializedName("UVA")
    UVA {
        // UVA is the only constant whose plural symbol differs from its symbol.
        override val pluralSymbol get() = "UVAs"
        override fun symbol() = "UVA"
    };

    abstract val pluralSymbol: String
    abstract override fun symbol(): String
    override val code: String get() = this.name
    companion object {
        val tag: String = Currency::class.java.simpleName
    }

}
