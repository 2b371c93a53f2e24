/*
 * Holds the advancement info screen state, which stays Loading until updateAdvancementInfo is
 * called. That call keeps the loan, refinance amount and simulations for later readers and moves
 * the state to Success with both amounts as currency text.
 */
package com.zalrilio.loan.refinance.advancementinfo

import androidx.lifecycle.ViewModel
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LoanRefinanceAdvancementInfoViewModel(
) : ViewModel() {
    private val _uiState =
        MutableStateFlow<RefinanceAdvancementInfoUiState>(RefinanceAdvancementInfoUiState.Loading)
    val uiState: StateFlow<RefinanceAdvancementInfoUiState> = _uiState.asStateFlow()

    /**
     * These three properties stay null until updateAdvancementInfo runs, and only this class can
     * set them.
     */
    var loan: Loan? = null
        private set

    var refinanceAmount: Long? = null
        private set

    var simulationsResponse: LoanSimulationsResponse? = null
        private set

    fun updateAdvancementInfo(
        loan: Loan,
        loanSimulationsResponse: LoanSimulationsResponse,
        amountToAdvance: Long,
        refinanceAmount: Long
    ) {
        this.loan = loan
        this.refinanceAmount = refinanceAmount
        this.simulationsResponse = loanSimulationsResponse
        // amountToAdvance is not kept in a property and survives only as its formatted string in
        // Success.
        _uiState.update {
            RefinanceAdvancementInfoUiState.Success(
                amountToAdvance = amountToAdvance.formatCurrencyWithSymbol(),
                amountToRefinance = refinanceAmount.formatCurrencyWithSymbol()
            )
        }
    }
}
