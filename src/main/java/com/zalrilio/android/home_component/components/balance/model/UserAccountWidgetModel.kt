/*
 * Describes one account card: its currency, a balance that may be unknown, an accent color
 * resource and its buttons.
 */
package com.zalrilio.android.home_component.components.balance.model

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.coreui.R
import com.zalrilio.android.home_component.components.buttons.model.HomeButtonModel

data class UserAccountWidgetModel(
    val currency: CoreCurrency = Currency.ARS,
    val balance: Long? = null,
    val accentColor: Int = R.color.y,
    val actions: List<HomeButtonModel> = emptyList(),
) {
    /**
     * Currencies are compared by code, not by instance, so any CoreCurrency whose code matches USD
     * counts as USD.
     */
    val isUsd: Boolean = currency.code == Currency.USD.code
}
