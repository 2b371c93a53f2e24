/*
 * Draws the home investment body for a given state, using the item-click callback supplied when
 * the renderer is created.
 */
package com.zalrilio.android.investments.home.ui.screen

import androidx.compose.runtime.Composable
import com.zalrilio.android.investments.home.model.HomeInvestmentState
import com.zalrilio.android.investments.home.model.InvestmentBottomsheetModel
import com.zalrilio.android.investments.home.model.InvestmentType

private class HomeInvestmentStateRenderer(
    private val onItemClick: (InvestmentType, InvestmentBottomsheetModel?) -> Unit
) {
    @Composable
    fun renderState(state: HomeInvestmentState) {
        // Loading shows the skeleton, Success passes its model and the click callback to
        // LoadScreen, and any other state draws nothing.
        when (state) {
            is HomeInvestmentState.Loading -> HomeInvestmentSkeleton()
            is HomeInvestmentState.Success -> LoadScreen(
                state.homeInvestmentModel,
                onItemClick
            )

            else ->
                Unit
        }
    }
}
