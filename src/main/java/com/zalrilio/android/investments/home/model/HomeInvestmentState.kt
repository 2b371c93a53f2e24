/*
 * The home investment content is either still loading or loaded and carrying its model.
 */
package com.zalrilio.android.investments.home.model

sealed class HomeInvestmentState {
    object Loading : HomeInvestmentState()

    data class Success(
        val homeInvestmentModel: HomeInvestmentModel
    ) : HomeInvestmentState()
}
