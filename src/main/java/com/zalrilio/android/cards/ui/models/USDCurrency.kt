/*
 * Fixed CoreCurrency for US dollars; code and symbol() both return the same string.
 */
package com.zalrilio.android.cards.ui.models

import com.zalrilio.android.core.models.user.CoreCurrency

class USDCurrency : CoreCurrency {
    override val code: String
        get() = "USD"

    override fun symbol(): String {
        return "USD"
    }
}
