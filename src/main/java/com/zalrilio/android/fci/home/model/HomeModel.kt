/*
 * Bundles the home screen state: an optional amount (null by default), the fund list and two
 * display flags.
 */
package com.zalrilio.android.fci.home.model

import com.zalrilio.android.fci.home.data.dto.AmountWithCurrency

data class HomeModel(
    val amountWithCurrency: AmountWithCurrency? = null,
    val mutualFundItems: List<MutualFundModel>,
    val showEmptyStateIfShould: Boolean,
    val isHiddenBalanceActivated: Boolean
)
