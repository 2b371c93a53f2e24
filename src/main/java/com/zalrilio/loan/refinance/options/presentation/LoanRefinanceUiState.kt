/*
 * Screen state: loading, or success carrying the loaded refinance model.
 */
package com.zalrilio.loan.refinance.options.presentation

import com.zalrilio.loan.refinance.commons.model.LoanRefinanceModel

sealed class LoanRefinanceUiState {
    object Loading : LoanRefinanceUiState()
    data class Success(val refinanceModel: LoanRefinanceModel) : LoanRefinanceUiState()
}
