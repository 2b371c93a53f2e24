package com.zalrilio.android.core.models.user

import com.zalrilio.android.core.models.CoreCurrencyDefault

/**
 * Abstracts the user account params; the currency defaults to ARS.
 */
interface CoreAccount {
    val id: String
    val accountAlias: String
    val accountCbu: String
    val balance: Long
    /**
     * Getter with no backing field: it returns CoreCurrencyDefault.ARS unless an implementation
     * overrides it.
     */
    val accountCurrency: CoreCurrency
        get() = CoreCurrencyDefault.ARS
}
