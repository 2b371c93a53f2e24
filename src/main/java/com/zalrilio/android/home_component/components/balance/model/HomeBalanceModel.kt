/*
 * Holds the state of the home balance widget: an ARS account that is always present, an optional
 * USD account, and the actions for the balance tip and the USD first-time flow.
 */
package com.zalrilio.android.home_component.components.balance.model

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.home_component.navigation.HomeNavigationAction

data class HomeBalanceModel(
    val arsAccount: UserAccountWidgetModel = UserAccountWidgetModel(currency = Currency.ARS),
    val usdAccount: UserAccountWidgetModel? = UserAccountWidgetModel(currency = Currency.USD),
    val showBalanceTipAction: HomeNavigationAction<Long>,
    val usdFtuAction: HomeNavigationAction<*>? = null,
) {
    /**
     * With the defaults, the USD account exists with a null balance, so this is true and
     * isUsdBalanceMissing is also true. Passing usdAccount = null makes both false.
     */
    val hasUsdAccount: Boolean
        get() = usdAccount != null

    // The USD account exists but its balance is not known
    val isUsdBalanceMissing: Boolean
        get() = usdAccount != null && usdAccount.balance == null
}
