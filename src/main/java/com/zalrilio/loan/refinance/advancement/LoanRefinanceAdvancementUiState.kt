/*
 * Screen states: Loading before any content exists, then Success with the entered amount as text,
 * the limits and the validation result.
 */
package com.zalrilio.loan.refinance.advancement

sealed class LoanRefinanceAdvancementUiState {
    object Loading : LoanRefinanceAdvancementUiState()
    data class Success(
        val amount: String,
        val limitAmount: Long,
        val userBalance: Long,
        val isValid: Boolean,
        val invalidMessage: Int?,
        val isLoading: Boolean
    ) : LoanRefinanceAdvancementUiState()
}
