/*
 * Display data for the balance block: amounts as AmountInCents, the available share as a
 * whole-number percentage, a string resource title and two color resources that may be null.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zalrilio.android.cards.creditcard.core.model.AmountInCents

data class BalanceAndAvailableModel(
    val accountBalance: AmountInCents,
    val accountAvailableAmount: AmountInCents,
    val availablePercentage: Int,
    @StringRes val balanceTitle: Int,
    @ColorRes val balanceColor: Int?,
    @ColorRes val availablePercentageColor: Int?
)
