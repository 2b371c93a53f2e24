/*
 * Screen states: Loading until data is set, then Success holding preformatted currency strings.
 */
package com.zalrilio.loan.refinance.advancementinfo

sealed class RefinanceAdvancementInfoUiState {
    object Loading : RefinanceAdvancementInfoUiState()
    data class Success(
        val amountToAdvance: String,
        val amountToRefinance: String
    ) : RefinanceAdvancementInfoUiState()
}
