/*
 * Holds the yield card's display data. Balance, currency and percentage default to 0, ARS and 0,
 * while the navigation action must always be supplied.
 */
package com.zalrilio.android.remunerated_account.home_component.component.model

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.home_component.navigation.HomeNavigationAction

data class HomeBruPlusModel(
    val balance: Long = 0,
    val currency: Currency = Currency.ARS,
    val percentage: Long = 0,
    val goToSummary: HomeNavigationAction<Unit>,
    val showFtu: Boolean = false
)
