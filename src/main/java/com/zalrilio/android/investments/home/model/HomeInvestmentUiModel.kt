/*
 * Holds the home investment state for the UI, which starts as Loading when none is given.
 */
package com.zalrilio.android.investments.home.model

data class HomeInvestmentUiModel(
    val homeInvestmentState: HomeInvestmentState = HomeInvestmentState.Loading
)
